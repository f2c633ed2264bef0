// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// A mission pack's status as the mission pack API sends it.
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.data.remote

import com.google.gson.annotations.SerializedName

enum class MissionPackStatusDto {
    @SerializedName("not_started") NOT_STARTED,
    @SerializedName("in_progress") IN_PROGRESS,
    @SerializedName("claimable") CLAIMABLE,
    @SerializedName("claimed") CLAIMED,
}
