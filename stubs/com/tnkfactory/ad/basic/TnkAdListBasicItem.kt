// Stand-in for the TNK offerwall SDK (com.tnkfactory, not served): not the real SDK.
// The basic ad row: by default the platform's two-line list item; bind puts the ad's name and
// action text into the title and comment views of the row's layout (the TNK ids, or the
// platform's text1/text2).
package com.tnkfactory.ad.basic

import android.widget.TextView
import com.tnkfactory.ad.R
import com.tnkfactory.ad.style.ITnkOffAdItem
import com.xwray.groupie.GroupieViewHolder

open class TnkAdListBasicItem : ITnkOffAdItem() {
    override fun getLayout(): Int = android.R.layout.simple_list_item_2

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val view = viewHolder.itemView
        (view.findViewById<TextView>(R.id.tv_tnkad_txt_title) ?: view.findViewById(android.R.id.text1))
            ?.text = adItem.title
        (view.findViewById<TextView>(R.id.tv_tnkad_txt_comment) ?: view.findViewById(android.R.id.text2))
            ?.text = adItem.actn_desc
    }
}
