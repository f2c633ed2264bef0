/*
 * Shows a no-result notice as a single Groupie row: the searched keyword in dark grey, followed by
 * lighter grey text.
 */
package com.tnkfactory.ad.basic

import android.text.Html
import android.view.View
import android.widget.TextView
import com.tnkfactory.ad.R
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

internal class TnkCpsSearchNotExist(val title: String) : Item<GroupieViewHolder>() {
    override fun getLayout(): Int = R.layout.com_tnk_offerwall_search_not_exist_header

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.itemView.findViewById<View>(R.id.com_tnk_search_not_exist_tv_title).let {
            if (it !is TextView) {
                return
            }
            // The keyword is HTML-escaped, so any markup typed in the search box shows as plain
            // text.
            it.text = Html.fromHtml("<font color='#505050'>${Html.escapeHtml(title)}</font><font color='#808080'>에 대한 검색결과는 없지만</font>", Html.FROM_HTML_MODE_LEGACY)
        }
    }
}
