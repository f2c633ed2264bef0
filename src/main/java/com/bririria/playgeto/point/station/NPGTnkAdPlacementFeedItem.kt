/*
 * A Groupie item that swaps the layout of the Tnk basic ad list item and, after the base binding,
 * shows the title while hiding the comment, install count and tag views.
 */
package com.bririria.playgeto.point.station

import android.view.View
import android.widget.TextView

import androidx.annotation.Keep

import com.bririria.playgeto.R
import com.tnkfactory.ad.basic.TnkAdListBasicItem
import com.xwray.groupie.GroupieViewHolder

@Keep
class NPGTnkAdPlacementFeedItem: TnkAdListBasicItem() {
    override fun getLayout(): Int {
        return R.layout.npg_tnk_adview_feed_item
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        // super runs first, so these visibility settings override whatever it set; the safe cast
        // skips any id that is missing or is not a TextView.
        super.bind(viewHolder, position)
        val view = viewHolder.itemView
        (view.findViewById<View>(R.id.tv_tnkad_txt_title) as? TextView)?.visibility = View.VISIBLE
        (view.findViewById<View>(R.id.tv_tnkad_txt_comment) as? TextView)?.visibility = View.GONE
        (view.findViewById<View>(R.id.tv_tnkad_cnt_install) as? TextView)?.visibility = View.GONE
        (view.findViewById<View>(R.id.tv_tnkad_tv_tag) as? TextView)?.visibility = View.GONE
    }
}
