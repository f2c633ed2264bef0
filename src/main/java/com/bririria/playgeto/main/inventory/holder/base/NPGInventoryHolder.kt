/*
 * Base RecyclerView row for inventory items. Callers bind through onBindHolder, which records
 * whether the item's status marks it expired and then hands the item to the subclass's
 * onBindInventoryItem. Each subclass can therefore read isExpired while drawing its own layout.
 * Subclasses also get helpers for colors, an item-type icon and a first-line indent.
 */
package com.bririria.playgeto.main.inventory.holder.base

import android.text.SpannableString
import android.text.style.LeadingMarginSpan
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bririria.playgeto.R
import com.bririria.playgeto.network.response.NPGInventoryItemV2
import com.bririria.playgeto.main.inventory.InventoryListener
import app.support.dpToPx

/**
 * 각 레이아웃별 바인딩 메소드는 하위 클래스에서 구현한다.
 */
abstract class NPGInventoryHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * 바인딩한 아이템의 기간이 만료되었는지 여부
     */
    protected var isExpired: Boolean = false
        /**
         * The setter is private, so subclasses only read the value that onBindHolder set for the
         * item being bound.
         */
        private set

    var mInventoryListener: InventoryListener? = null

    /**
     * 들여쓰기 된 텍스트를 생성한다.
     */
    protected fun createIndentedText(text: String, marginFirstLine: Int = 23.dpToPx): SpannableString {
        val result = SpannableString(text)
        // The span covers the whole text. Only the first line is indented by marginFirstLine
        // pixels, and later lines start at 0. The default 23 is converted from dp to pixels for
        // the screen density.
        result.setSpan(LeadingMarginSpan.Standard(marginFirstLine, 0), 0, result.length, 0)
        return result
    }

    protected fun getColor(@ColorRes id: Int) = ContextCompat.getColor(itemView.context, id)

    @DrawableRes
    protected fun getIcon(item: NPGInventoryItemV2): Int {
        // Two item type codes have their own thumbnails. Any other type, including an unknown
        // code, falls back to ic_pc.
        return when (item.itemType) {
            "CPT911" -> R.drawable.btn_couponbox_thumb_mark
            "CPT921" -> R.drawable.btn_couponbox_thumb_bonus
            else -> R.drawable.ic_pc
        }
    }

    /**
     * 뷰를 바인드한다.
     */
    fun onBindHolder(item: NPGInventoryItemV2) {
        // This is computed before delegating so onBindInventoryItem sees the flag for this item.
        // Any status other than the TIS004 code resets it to false, which matters because holders
        // are reused.
        isExpired = item.itemStatus == "TIS004"
        onBindInventoryItem(item)
    }

    protected abstract fun onBindInventoryItem(item: NPGInventoryItemV2)
}
