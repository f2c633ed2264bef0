/*
 * Asks for one page by PageIdx; callers cannot choose the page size.
 */
package com.bririria.playgeto.network.request

import com.google.gson.annotations.SerializedName

class NPGCsListReq(
  @SerializedName("PageIdx") val mPageIdx: Int
) {
  /**
   * Fixed at 20 and still serialized, because Gson reads instance fields as well as constructor
   * ones.
   */
  @SerializedName("PageSize")
  val mPageSize = 20
}
