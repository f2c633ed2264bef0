/*
 * Shows the inventory category tabs and reports taps on a tab that is not already selected.
 * onBindHolder wires the four click listeners and selects the given category without calling the
 * listener. A tap on another tab updates mCurrentCategory and the selected state first, then calls
 * mCategoryListener.
 */
package com.bririria.playgeto.main.inventory.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.bririria.playgeto.databinding.HolderInventoryCategoryItemBinding
import coupon.CouponType
import com.bririria.playgeto.main.inventory.CategoryClickListener

/**
 * Category tabs. The child of clCategoryContainer at index category.id is the selected one,
 * so the child order must match those ids.
 */
class NPGInventoryCategoryHolder private constructor(private val binding: HolderInventoryCategoryItemBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Only updateLayout writes this value. It decides whether a tap counts as a change.
     */
    private var mCurrentCategory: CouponType = CouponType.ALL
    /**
     * When this is null, taps still change the selection but nobody is notified.
     */
    var mCategoryListener: CategoryClickListener? = null

    companion object {
        fun create(parent: ViewGroup): NPGInventoryCategoryHolder {
            return NPGInventoryCategoryHolder(
                HolderInventoryCategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }

    /**
     * Each call replaces the previous listeners, so binding the holder again does not stack
     * handlers.
     */
    private fun onBindEvent() {
        with(binding) {
            tvCategoryAll.setOnClickListener {
                onClickCategory(CouponType.ALL)
            }
            layoutCategoryPoint.root.setOnClickListener {
                onClickCategory(CouponType.POINT)
            }
            layoutCategoryPCCoupon.root.setOnClickListener {
                onClickCategory(CouponType.PC_COUPON)
            }
            layoutCategoryCoupon.root.setOnClickListener {
                onClickCategory(CouponType.COUPON)
            }
        }
    }

    /**
     * Tapping the current category does nothing, so the listener only ever sees changes.
     */
    private fun onClickCategory(category: CouponType) {
        if (mCurrentCategory != category) {
            updateLayout(category)
            mCategoryListener?.onCategoryClick(category)
        }
    }

    /**
     * All children are cleared first so that exactly one stays selected. An id with no matching
     * child makes getChildAt return null, which leaves no tab selected.
     */
    private fun updateLayout(category: CouponType) {
        mCurrentCategory = category
        for (item in binding.clCategoryContainer.children) {
            item.isSelected = false
        }
        binding.clCategoryContainer.getChildAt(category.id)?.isSelected = true
    }

    /**
     * Call this on every bind. The category passed in becomes the current one without calling the
     * listener.
     */
    fun onBindHolder(category: CouponType) {
        onBindEvent()
        updateLayout(category)
    }
}
