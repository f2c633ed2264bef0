package com.bririria.playgeto.main.home.holder

/**
 * 홈에서 사용하는 MyInfo 영역 데이터.
 * 각각 포인트 정보의 기본값은 -1로 지정.
 */
data class NPGMainHomeMyInfoItem(
    var userName: String? = "-",
    var point: Long = -1L,
    var tnkPoint: Long = -1L,
    )
