package com.bririria.playgeto.network

import com.bririria.playgeto.network.request.NPGAccessTokenRefreshRequest
import com.bririria.playgeto.network.request.NPGAccountLinkedReq
import com.bririria.playgeto.network.request.NPGAppCommonTermReq
import com.bririria.playgeto.network.request.NPGAppCommonTermsReq
import com.bririria.playgeto.network.request.NPGAppInitNonAuthReq
import com.bririria.playgeto.network.request.NPGAppPopupCountReq
import com.bririria.playgeto.network.request.NPGAuthInfoReq
import com.bririria.playgeto.network.request.NPGZenvitecPrivacyAgreeReq
import com.bririria.playgeto.network.request.NPGChangeAccountPersonInfoReq
import com.bririria.playgeto.network.request.NPGChangeAccountReq
import com.bririria.playgeto.network.request.NPGChangePrivacyTermReq
import com.bririria.playgeto.network.request.NPGChangeShopPasswordReq
import com.bririria.playgeto.network.request.NPGCouponMoveUsedReq
import com.bririria.playgeto.network.request.NPGCsDetailReq
import com.bririria.playgeto.network.request.NPGCsListReq
import com.bririria.playgeto.network.request.NPGCsRegisterReq
import com.bririria.playgeto.network.request.NPGEventInfoReq
import com.bririria.playgeto.network.request.NPGFaqListReq
import com.bririria.playgeto.network.request.NPGGoodsBuyReq
import com.bririria.playgeto.network.request.NPGInvenCouponDetailReq
import com.bririria.playgeto.network.request.NPGInvenCouponListReq
import com.bririria.playgeto.network.request.NPGInvenCouponRemoveReq
import com.bririria.playgeto.network.request.NPGInvenGroupCouponListReq
import com.bririria.playgeto.network.request.NPGInventoryListV2Req
import com.bririria.playgeto.network.request.NPGIsAbleEpayReq
import com.bririria.playgeto.network.request.NPGKakaoAutoPayApproveDetailReq
import com.bririria.playgeto.network.request.NPGKakaoAutoPayApproveListReq
import com.bririria.playgeto.network.request.NPGKakaoAutoPayChargeStatusReq
import com.bririria.playgeto.network.request.NPGMyShopListReq
import com.bririria.playgeto.network.request.NPGMyShopUserUsageReq
import com.bririria.playgeto.network.request.NPGNotiBoxDetailReq
import com.bririria.playgeto.network.request.NPGNoticeDetailReq
import com.bririria.playgeto.network.request.NPGNoticeListReq
import com.bririria.playgeto.network.request.NPGPaymentApprovalReq
import com.bririria.playgeto.network.request.NPGPaymentConfirmReq
import com.bririria.playgeto.network.request.NPGPaymentHistoryOrderSeqReq
import com.bririria.playgeto.network.request.NPGPaymentHistoryReq
import com.bririria.playgeto.network.request.NPGPaymentQrApprovalReq
import com.bririria.playgeto.network.request.NPGPointListReq
import com.bririria.playgeto.network.request.NPGPromotionDetailReq
import com.bririria.playgeto.network.request.NPGPromotionDownloadReq
import com.bririria.playgeto.network.request.NPGPromotionListReq
import com.bririria.playgeto.network.request.NPGPromotionNPinRegisterReq
import com.bririria.playgeto.network.request.NPGPushTokenReq
import com.bririria.playgeto.network.request.NPGRegistReferralReq
import com.bririria.playgeto.network.request.NPGResetShopPasswordReq
import com.bririria.playgeto.network.request.NPGSetAttendanceEventReq
import com.bririria.playgeto.network.request.NPGSetShopPasswordReq
import com.bririria.playgeto.network.request.NPGShopAccountDisconnectReq
import com.bririria.playgeto.network.request.NPGShopAccountRevalidateReq
import com.bririria.playgeto.network.request.NPGShopAutoPayTimeTicketsReq
import com.bririria.playgeto.network.request.NPGShopFindAreaReq
import com.bririria.playgeto.network.request.NPGShopFindAroundReq
import com.bririria.playgeto.network.request.NPGShopFindHotplaceReq
import com.bririria.playgeto.network.request.NPGShopFindRelationReq
import com.bririria.playgeto.network.request.NPGShopMyActiveIdUpdateReq
import com.bririria.playgeto.network.request.NPGShopMyAgreeUpdateReq
import com.bririria.playgeto.network.request.NPGShopMyDetailReq
import com.bririria.playgeto.network.request.NPGShopMyEventDetailReq
import com.bririria.playgeto.network.request.NPGShopMyLogReq
import com.bririria.playgeto.network.request.NPGShopPopularSalesReq
import com.bririria.playgeto.network.request.NPGShopTagGetReq
import com.bririria.playgeto.network.request.NPGShopTimeTicketsReq
import com.bririria.playgeto.network.request.NPGShopUserListReq
import com.bririria.playgeto.network.request.NPGShopUserRegisterReq
import com.bririria.playgeto.network.request.NPGShopUserSignInReq
import com.bririria.playgeto.network.request.NPGTDIAgreeReq
import com.bririria.playgeto.network.request.NPGTermsAgreeReq
import com.bririria.playgeto.network.request.NPGTimeTicketAppUseReq
import com.bririria.playgeto.network.request.NPGTimeTicketDeleteReq
import com.bririria.playgeto.network.request.NPGTimeTicketDetailReq
import com.bririria.playgeto.network.request.NPGTimeTicketListReq
import com.bririria.playgeto.network.request.NPGRenvaViaServiceAgreeDailyReq
import com.bririria.playgeto.network.request.NPGRenvaViaServiceAgreeRes
import com.bririria.playgeto.network.request.NPGRenvaViaServiceAgreeSpendReceiveReq
import com.bririria.playgeto.network.request.NPGUserActiveReq
import com.bririria.playgeto.network.request.NPGUserAgreeUpdateReq
import com.bririria.playgeto.network.request.NPGUserExistReq
import com.bririria.playgeto.network.request.NPGUserPrivacyChangeReq
import com.bririria.playgeto.network.request.NPGUserSignRequest
import com.bririria.playgeto.network.request.NPGUserTDIAgreeSetReq
import com.bririria.playgeto.network.request.NPGUserTokenChannelInfoReq
import com.bririria.playgeto.network.request.NPGUserWithdrawReq
import com.bririria.playgeto.network.request.ShopTagSetRequest
import com.bririria.playgeto.network.response.NPGAPIResult
import com.bririria.playgeto.network.response.NPGAccessTokenRefreshResponse
import com.bririria.playgeto.network.response.NPGAccountInfoRes
import com.bririria.playgeto.network.response.NPGAccountLinkedRes
import com.bririria.playgeto.network.response.NPGAccountMainInfoRes
import com.bririria.playgeto.network.response.NPGAccountPersonInfoRes
import com.bririria.playgeto.network.response.NPGAlertListRes
import com.bririria.playgeto.network.response.NPGAppCommonTermsDetailRes
import com.bririria.playgeto.network.response.NPGAppCommonTermsRes
import com.bririria.playgeto.network.response.NPGAppCommonTermsV2Res
import com.bririria.playgeto.network.response.NPGAppInitNonAuthRes
import com.bririria.playgeto.network.response.NPGAppInitResponse
import com.bririria.playgeto.network.response.NPGAttendanceEventInfoRes
import com.bririria.playgeto.network.response.NPGZenvitecPrivacyAgreeInfoRes
import com.bririria.playgeto.network.response.NPGCommonEncryptKeyResult
import com.bririria.playgeto.network.response.NPGCsDetailRes
import com.bririria.playgeto.network.response.NPGCsListRes
import com.bririria.playgeto.network.response.NPGCustomTokenInfo
import com.bririria.playgeto.network.response.NPGEpayManageRes
import com.bririria.playgeto.network.response.NPGEventListRes
import com.bririria.playgeto.network.response.NPGFaqListRes
import com.bririria.playgeto.network.response.NPGGoodsBuyRes
import com.bririria.playgeto.network.response.NPGGoodsListRes
import com.bririria.playgeto.network.response.NPGInquirePaymentTargetRes
import com.bririria.playgeto.network.response.NPGInvenCouponDetailRes
import com.bririria.playgeto.network.response.NPGInvenCouponListRes
import com.bririria.playgeto.network.response.NPGInvenGroupCouponListRes
import com.bririria.playgeto.network.response.NPGInventoryListV2Res
import com.bririria.playgeto.network.response.NPGKakaoAutoPayApproveDetailRes
import com.bririria.playgeto.network.response.NPGKakaoAutoPayApproveListRes
import com.bririria.playgeto.network.response.NPGKakaoAutoPayApproveShopListRes
import com.bririria.playgeto.network.response.NPGKakaoAutoPayChargeListRes
import com.bririria.playgeto.network.response.NPGMoreInfoRes
import com.bririria.playgeto.network.response.NPGMyShopListRes
import com.bririria.playgeto.network.response.NPGMyShopListSRes
import com.bririria.playgeto.network.response.NPGMyShopUserUsageRes
import com.bririria.playgeto.network.response.NPGNotiBoxDetailRes
import com.bririria.playgeto.network.response.NPGNoticeDetailRes
import com.bririria.playgeto.network.response.NPGNoticeListRes
import com.bririria.playgeto.network.response.NPGPaymentApprovalRes
import com.bririria.playgeto.network.response.NPGPaymentHistoryDetailRes
import com.bririria.playgeto.network.response.NPGPaymentHistoryRes
import com.bririria.playgeto.network.response.NPGPaymentQrApprovalRes
import com.bririria.playgeto.network.response.NPGPointGetRes
import com.bririria.playgeto.network.response.NPGPointListRes
import com.bririria.playgeto.network.response.NPGPrivacyNCertKeyRes
import com.bririria.playgeto.network.response.NPGPromotionDetailRes
import com.bririria.playgeto.network.response.NPGPromotionDownloadRes
import com.bririria.playgeto.network.response.NPGPromotionListRes
import com.bririria.playgeto.network.response.NPGPromotionNPinRegisterRes
import com.bririria.playgeto.network.response.NPGReferralEventInfoRes
import com.bririria.playgeto.network.response.NPGRegistReferralRes
import com.bririria.playgeto.network.response.NPGSetAttendanceEventRes
import com.bririria.playgeto.network.response.NPGShopAccountRevalidateRes
import com.bririria.playgeto.network.response.NPGShopAutoPayTimeTicketsRes
import com.bririria.playgeto.network.response.NPGShopFindAroundRes
import com.bririria.playgeto.network.response.NPGShopFindInitRes
import com.bririria.playgeto.network.response.NPGShopMyDetailResV4
import com.bririria.playgeto.network.response.NPGShopMyEventDetailRes
import com.bririria.playgeto.network.response.NPGShopMyLogRes
import com.bririria.playgeto.network.response.NPGShopPopularSalesRes
import com.bririria.playgeto.network.response.NPGShopTagsRes
import com.bririria.playgeto.network.response.NPGShopTimeTicketsRes
import com.bririria.playgeto.network.response.NPGShopUserEasyPinRes
import com.bririria.playgeto.network.response.NPGShopUserListRes
import com.bririria.playgeto.network.response.NPGShopUserRegisterRes
import com.bririria.playgeto.network.response.NPGShopUserSignInRes
import com.bririria.playgeto.network.response.NPGTimeTicketAppUseRes
import com.bririria.playgeto.network.response.NPGTimeTicketDetailRes
import com.bririria.playgeto.network.response.NPGTimeTicketListRes
import com.bririria.playgeto.network.response.NPGTimeTicketRegisterRes
import com.bririria.playgeto.network.response.NPGUserAgreeInfoRes
import com.bririria.playgeto.network.response.NPGUserExistRes
import com.bririria.playgeto.network.response.NPGUserPrivacyChangeRes
import com.bririria.playgeto.network.response.NPGUserSignResponse
import com.bririria.playgeto.network.response.NPGUserTDIAgreeInfoRes
import com.bririria.playgeto.network.response.NPGUserTokenChannelInfoRes
import com.bririria.playgeto.network.response.NPGWeekAttendanceInfoRes
import com.bririria.playgeto.network.response.NPGWeekAttendanceSetRes

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit implements this interface. Every method is a POST, and nothing goes over the network
 * until the returned Call is executed or enqueued.
 */
interface NPGAPI {
    //<editor-fold desc="사용자 혜택 수신 설정">
    /**
     * - 사용자 혜택 수신 설정 조회
     * - Authorization, UserInfo
     */
    @POST("v2/user/tdi/agree/info")
    fun getUserTDIAgreeInfo(): Call<NPGUserTDIAgreeInfoRes>

    /**
     * - 사용자 혜택 수신 설정 변경
     * - Authorization, UserInfo
     */
    @POST("v2/user/tdi/agree/set")
    fun setTDIAgree(@Body reqParam: NPGTDIAgreeReq): Call<NPGAPIResult>

    /**
     * - 사용자 혜택 수신 설정 변경
     */
    @POST("v2/user/tdi/agree/set")
    fun getUserTDIAgreeSet(@Body reqParam: NPGUserTDIAgreeSetReq): Call<NPGAPIResult>
    //</editor-fold>

    //<editor-fold desc="ETC">
    /**
     * - 사용자 Exist 체크
     * - Authorization, UserInfo
     */
    @POST("v3/user/exist")
    fun getUserExist(@Body reqParam: NPGUserExistReq): Call<NPGUserExistRes>

    /**
     * - 사용자 Sign-on
     * - for OPA
     * - Authorization
     */
    @POST("v3/user/sign")
    fun getUserSign(@Body reqParam: NPGUserSignRequest): Call<NPGUserSignResponse>

    /**
     * - 외부 커스텀 토큰 조회
     */
    @POST("v2/external/customtoken")
    fun getCustomTokenSet(@Body reqParam: NPGAuthInfoReq): Call<NPGCustomTokenInfo>

    /**
     * - 사용자 프로모션 다운로드
     * - Authorization, OPAInfo
     */
    @POST("v4/promotion/download")
    fun getPromotionDownload(@Body reqParam: NPGPromotionDownloadReq): Call<NPGPromotionDownloadRes>

    /**
     * - 사용자 탈퇴
     * - OPAInfo
     */
    @POST("v3/user/withdraw")
    fun userWithdraw(@Body reqParam: NPGUserWithdrawReq): Call<NPGAPIResult>

    /**
     * 약관 동의 내역 전송
     *
     * @param reqParam
     * Authorization, OPAInfo
     */
    @POST("v2/user/agree/set")
    fun setTermsAgree(@Body reqParam: NPGTermsAgreeReq): Call<NPGAPIResult>

    /**
     * - 프로모션 상세 리스트 조회
     */
    @POST("v1/promotion/detail")
    fun getPromotionDetail(@Body reqParam: NPGPromotionDetailReq): Call<NPGPromotionDetailRes>

    /**
     * - 프로모션 리스트 조회
     */
    @POST("v2/promotion/list")
    fun getPromotionList(@Body reqParam: NPGPromotionListReq): Call<NPGPromotionListRes>

    /**
     * - N PIN 쿠폰 등록
     * - Authorization, UserInfo
     */
    @POST("v4/coupon/register")
    fun getPromotionNPinRegister(@Body reqParam: NPGPromotionNPinRegisterReq): Call<NPGPromotionNPinRegisterRes>

    /**
     * - 타임권 N PIN 등록
     * - Authorization, UserInfo
     */
    @POST("v1/timeticket/register")
    fun getTimeTicketPinRegister(@Body reqParam: NPGPromotionNPinRegisterReq): Call<NPGTimeTicketRegisterRes>

    /**
     * - 약관 항목 조회 (멤버 본인)
     */
    @POST("v2/user/agree/userno")
    fun getUserAgreeInfo(): Call<NPGUserAgreeInfoRes>

    /**
     * - Get Easypin by Shop
     * - for Shop
     */
    @POST("v3/shop/account/easypin")
    fun getShopUserEasyPin(@Body reqParam: NPGPromotionNPinRegisterReq): Call<NPGShopUserEasyPinRes>

    /**
     * 카카오페이 자동결제 - 결제 내역
     *
     * @param reqParam
     * @return
     */
    @POST("v4/kakaoautopay/approve/list")
    fun getKakaoAutoPayApproveList(@Body reqParam: NPGKakaoAutoPayApproveListReq): Call<NPGKakaoAutoPayApproveListRes>

    /**
     * 카카오페이 자동결제 - 결제 내역 상세
     *
     * @param reqParam
     * @return
     */
    @POST("v4/kakaoautopay/approve/detail")
    fun getKakaoAutoPayApproveDetail(@Body reqParam: NPGKakaoAutoPayApproveDetailReq): Call<NPGKakaoAutoPayApproveDetailRes>

    /**
     * 카카오페이 자동결제 - 기기별 결제 내역 조회
     *
     * @return
     */
    @POST("v4/kakaoautopay/approve/shop/list")
    fun getKakaoAutoPayApproveShopList(): Call<NPGKakaoAutoPayApproveShopListRes>

    /**
     * 카카오페이 자동결제 - 결제 수단 삭제
     */
    @POST("v4/kakaoautopay/charge/status")
    fun getKakaoAutoPayChargeStatus(@Body reqParam: NPGKakaoAutoPayChargeStatusReq): Call<NPGAPIResult>

    /**
     * 카카오페이 자동결제 - 결제 수단 리스트
     *
     * @return
     */
    @POST("v4/kakaoautopay/charge/list")
    fun getKakaoAutoPayChargeList(): Call<NPGKakaoAutoPayChargeListRes>

    /**
     * 인벤-리워드 - 만료된 나의 교환권 리스트 조회
     *
     * @param reqParam
     * @return
     */
    @POST("v2/inven/coupon/list/expired")
    fun getInvenCouponListExpired(@Body reqParam: NPGInvenCouponListReq): Call<NPGInvenCouponListRes>

    /**
     * 이벤트 리스트 조회
     */
    @POST("v1/event/list")
    fun getEventList(): Call<NPGEventListRes>

    /**
     * 사용자 실명인증번호, 암호화된 사용자 실명인증번호 정보 조회
     */
    @POST("privacy/ncertkey")
    fun getPrivacyNCertKey(): Call<NPGPrivacyNCertKeyRes>

    /**
     * 더보기 >앱정보 확인 , 신규 체크
     * 버전정보 view에 표시되며 더보기> 도움말 > 앱 버전 클릭 시 서버점검 , 강제 업데이트, 선택 업데이트 팝업 노출
     */
    @POST("v3/app/init")
    fun getAppInit(): Call<NPGAppInitResponse>

    /**
     * - 앱 공통 정보 항목 조회
     */
    @POST("v1/app/common/secret")
    fun getEncrypt(): Call<NPGCommonEncryptKeyResult>

    /**
     * 사용자 토큰 갱신
     *
     * @param reqParam
     */
    @POST("v1/user/accessToken/refresh")
    fun getUserAccessTokenRefresh(@Body reqParam: NPGAccessTokenRefreshRequest): Call<NPGAccessTokenRefreshResponse>

    /**
     * 버즈빌 약관 동의 여부
     *
     */
    @POST("v4/buzz/agree/info")
    fun setZenvitecPrivacyAgreeInfo(): Call<NPGZenvitecPrivacyAgreeInfoRes>

    /**
     * 버즈빌 수집 동의 변경
     */
    @POST("v4/buzz/agree/set")
    fun setZenvitecPrivacyAgree(@Body reqParam: NPGZenvitecPrivacyAgreeReq): Call<NPGAPIResult>

    /**
     * 터치애드 서비스 동의 정보 조회
     */
    @POST("v4/runcomm/agrees/info")
    fun getRenvaViaServiceAgree(): Call<NPGRenvaViaServiceAgreeRes>

    /**
     * 터치애드 서비스 동의 설정 (일일)
     */
    @POST("v4/runcomm/agrees/set")
    fun setRenvaViaServiceAgreeDaily(@Body reqParam: NPGRenvaViaServiceAgreeDailyReq): Call<NPGAPIResult>

    /**
     * 터치애드 서비스 동의 설정 (적립/사용 수신)
     */
    @POST("v4/runcomm/agrees/set")
    fun setRenvaViaServiceAgreeSpendReceive(@Body reqParam: NPGRenvaViaServiceAgreeSpendReceiveReq): Call<NPGAPIResult>

    /**
     * - 사용자 정보 수정
     * - Authorization, OPAInfo
     */
    @POST("v3/user/privacy/set")
    fun userPrivacySet(@Body reqParam: NPGUserPrivacyChangeReq): Call<NPGUserPrivacyChangeRes>

    /**
     * - 사용자 정보 수정
     * - 프로모션에 수신동의 해서 type 2전송하면 수신동의 처리됨.
     * - Authorization, OPAInfo
     */
    @POST("v3/user/privacy/change")
    fun userPrivacyChange(@Body reqParam: NPGUserPrivacyChangeReq): Call<NPGUserPrivacyChangeRes>

    /**
     * 알림 박스 삭제
     */
    @POST("v1/notibox/remove")
    fun getAlertDelete(): Call<NPGAPIResult>

    //</editor-fold>

    //<editor-fold desc="avatarType Shop">
    /**
     * - Find init
     * - for Shop
     */
    @POST("v4/shop/location/region")
    fun getShopFindInit(): Call<NPGShopFindInitRes>

    /**
     * - 가게 찾기 기본 조회
     * - for Shop
     */
    @POST("v4/shop/location/around")
    fun getShopFindAround(@Body reqParam: NPGShopFindAroundReq): Call<NPGShopFindAroundRes>

    /**
     * - Find area
     * - for Shop
     */
    @POST("v4/shop/location/area")
    fun getShopFindArea(@Body reqParam: NPGShopFindAreaReq): Call<NPGShopFindAroundRes>

    /**
     * - Find personal
     * - for Shop
     */
    @POST("v1/shop/find/area")
    fun getShopFindHotplace(@Body reqParam: NPGShopFindHotplaceReq): Call<NPGShopFindAroundRes>

    /**
     * - Find relation
     * - for Shop
     */
    @POST("v4/shop/location/keyword")
    fun getShopFindKeyword(@Body reqParam: NPGShopFindRelationReq): Call<NPGShopFindAroundRes>

    /**
     * - Connect Shop user
     * - for Shop
     */
    @POST("v3/shop/account/connect")
    fun getShopUserRegister(@Body reqParam: NPGShopUserRegisterReq): Call<NPGShopUserRegisterRes>

    /**
     * - Get Shop user
     * - for Shop
     */
    @POST("v1/shop/account/list")
    fun getShopUserList(@Body reqParam: NPGShopUserListReq): Call<NPGShopUserListRes>

    /**
     * - Signin Shop user
     * - token for cs, basket
     * - for Shop
     */
    @POST("/v3/shop/account/signin")
    fun getShopAccountSignin(@Body reqParam: NPGShopUserSignInReq): Call<NPGShopUserSignInRes>

    /**
     * - Disconnect Shop user
     * - for Shop(OPA)
     */
    @POST("v3/shop/account/disconnect")
    fun shopAccountDisconnect(@Body reqParam: NPGShopAccountDisconnectReq): Call<NPGAPIResult>

    /**
     * - Revalidate Shop user
     * - for Shop
     */
    @POST("v1/shop/account/revalidate")
    fun getShopAccountRevalidate(@Body reqParam: NPGShopAccountRevalidateReq): Call<NPGShopAccountRevalidateRes>

    /**
     * - Set shop user password
     * - for Shop
     */
    @POST("v3/user/shop/password/set")
    fun setShopPassword(@Body reqParam: NPGSetShopPasswordReq): Call<NPGAPIResult>

    /**
     * - Change shop user password
     * - for Shop
     */
    @POST("v3/user/shop/password/change")
    fun changeShopPassword(@Body reqParam: NPGChangeShopPasswordReq): Call<NPGAPIResult>

    /**
     * - Reset shop user password
     * - for shop Home
     */
    @POST("v3/user/shop/password/reset")
    fun resetShopPassword(@Body reqParam: NPGResetShopPasswordReq): Call<NPGAPIResult>
    //</editor-fold>

    //<editor-fold desc="회원 정보">
    /**
     * - NPG 비회원 로그인 처리
     */
    @POST("v3/app/init/nonAuth")
    fun appInitNonAuth(@Body reqParam: NPGAppInitNonAuthReq): Call<NPGAppInitNonAuthRes>

    /**
     * - 사용자 복구
     * - Authorization, UserInfo
     */
    @POST("/v3/user/active")
    fun userActive(@Body reqParam: NPGUserActiveReq): Call<NPGUserSignResponse>

    /**
     * - 사용자 로그아웃
     * - Authorization, UserInfo
     */
    @POST("v1/user/signout")
    fun getUserSignOut(): Call<NPGAPIResult>

    /**
     * - 이메일 변경 채널 요청
     * - Authorization, OPAInfo
     */
    @POST("v3/user/change/channelEmail")
    fun changeAccount(@Body reqParam: NPGChangeAccountReq): Call<NPGAPIResult>
    //</editor-fold>

    //<editor-fold desc="상품 관리">
    /**
     * - 상품 구매
     */
    @POST("v1/goods/buy")
    fun getGoodsBuy(@Body reqParam: NPGGoodsBuyReq): Call<NPGGoodsBuyRes>

    /**
     * - 상품 리스트 조회
     */
    @POST("v1/goods/list")
    fun getGoodsList(): Call<NPGGoodsListRes>

    //</editor-fold>

    //<editor-fold desc="출석 이벤트">
    /**
     * 출석체크 이벤트 설정
     */
    @POST("v1/attendance/set")
    fun setAttendance(@Body reqParam: NPGSetAttendanceEventReq): Call<NPGSetAttendanceEventRes>

    /**
     * 출석체크 - 이벤트 당일 출석 체크 여부 조회
     *
     * @param reqParam
     * @return
     */
    @POST("v1/attendance/info")
    fun getAttendanceEventInfo(@Body reqParam: NPGEventInfoReq): Call<NPGAttendanceEventInfoRes>

    /**
     * 주간 연속 출석 이벤트 현황 조회
     */
    @POST("v1/weekattendance/info")
    fun getWeekAttendanceInfo(): Call<NPGWeekAttendanceInfoRes>

    /**
     * 주간 연속 출석체크 하기
     */
    @POST("v1/weekattendance/set")
    fun getWeekAttendanceSet(): Call<NPGWeekAttendanceSetRes>
    //</editor-fold>

    //<editor-fold desc="인벤-리워드">
    /**
     * 인벤-리워드 - 타임권 사용하기
     *
     * @param reqParam
     * @return
     */
    @POST("v1/timeticket/app/use")
    fun getTimeTicketAppUse(@Body reqParam: NPGTimeTicketAppUseReq): Call<NPGTimeTicketAppUseRes>

    /**
     * 인벤-리워드 - 타임권 삭제
     *
     * @param reqParam
     * @return
     */
    @POST("v1/timeticket/delete")
    fun getTimeTicketDelete(@Body reqParam: NPGTimeTicketDeleteReq): Call<NPGAPIResult>

    /**
     * 인벤-리워드 - 타임권 상세
     *
     * @param reqParam
     * @return
     */
    @POST("v1/timeticket/detail")
    fun getTimeTicketDetail(@Body reqParam: NPGTimeTicketDetailReq): Call<NPGTimeTicketDetailRes>

    /**
     * 인벤-리워드 - 타임권 리스트 조회
     *
     * @param reqParam
     * @return
     */
    @POST("v1/timeticket/list")
    fun getTimeTicketList(@Body reqParam: NPGTimeTicketListReq): Call<NPGTimeTicketListRes>

    /**
     * 인벤-리워드 - 나의 교환권 리스트 조회
     *
     * @param reqParam
     * @return
     */
    @POST("v2/inven/coupon/list")
    fun getInvenCouponList(@Body reqParam: NPGInvenCouponListReq): Call<NPGInvenCouponListRes>

    /**
     * 인벤-리워드 - 사용완료 처리
     *
     * @param reqParam
     * @return
     */
    @POST("v3/user-inven/move/used")
    fun couponMoveUsed(@Body reqParam: NPGCouponMoveUsedReq): Call<NPGAPIResult>

    /**
     * 인벤-리워드 - 교환권 상세 조회
     *
     * @param reqParam
     * @return
     */
    @POST("v2/inven/coupon/detail")
    fun getInvenCouponDetail(@Body reqParam: NPGInvenCouponDetailReq): Call<NPGInvenCouponDetailRes>

    /**
     * 인벤-리워드 - 교환권 삭제
     *
     * @param reqParam
     * @return
     */
    @POST("v2/inven/coupon/delete")
    fun getInvenCouponRemove(@Body reqParam: NPGInvenCouponRemoveReq): Call<NPGAPIResult>

    /**
     * 인벤-리워드 그룹으로 교환권 조회
     *
     * @param reqParam
     * @return
     */
    @POST("v1/inven/coupon/list/group")
    fun getInvenCouponListGroup(@Body reqParam: NPGInvenGroupCouponListReq): Call<NPGInvenGroupCouponListRes>

    /**
     * This path starts with '/', so it resolves from the host root and ignores any path in the
     * base URL. couponMoveUsed uses "v3/user-inven/move/used" without the slash, so with a base
     * path of /api/ the two calls go to /v3/user-inven/list and /api/v3/user-inven/move/used
     * respectively.
     */
    @POST("/v3/user-inven/list")
    fun getInventoryList(@Body reqParam: NPGInventoryListV2Req): Call<NPGInventoryListV2Res>
    //</editor-fold>

    //<editor-fold desc="포인트">
    /**
     * 포인트(지갑) 조회
     *
     */
    @POST("v4/point/get")
    fun getPointV4(): Call<NPGPointGetRes>

    /**
     * 포인트(지갑) 조회
     *
     */
    @POST("v1/point/get")
    fun getPointGet(): Call<NPGPointGetRes>

    /**
     * 포인트(지갑) 리스트 조회
     *
     * @param reqParam
     * @return
     */
    @POST("v1/point/list")
    fun getPointList(@Body reqParam: NPGPointListReq): Call<NPGPointListRes>

    /**
     * refer 멤버 등록
     *
     * @param request
     * @return
     */
    @POST("v1/referral/regist")
    fun registReferral(@Body request: NPGRegistReferralReq): Call<NPGRegistReferralRes>

    /**
     * refer 멤버 등록 정보
     *
     * @param request
     * @return
     */
    @POST("v1/referral/info")
    fun getReferralInfo(@Body request: NPGEventInfoReq): Call<NPGReferralEventInfoRes>

    /**
     * N PAY 통합가맹점 결제요청 초성 문자열 변경 (점검도 취소도)
     *
     */
    @POST("v4/epay/request/manage")
    fun manageEpay(): Call<NPGEpayManageRes>

    /**
     * N PAY 가능 여부 체크
     *
     */
    @POST("v4/epay/request/isAble")
    fun isAbleEpay(@Body req: NPGIsAbleEpayReq): Call<NPGAPIResult>

    /**
     * N PAY 결제 대상 조회
     */
    @POST("v4/epay/request/check")
    fun inquirePaymentTarget(): Call<NPGInquirePaymentTargetRes>

    /**
     * N PAY 결제 승인 요청
     */
    @POST("v4/epay/request/aprv")
    fun paymentApproval(@Body req: NPGPaymentApprovalReq): Call<NPGPaymentApprovalRes>

    /**
     * N PAY 결제 승인 확인
     */
    @POST("v4/epay/request/aprv/confirm")
    fun paymentConfirm(@Body req: NPGPaymentConfirmReq): Call<NPGAPIResult>

    /**
     * N PAY QR 결제 승인 요청
     */
    @POST("v4/epay/request/qr/aprv")
    fun paymentQrApproval(@Body req: NPGPaymentQrApprovalReq): Call<NPGPaymentQrApprovalRes>

    /**
     * N PAY 결제 취소
     *
     */
    @POST("v4/epay/request/cancel")
    fun paymentCancel(): Call<NPGAPIResult>
    //</editor-fold>

    //<editor-fold desc="상세">
    /**
     * - 가게 이벤트 상세 조회
     */
    @POST("v4/shop/event/detail")
    fun getShopMyEventDetail(@Body reqParam: NPGShopMyEventDetailReq): Call<NPGShopMyEventDetailRes>

    /**
     * - 푸시 토큰 전송 (로그인/로그아웃 시)
     * - Authorization,OPAInfo
     */
    @POST("v1/user/pushtoken")
    fun getUserPushToken(@Body pushTokenRequest: NPGPushTokenReq): Call<NPGAPIResult>

    /**
     * - 크로스카드앱 카드정보 조회
     */
    @POST("v2/user/tokenchannelinfo")
    fun getUserTokenChannelInfo(@Body pushTokenRequest: NPGUserTokenChannelInfoReq): Call<NPGUserTokenChannelInfoRes>

    /**
     * - 공지사항 리스트 조회
     */
    @POST("v1/notice/list")
    fun getNoticeList(@Body reqParam: NPGNoticeListReq): Call<NPGNoticeListRes>

    /**
     * - 공지사항 상세 리스트 조회
     */
    @POST("v1/notice/detail")
    fun getNoticeDetail(@Body reqParam: NPGNoticeDetailReq): Call<NPGNoticeDetailRes>

    /**
     * - FAQ 리스트 조회
     * - Authorization, UserInfo
     */
    @POST("v1/faq/list")
    fun getFaqList(@Body request: NPGFaqListReq): Call<NPGFaqListRes>

    /**
     * - 1:1 문의 리스트 조회
     * - Authorization, UserInfo
     */
    @POST("v1/cs/list")
    fun getCsList(@Body request: NPGCsListReq): Call<NPGCsListRes>

    /**
     * - 1:1 문의 상세 조회
     * - Authorization, UserInfo
     */
    @POST("v1/cs/detail")
    fun getCsDetail(@Body request: NPGCsDetailReq): Call<NPGCsDetailRes>

    /**
     * - 1:1 문의 등록
     * - Authorization, UserInfo
     */
    @POST("v1/cs/register")
    fun getCsRegister(@Body request: NPGCsRegisterReq): Call<NPGAPIResult>

    /**
     * - 알림(공지) 상세 조회
     */
    @POST("v1/notibox/detail")
    fun getAlertDetail(@Body reqParam: NPGNotiBoxDetailReq): Call<NPGNotiBoxDetailRes>

    /**
     * - 알림(공지) 리스트
     */
    @POST("v1/notibox/list")
    fun getAlertList(): Call<NPGAlertListRes>
    //</editor-fold>

    //<editor-fold desc="앱 약관 / 점포 랭킹 & 메뉴">
    /**
     * - 알림팝업(앱점검관련) 호출수 전송 (바로가기, 오늘그만보기, 닫기 시 호출)
     */
    @POST("v1/app/popup/count")
    fun getAppPopupCount(@Body req: NPGAppPopupCountReq): Call<NPGAPIResult>

    /**
     * - 앱 설정 항목 조회(약관)
     */
    @POST("v1/app/common/terms")
    fun getAppCommonTerms(@Body clauseRequest: NPGAppCommonTermsReq): Call<NPGAppCommonTermsRes>

    /**
     * - 약관 단건 항목 조회
     */
    @POST("v1/terms/info")
    fun getTerm(@Body request: NPGAppCommonTermReq): Call<NPGAppCommonTermsDetailRes>

    /**
     * - 약관 리스트 조회
     */
    @POST("v1/terms/list")
    fun getTerms(@Body request: NPGAppCommonTermsReq): Call<NPGAppCommonTermsV2Res>

    /**
     * 차감 히스토리 - 가게 사용자 사용 내역 조회
     */
    @POST("v4/my/shop/remaintime")
    fun getMyShopUserUsageInfo(@Body request: NPGMyShopUserUsageReq): Call<NPGMyShopUserUsageRes>

    /**
     * 선결제 가게 PAY에 자유롭게 동의/해제
     */
    @POST("v1/shop/my/agree/update")
    fun getShopMyAgreeUpdate(@Body request: NPGShopMyAgreeUpdateReq): Call<NPGAPIResult>

    /**
     * - 활동상태 업데이트
     */
    @POST("v1/shop/my/activeid/update")
    fun getShopMyActiveidUpdate(@Body request: NPGShopMyActiveIdUpdateReq): Call<NPGAPIResult>

    /**
     * - 미션정산 리스트
     */
    @POST("v1/shop/my/log")
    fun getShopMyLog(@Body request: NPGShopMyLogReq): Call<NPGShopMyLogRes>

    /**
     * - 더보기 조회
     */
    @POST("v1/more/info")
    fun getMoreInfo(): Call<NPGMoreInfoRes>

    /**
     * - 선결제 가게 정보 조회 v4
     * - Authorization, UserInfo
     */
    @POST("v4/my/shop/detail")
    fun getShopMyDetailV4(@Body request: NPGShopMyDetailReq): Call<NPGShopMyDetailResV4>

    /**
     * - Get Shop Tag Stamp
     * - for Shop
     */
    @POST("/v4/my/Shop/Tags")
    fun getShopTag(@Body reqParam: NPGShopTagGetReq): Call<NPGShopTagsRes>

    /**
     * - Set Shop Tag Stamp
     * - for Shop Recipt
     */
    @POST("/v4/my/Shop/tag/set")
    fun setShopTag(@Body reqParam: ShopTagSetRequest): Call<NPGAPIResult>

    /**
     * - Get best food sales in region
     * - for Shop Ranking
     */
    @POST("v4/shop/best_foods")
    fun getShopBestFoods(@Body reqParam: NPGShopPopularSalesReq): Call<NPGShopPopularSalesRes>

    /**
     * - Get my shop list
     * - for Shop Ranking
     */
    @POST("v4/my/shop/list")
    fun getMyShopList(@Body reqParam: NPGMyShopListReq): Call<NPGMyShopListRes>

    /**
     * - Get my shop list S
     * - for Shop Ranking
     */
    @POST("v4/my/shop/list_s")
    fun getMyShopListS(): Call<NPGMyShopListSRes>

    /**
     * - Get shop time tickets
     * - for Product Detail
     */
    @POST("v4/shop/goods/timeticket")
    fun getShopTimeTickets(@Body reqParam: NPGShopTimeTicketsReq): Call<NPGShopTimeTicketsRes>

    /**
     * - Get shop autopay time tickets
     * - for Product List
     */
    @POST("v4/shop/goods/autopay/timeticket")
    fun getShopAutoPayTimeTickets(@Body reqParam: NPGShopAutoPayTimeTicketsReq): Call<NPGShopAutoPayTimeTicketsRes>
    //</editor-fold>

    //<editor-fold desc="결제내역">
    /**
     * 통합가맹점 결제내역 리스트 조회
     *
     */
    @POST("v4/epay/aprv/list")
    fun getPaymentHistory(@Body req: NPGPaymentHistoryReq): Call<NPGPaymentHistoryRes>

    /**
     * 통합가맹점 결제내역 삭제
     *
     */
    @POST("v4/epay/aprv/delete")
    fun deletePaymentHistory(@Body req: NPGPaymentHistoryOrderSeqReq): Call<NPGAPIResult>

    /**
     * 통합가맹점 결제내역 상세
     *
     */
    @POST("v4/epay/aprv/detail")
    fun getPaymentHistoryDetail(@Body req: NPGPaymentHistoryOrderSeqReq): Call<NPGPaymentHistoryDetailRes>
    //</editor-fold>

    //<editor-fold desc="마이~~~">
    /**
     * - 계정 정보 조회
     */
    @POST("v1/account/info")
    fun getAccountInfo(): Call<NPGAccountInfoRes>

    /**
     * - 계정 연동 정보 조회
     */
    @POST("v1/account/linked")
    fun getAccountLinked(@Body reqParam: NPGAccountLinkedReq): Call<NPGAccountLinkedRes>

    /**
     * - 계정 메인정보 조회
     */
    @POST("v1/account/main")
    fun getAccountMainInfo(): Call<NPGAccountMainInfoRes>

    /**
     * - 계정 개인정보 조회
     */
    @POST("v1/account/person/info")
    fun getAccountPersonInfo(): Call<NPGAccountPersonInfoRes>

    /**
     * - 개인정보 변경
     */
    @POST("v1/account/person/info/change")
    fun changeAccountPersonInfo(@Body request: NPGChangeAccountPersonInfoReq): Call<NPGAPIResult>

    /**
     * 사용자 마케팅 수신 동의 변경
     *
     * @return
     */
    @POST("v4/user/agree/update")
    fun getUserAgreeUpdate(@Body req: NPGUserAgreeUpdateReq): Call<NPGAPIResult>

    /**
     * 사용자 개인정보 변경점이 존재할 경우 약관 변경 요청
     *
     * @return
     */
    @POST("v1/user/privacy/term")
    fun getChangePrivacyTerm(@Body req: NPGChangePrivacyTermReq): Call<NPGAPIResult>
    //</editor-fold>

}
