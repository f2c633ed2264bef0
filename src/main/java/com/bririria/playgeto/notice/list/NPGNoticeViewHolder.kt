/*
 * Binds one notice row. It stores the item as the row view's tag for the shared click listener and
 * shows the title and the start date as yyyy.MM.dd. For top rows it also adjusts the top padding.
 */
package com.bririria.playgeto.notice.list

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.support.AppUtils
import com.bririria.playgeto.R
import com.bririria.playgeto.network.response.NPGNoticeListItem

class NPGNoticeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val mTitleView = itemView.findViewById<TextView>(R.id.tv_title)
    private val mDateView = itemView.findViewById<TextView>(R.id.tv_date)

    fun onBind(item: NPGNoticeListItem, position: Int) {
        itemView.tag = item
        mTitleView.text = item.mNoticeTitle
        mDateView.text = AppUtils.formatDate(item.startDate, "yyyy.MM.dd")
        // A top row at position 0 gets top padding equal to its left padding, and later top rows
        // get none. Normal rows keep their padding untouched.
        if (position == 0 && item.mIsTopView) {
            itemView.setPadding(itemView.paddingLeft, itemView.paddingLeft, itemView.paddingRight, itemView.paddingBottom)
        } else if (item.mIsTopView) {
            itemView.setPadding(itemView.paddingLeft, 0, itemView.paddingRight, itemView.paddingBottom)
        }
    }
}
