package com.bririria.playgeto.main.inventory

import coupon.CouponType

/**
 * Told when an inventory category tab other than the current one is tapped.
 */
interface CategoryClickListener {
    fun onCategoryClick(category: CouponType)
}
