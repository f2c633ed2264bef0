/*
 * Feeds the notice RecyclerView from its own copy of the items. When more pages remain, it adds
 * one loading row at the end. getItemCount and getItemViewType both depend on mIsMore, so the
 * extra position maps to the load-more layout. Every other position gets the top or normal notice
 * layout, chosen by the item's mIsTopView. Notice rows share one click listener, and the listener
 * finds its item through the tag that NPGNoticeViewHolder sets. refreshAdapter replaces the whole
 * list and redraws every row.
 */
package com.bririria.playgeto.notice.list

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bririria.playgeto.R
import com.bririria.playgeto.network.response.NPGNoticeListItem

class NPGNoticeListAdapter(private val mOnItemClickListener: View.OnClickListener?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * When true, the list has one more position than items, and that position holds the loading
     * row.
     */
    private var mIsMore: Boolean = false

    companion object {
        private const val VIEW_TYPE_ITEM_TOP = 1000
        private const val VIEW_TYPE_ITEM_NORMAL = 1001
        private const val VIEW_TYPE_ITEM_LOADING = 1002
    }


    private val mArrNoticeItems = ArrayList<NPGNoticeListItem>()

    override fun getItemCount() : Int {
        val itemSize = mArrNoticeItems.size
        // For example, 10 notices with more pages give 11 positions, and position 10 is the
        // loading row.
        return if (mIsMore) itemSize + 1 else itemSize
    }

    override fun getItemViewType(position: Int): Int {
        // The loading position is checked first, so mArrNoticeItems is never indexed one past its
        // end.
        return if ((itemCount - 1) == position && mIsMore) {
            VIEW_TYPE_ITEM_LOADING
        } else {
            if (mArrNoticeItems[position].mIsTopView) VIEW_TYPE_ITEM_TOP else VIEW_TYPE_ITEM_NORMAL
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The loading type matches no branch, so its row is left as inflated.
        when (getItemViewType(position)) {
            VIEW_TYPE_ITEM_NORMAL -> {
                val noticeViewHolder = viewHolder as NPGNoticeViewHolder
                noticeViewHolder.onBind(mArrNoticeItems[position], position)
            }
            VIEW_TYPE_ITEM_TOP -> {
                val noticeViewHolder = viewHolder as NPGNoticeViewHolder
                noticeViewHolder.onBind(mArrNoticeItems[position], position)
            }
        }

    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when(viewType) {
            VIEW_TYPE_ITEM_LOADING -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.row_load_more, viewGroup, false)
                // The loading row holds nothing to bind, so a bare anonymous holder is enough.
                return object : RecyclerView.ViewHolder(view){}
            }
            VIEW_TYPE_ITEM_TOP -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.row_notice_top_item, viewGroup, false)
                // The listener is attached once per created row view. With a null listener, rows
                // do not respond to taps.
                mOnItemClickListener?.let {
                    view.setOnClickListener(it)
                }
                return NPGNoticeViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.row_notice_item, viewGroup, false)
                mOnItemClickListener?.let {
                    view.setOnClickListener(it)
                }
                return NPGNoticeViewHolder(view)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshAdapter(listItem : List<NPGNoticeListItem>, isMore : Boolean) {
        mIsMore = isMore
        mArrNoticeItems.clear()
        mArrNoticeItems.addAll(listItem)
        notifyDataSetChanged()
    }

}
