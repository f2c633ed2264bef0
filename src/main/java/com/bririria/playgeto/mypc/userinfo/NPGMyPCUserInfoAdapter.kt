/*
 * Shows a user's usage log as a list: a totals header at position 0, one row per log entry, and a
 * footer that is either a loading row or an end row. Data gets in only through refreshData. It
 * replaces or appends entries, overwrites the totals and redraws everything. The header receives
 * the calendar click listener given to the constructor.
 */
package com.bririria.playgeto.mypc.userinfo

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.bririria.playgeto.R
import com.bririria.playgeto.network.response.NPGShopMyLogItem
import com.bririria.playgeto.network.response.NPGShopMyLogRes

class NPGMyPCUserInfoAdapter(private val mCalendarClickListener: View.OnClickListener) : RecyclerView.Adapter<ViewHolder>() {
    private val mArrLogItem = ArrayList<NPGShopMyLogItem>()
    private var mStartDate = 0L
    /**
     * Taken from the last response. When true, the footer becomes a loading row instead of the end
     * row.
     */
    private var mIsNext = false
    private var mTotalMoney = 0
    private var mTotalTime = 0
    private var mTotalVisit = 0

    override fun getItemCount(): Int {
        // There are two extra rows, one for the header and one for the footer. An empty list still
        // shows both, and 3 entries give 5 rows.
        return (mArrLogItem.size + 2)
    }

    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            return VIEW_TYPE_TOTAL
        }
        // The footer check runs after the header check, so with no entries position 1 is the
        // footer.
        if (position == itemCount - 1) {
            return when (mIsNext) {
                true -> VIEW_TYPE_LOADING
                else -> VIEW_TYPE_LAST
            }
        }
        return VIEW_TYPE_ITEM
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Footer rows have fixed layouts and bind nothing.
        when (getItemViewType(position)) {
            // Row positions are shifted by one for the header, so position 1 binds entry 0 and
            // position 3 binds entry 2.
            VIEW_TYPE_ITEM -> {
                (holder as NPGMyPCUserInfoItemViewHolder).onBind(mArrLogItem[position - 1])
            }
            VIEW_TYPE_TOTAL -> {
                (holder as NPGMyPCUserInfoTotalViewHolder).onBind(mStartDate, mTotalTime, mTotalMoney, mTotalVisit)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            VIEW_TYPE_TOTAL -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.view_npg_my_pc_user_info_total, parent, false)
                NPGMyPCUserInfoTotalViewHolder(view, mCalendarClickListener)
            }
            VIEW_TYPE_LAST -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.view_npg_my_pc_user_info_last, parent, false)
                object : RecyclerView.ViewHolder(view) {}
            }
            VIEW_TYPE_LOADING -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.view_npg_my_pc_user_info_loading, parent, false)
                object : RecyclerView.ViewHolder(view) {}
            }
            else -> {
                // Any type other than the three above, in practice VIEW_TYPE_ITEM, inflates an
                // entry row.
                val view = LayoutInflater.from(parent.context).inflate(R.layout.view_npg_my_pc_user_info_item, parent, false)
                NPGMyPCUserInfoItemViewHolder(view)
            }
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    fun refreshData(res: NPGShopMyLogRes, startDate: Long, isInit: Boolean) {
        // When isInit is true the list starts over. When it is false, the response's entries are
        // appended to those already held, so pages accumulate.
        if (isInit) {
            mArrLogItem.clear()
        }
        // A null list adds no entries, but the totals and footer state below still update.
        res.mShopAccountLogList?.let {
            mArrLogItem.addAll(it)
        }
        mIsNext = res.mIsNext
        mTotalMoney = res.mTotalPay
        mTotalTime = res.mTotalMins
        mTotalVisit = res.mTotalCount
        mStartDate = startDate
        notifyDataSetChanged()
    }


    companion object {
        private const val VIEW_TYPE_TOTAL = 1
        private const val VIEW_TYPE_ITEM = 2
        private const val VIEW_TYPE_LOADING = 3
        private const val VIEW_TYPE_LAST = 4
    }

}
