// Stand-in for the booster SDK's missing part (com.zenvitec.booster, not served): the Retrofit
// interface of the booster API. BuzzBooster builds it on the API base URL it is given (the API
// server stand-in's booster/ paths, see BoosterEndpoints).
package com.zenvitec.booster.internal.library.network

import com.zenvitec.booster.internal.feature.banner.domain.model.Banner
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.CampaignDto
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.ReferralAuthorizationRequestDto
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.ReferralAuthorizationResultDto
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.ReferralVerificationRequestDto
import com.zenvitec.booster.internal.feature.campaign.infrastructure.dto.ReferralVerificationResultDto
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfigDto
import com.zenvitec.booster.internal.feature.point.domain.PointDto
import com.zenvitec.booster.internal.feature.point.domain.PointRedemptionHistory
import com.zenvitec.booster.internal.feature.reward.infrastructure.dto.MyRewardsRemoteDto
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

internal interface BuzzBoosterApi {
    @GET("booster/config")
    fun fetchConfig(): Single<BuzzBoosterConfigDto>

    @GET("booster/campaigns/{id}")
    fun fetchCampaign(@Path("id") campaignId: String, @Query("user_id") userId: String): Single<CampaignDto>

    @GET("booster/campaigns")
    fun fetchCampaignByType(@Query("type") type: String, @Query("user_id") userId: String): Single<CampaignDto>

    @FormUrlEncoded
    @POST
    fun sendCampaignAction(@Url url: String, @Field("user_id") userId: String): Single<CampaignDto>

    @POST
    fun authorizeReferral(@Body body: ReferralAuthorizationRequestDto, @Url url: String): Single<ReferralAuthorizationResultDto>

    @POST
    fun verifyReferral(@Body body: ReferralVerificationRequestDto, @Url url: String): Single<ReferralVerificationResultDto>

    @GET("booster/rewards")
    fun fetchMyRewards(@Query("user_id") userId: String, @Query("app_key") appKey: String): Single<MyRewardsRemoteDto>

    @GET("booster/banners")
    fun fetchBanners(@Query("user_id") userId: String): Single<List<Banner>>

    @GET("booster/point")
    fun fetchPoint(@Query("user_id") userId: String): Single<PointDto>

    @GET("booster/point/histories")
    fun fetchPointRedemptionHistories(@Query("user_id") userId: String, @Query("page") page: Int): Single<List<PointRedemptionHistory>>

    @FormUrlEncoded
    @POST("booster/fcm-token")
    fun sendFCMToken(@Field("user_id") userId: String, @Field("token") token: String): Completable

    @DELETE("booster/fcm-token")
    fun deleteFCMToken(@Query("user_id") userId: String): Completable
}
