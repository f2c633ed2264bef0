package com.bririria.playgeto.main.home.holder

/**
 * 홈 대쉬보드의 헤더에 사용되는 데이터.
 */
data class NPGMainHomeHeaderItem(
    var showBullet: Boolean = false,
)
