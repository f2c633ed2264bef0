// Stand-in for the booster SDK's missing part (com.zenvitec.booster, not served): the user's points,
// their unit and redemption history, from the booster API.
package com.zenvitec.booster.internal.feature.point.domain

import com.google.gson.annotations.SerializedName
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import io.reactivex.Maybe
import io.reactivex.Single

data class Point(val amount: Int, val unit: String)

data class PointDto(
    @SerializedName("amount") val amount: Int?,
    @SerializedName("unit") val unit: String,
)

data class PointRedemptionHistory(
    @SerializedName("title") val title: String,
    @SerializedName("amount") val amount: Int,
    @SerializedName("redeemed_at") val redeemedAt: String,
)

/** Empty when the user has no point account (no amount). */
class FetchPoint internal constructor(private val buzzBoosterApi: BuzzBoosterApi) {
    operator fun invoke(userId: String): Maybe<Point> = buzzBoosterApi.fetchPoint(userId)
        .flatMapMaybe { dto -> dto.amount?.let { Maybe.just(Point(it, dto.unit)) } ?: Maybe.empty() }
}

class FetchPointUnit internal constructor(private val buzzBoosterApi: BuzzBoosterApi) {
    operator fun invoke(userId: String): Single<String> = buzzBoosterApi.fetchPoint(userId).map { it.unit }
}

class FetchPointRedemptionHistories internal constructor(private val buzzBoosterApi: BuzzBoosterApi) {
    operator fun invoke(userId: String, page: Int): Single<List<PointRedemptionHistory>> =
        buzzBoosterApi.fetchPointRedemptionHistories(userId, page)
}
