/*
 * Shows one header row followed by one row per goods item. Position 0 is always the header, and
 * item positions are shifted by mHeaderCount, so position 3 binds itemList[2]. Item rows get the
 * shared click listener when created and carry their goods in the view tag, so the listener can
 * tell which row was tapped. The header's buttons get their listener at bind time.
 */
package com.bririria.playgeto.point.shop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.support.AppUtils
import com.bumptech.glide.Glide
import com.bririria.playgeto.R
import com.bririria.playgeto.network.response.NPGGoodsItem

class NPGPointShopAdapter(
    private val itemList: List<NPGGoodsItem>,
    private val mHeaderClickListener: View.OnClickListener,
    private val mItemClickListener: View.OnClickListener?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These view type codes are returned by getItemViewType and matched in onCreateViewHolder.
     */
    private var TYPE_HEADER = 0
    private val TYPE_ITEM = 1
    private val mHeaderCount = 1

    override fun getItemCount(): Int {
        // With an empty list this returns 1, so the header still shows.
        return itemList.size + mHeaderCount
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is NPGPointShopHeaderViewHolder) {
            viewHolder.onBind(mHeaderClickListener)
        }
        if (viewHolder is NPGPointHistoryViewHolder) {
            viewHolder.onBind(itemList[position - mHeaderCount])
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_HEADER) {
            val view = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.layout_point_shop_header, viewGroup, false)
            return NPGPointShopHeaderViewHolder(view)
        }

        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.cell_point_shop_item, viewGroup, false)
        // The listener is set once per created view, not per bind; the tag written in onBind tells
        // recycled rows apart.
        if (mItemClickListener != null) {
            view.setOnClickListener(mItemClickListener)
        }
        return NPGPointHistoryViewHolder(view)
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) TYPE_HEADER else TYPE_ITEM
    }

    inner class NPGPointShopHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun onBind(clickListener: View.OnClickListener) {
            // Both header buttons share one listener, and the activity's handler ignores which
            // view was clicked.
            itemView.findViewById<View>(R.id.btnHowToPick).setOnClickListener(clickListener)
            itemView.findViewById<View>(R.id.btnFindProduct).setOnClickListener(clickListener)
        }
    }

    inner class NPGPointHistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivThumbnail: ImageView = itemView.findViewById(R.id.ivThumbnail)
        private val tvProductName: TextView = itemView.findViewById(R.id.tvProductName)
        private val tvPrice: TextView = itemView.findViewById(R.id.tvPrice)

        fun onBind(item: NPGGoodsItem) {
            // The activity's item click handler reads this tag.
            itemView.tag = item
            Glide.with(ivThumbnail.context)
                .load(item.mImageLink)
                .into(ivThumbnail)
            tvProductName.text = item.mGoodsName
            // The price is the formatted point value with a "p" suffix.
            tvPrice.text = AppUtils.formatNumber(item.mPoint) + "p"
        }
    }
}
