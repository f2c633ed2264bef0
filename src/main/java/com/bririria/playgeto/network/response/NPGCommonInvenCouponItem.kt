/*
 * Common read contract for inventory coupon entries, so different coupon types can be handled
 * through one type.
 */
package com.bririria.playgeto.network.response

interface NPGCommonInvenCouponItem {
    fun getCouponInvenNo(): Long

    fun getTitle(): String?

    fun getThumbnailImageUrl(): String?

    fun getDescription(): String?

    fun getCouponEndDate(): Long

    fun isExpired(): Boolean
}
