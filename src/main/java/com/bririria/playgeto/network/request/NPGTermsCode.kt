package com.bririria.playgeto.network.request

import androidx.annotation.StringRes
import com.bririria.playgeto.R

/**
 * 약관 코드
 */
enum class NPGTermsCode(
    val code: Int,
    @StringRes val termsTitleId: Int
) {
    // 서비스이용 약관
    ACCESS_TERMS(
        1,
        R.string.terms_check_popup_access_title
    ),
    // 위치정보 이용 약관
    LOCATION_TERMS(
        2,
        R.string.terms_check_popup_location_agree_title
    ),
    // 개인정보처리방침
    PRIVACY_POLICY_TERMS(
        3,
        R.string.terms_check_popup_privacy_delegation_title
    ),
    // 개인정보 수집 및 이용 약관
    PRIVACY_POLICY_COLLECT_AND_USED_TERMS(
        4,
        R.string.terms_check_popup_privacy_collect_used_title
    ),
    // 라이선스약관
    LICENSE_TERMS(
        5,
        R.string.terms_check_popup_license_title
    ),
    // 제 3자 정보제공 동의 약관
    OFFER_THIRD_PARTY_TERMS(
        7,
        R.string.terms_check_popup_third_party_title
    ),
    // 개인정보(민감정보) 수집/이용 동의
    PRIVACY_POLICY_COLLECT_TERMS(
        8,
        R.string.terms_check_popup_privacy_sensitive_title
    ),
    // Zenvitec 3자 정보제공 약관
    ZENVITEC_THIRD_PARRY_TERMS(
        19,
        R.string.terms_check_popup_zenvitec_third_party_title
    ),
    // 터치 애드 데일리 포인트 약관
    TOUCH_AD_DAILY_POINT_TERMS(
        20,
        R.string.terms_check_popup_daily_point_title
    ),
    // 광고 참여 및 포인트 정보제공 동의
    TOUCH_AD_SPEND_RECEIVE_POINT_TERMS(
        21,
        R.string.terms_check_popup_spend_receive_point_title
    ),
    // 위치기반 서비스 아동 동의 약관
    LOCATION_CHILD_TERM(
        22,
        R.string.terms_check_popup_location_child_title
    ),
    // 개인정보 수집 및 이용 아동 동의 약관
    PRIVACY_POLICY_COLLECT_AND_USED_CHILD_TERMS(
        23,
        R.string.terms_check_popup_privacy_used_child_title
    ),
    // 개인 정보 수집 및 이용 부모동의 약관
    PRIVACY_POLICY_COLLECT_AND_USED_PARENT_TERMS(
        24,
        R.string.terms_check_popup_privacy_used_parent_title
    ),
    // 기타 약관
    CUSTOM_TERMS(
        1000,
        0
    ),
    // 터치 애드 데일리 포인트 서비스 약관
    CUSTOM_TERMS_TOUCH_AD_DAILY_SERVICE(
        1001,
        0
    ),
    // 터치 애드 데일리 포인트 개인정보 수집이용약관
    CUSTOM_TERMS_TOUCH_AD_DAILY_INDIVIDUAL(
        1002,
        0
    ),
    // 터치 애드 데일리 포인트 제 3자 정보제공동의
    CUSTOM_TERMS_TOUCH_AD_DAILY_3RD_INFO(
        1003,
        0
    ),
    // 터치 애드 광고참여 및 정보 제공 동의 서비스 약관
    CUSTOM_TERMS_TOUCH_AD_SPEND_RECEIVE_SERVICE(
        1004,
        0
    ),
    // 터치 애드 광고참여 및 정보 제공 동의 개인정보 수집이용약관
    CUSTOM_TERMS_TOUCH_AD_SPEND_RECEIVE_INDIVIDUAL(
        1005,
        0
    ),
    // 터치 애드 광고참여 및 정보 제공 동의 제 3자 정보제공동의 약관
    CUSTOM_TERMS_TOUCH_AD_SPEND_RECEIVE_3RD_INFO(
        1006,
        0
    )
}
