/*
 * Fills one alert row from an NPGNotiBoxItem. It stores the item as the row's tag for the
 * adapter's click listener and renders the title, contents and date. It shows the arrow only for
 * items the activity will open on tap.
 */
package com.bririria.playgeto.alertbox.list

import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.support.AppUtils
import com.bririria.playgeto.R
import com.bririria.playgeto.network.response.NPGNotiBoxItem

class NPGAlertBoxViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val mTitleView: TextView = itemView.findViewById(R.id.tv_title)
    private val mDateView: TextView = itemView.findViewById(R.id.tv_date)
    private val mArrow: View = itemView.findViewById(R.id.arrowBlue)
    private val mContentsView: TextView = itemView.findViewById(R.id.tv_content)

    fun onBind(item: NPGNotiBoxItem) {
        // Set first so the shared click listener always reads the item bound last to this recycled
        // view.
        itemView.tag = item
        if (TextUtils.isEmpty(item.mTitle)) {
            mTitleView.text = ""
        } else {
                        // The title is parsed as HTML markup, while the contents below are shown
                        // as plain text.
                        mTitleView.text = Html.fromHtml(item.mTitle)
        }
        if (TextUtils.isEmpty(item.mContents)) {
            // The contents view is hidden rather than left empty, so the row shrinks when there is
            // no text.
            mContentsView.visibility = View.GONE
        } else {
            mContentsView.visibility = View.VISIBLE
            mContentsView.text = item.mContents
        }
        mDateView.text = AppUtils.formatDate(item.getConvertRegDate(), "yyyy.MM.dd HH:mm:ss")

        // 랜딩/상세 여부에 따른 화살표 표시
        if (item.hasLanding()) {
            // Mirrors handleForAlertItemClick: a landing containing PLC953 and an item with
            // neither landing nor detail do nothing on tap, so neither gets an arrow.
            mArrow.visibility = if (item.containLandingCode("PLC953")) View.GONE else View.VISIBLE
        } else if (item.hasDetail()) {
            mArrow.visibility = View.VISIBLE
        } else {
            mArrow.visibility = View.GONE
        }
    }
}
