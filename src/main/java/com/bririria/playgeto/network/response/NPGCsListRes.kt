/*
 * One page of customer-support inquiries; IsNext flags whether a page after PageIdx exists.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

class NPGCsListRes(
    @SerializedName("PageIdx")
    var mPageIdx: Int = 0,
    @SerializedName("IsNext")
    var mIsNext: Boolean,
    @SerializedName("CSList")
    var mCSList: List<NPGCsItem>?
) : NPGAPIResult()
