package com.bririria.playgeto.terms.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * [NPGAuthTermsDetailActivity] 이동 시 전달 데이터 클래스
 *
 * @param termsCode 약관 코드
 * @param title 약관명
 */
@Parcelize
data class NPGAuthTermsDetailArgs (
    val termsCode: Int,
    val title: String
    ) : Parcelable
