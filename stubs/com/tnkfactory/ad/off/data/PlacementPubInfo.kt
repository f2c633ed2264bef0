// Stand-in for the TNK offerwall SDK (com.tnkfactory, not served): not the real SDK.
// How a placement is shown: its type, title, "more" label, custom data, the address of the
// campaign type names, point unit and id.
package com.tnkfactory.ad.off.data

data class PlacementPubInfo(
    val ad_type: Int,
    val title: String,
    val more_lbl: String,
    val cust_data: String?,
    val ctype_surl: String?,
    val pnt_unit: String,
    val plcmt_id: String,
)
