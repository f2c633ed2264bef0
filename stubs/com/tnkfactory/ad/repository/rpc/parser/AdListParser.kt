// Stand-in for the TNK offerwall SDK (com.tnkfactory, not served): not the real SDK.
// Reads a placement answer: its "pub_info" object and its "ad_list" object, whose "list" holds
// one ValueObject per ad, with the field names of TnkPlacementAdItem.
package com.tnkfactory.ad.repository.rpc.parser

import com.tnkfactory.ad.off.data.AdCampaignVo
import com.tnkfactory.ad.off.data.AdListVo
import com.tnkfactory.ad.off.data.PlacementPubInfo
import com.tnkfactory.framework.vo.ValueObject

object AdListParser {
    fun parsePlacementPubInfo(vo: ValueObject): PlacementPubInfo = PlacementPubInfo(
        ad_type = (vo.get("ad_type") as? Number)?.toInt() ?: 0,
        title = vo.get("title") as? String ?: "",
        more_lbl = vo.get("more_lbl") as? String ?: "",
        cust_data = vo.get("cust_data") as? String,
        ctype_surl = vo.get("ctype_surl") as? String,
        pnt_unit = vo.get("pnt_unit") as? String ?: "",
        plcmt_id = vo.get("plcmt_id") as? String ?: "",
    )

    fun parseAdListItem(vo: ValueObject): List<AdListVo> =
        (vo.get("list") as? List<*>).orEmpty().filterIsInstance<ValueObject>().map { item ->
            AdListVo(
                appId = (item.get("app_id") as? Number)?.toLong() ?: 0L,
                title = item.get("app_nm") as? String ?: "",
                imgUrl = item.get("img_url") as? String ?: "",
                iconUrl = item.get("icon_url") as? String ?: "",
                pointAmount = (item.get("pnt_amt") as? Number)?.toLong() ?: 0L,
                org_pnt_amt = (item.get("org_amt") as? Number)?.toLong() ?: 0L,
                pointUnit = item.get("pnt_unit") as? String ?: "",
                prd_price = (item.get("prd_price") as? Number)?.toLong() ?: 0L,
                org_price = (item.get("org_prd_price") as? Number)?.toLong() ?: 0L,
                multiYn = item.get("multi_yn") as? String ?: "N",
                campaignType = (item.get("cmpn_type") as? Number)?.toInt() ?: 0,
                like_yn = item.get("like_yn") as? String ?: "N",
                actn_desc = item.get("actn_desc") as? String ?: "",
                actionId = (item.get("actn_id") as? Number)?.toInt() ?: 0,
                app_pkg = item.get("app_pkg") as? String ?: "",
                adType = (item.get("ad_type") as? Number)?.toInt() ?: 0,
                corp_desc = item.get("corp_desc") as? String ?: "",
                campaignItems = (item.get("campaigns") as? List<*>).orEmpty().filterIsInstance<ValueObject>().map {
                    AdCampaignVo((it.get("actn_id") as Number).toInt(), it.get("pay_yn") == "Y", (it.get("cmpn_id") as Number).toLong())
                },
            )
        }
}
