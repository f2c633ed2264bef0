// Stand-in for a cash-block SDK entity (com.zenrovel.cashblock, not served): not the real SDK. The
// fields its response class maps from the answer; the defaults are what it holds before mapping.
package com.zenrovel.cashblock.domain.model.publisher.entity

data class PublisherData(
    val code: Int = -1,
    val appID: String = "",
    val appSecret: String = "",
    val retryHours: Int = 0,
)
