/*
 * Turns a list of point history items into RecyclerView rows, with an optional header row for
 * expired points and a single placeholder row when the list is empty. The activity drives it by
 * calling clear, addItems, setIsInit and isShowHeader and then calling notifyDataSetChanged
 * itself, because none of these methods notify. getItemCount, getItemViewType and onBindViewHolder
 * all shift positions by one while the header is shown.
 */
package com.bririria.playgeto.point.history

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.support.AppUtils

import com.bririria.playgeto.R
import com.bririria.playgeto.network.response.NPGPointHistoryItem

class NPGPointHistoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Both constants differ from the default view type 0 that item rows get from
         * super.getItemViewType.
         */
        private const val VIEW_TYPE_EMPTY   = 1000
        private const val VIEW_TYPE_HEADER  = 2000
    }

    private val itemList = ArrayList<NPGPointHistoryItem>()
    /**
     * While true, an empty list yields no placeholder row, so the empty layout is not shown during
     * a first load.
     */
    private var mIsInit = true
    private var mIsShowHeader = false
    private var mLosePoint = 0

    override fun getItemViewType(position: Int): Int {
        if (position == 0 && mIsShowHeader) {
            return VIEW_TYPE_HEADER
        }

        // When the list is empty, every position except the header becomes the placeholder.
        if (itemList.isEmpty()) {
            return VIEW_TYPE_EMPTY
        }

        return super.getItemViewType(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == VIEW_TYPE_EMPTY) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.recyclerview_empty_layout, parent, false)
            return object : RecyclerView.ViewHolder(view) {}
        } else if (viewType == VIEW_TYPE_HEADER) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_point_header, parent, false)
            return HeaderViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.recyclerview_pointhistory_layout, parent, false)
            return NPGPointHistoryViewHolder(view)
        }
    }

    fun setIsInit(isInit: Boolean) {
        mIsInit = isInit
    }

    override fun getItemCount(): Int {
        // With the header shown and 3 items the count is 4. With the header shown, no items and
        // mIsInit false it is 2: the header, then the placeholder. With no header, no items and
        // mIsInit true it is 0.
        var index = itemList.size
        if (mIsShowHeader) {
            index++
        }

        return if (itemList.isEmpty() && !mIsInit) {
            index + 1
        } else {
            index
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // When the header occupies position 0, position 1 binds itemList[0]; the placeholder
        // holder matches neither branch and binds nothing.
        val index = if (mIsShowHeader) position - 1 else position

        if (holder is NPGPointHistoryViewHolder) {
            holder.onBind(itemList[index])
        } else if (holder is HeaderViewHolder) {
            holder.onBind(mLosePoint)
        }
    }

    fun addItems(arrListItem: ArrayList<NPGPointHistoryItem>) {
        itemList.addAll(arrListItem)
    }

    fun clear() {
        itemList.clear()
    }

    fun isShowHeader(isShow: Boolean, losePoint: Int) {
        mIsShowHeader = isShow
        mLosePoint = losePoint
    }

    class NPGPointHistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvYear: TextView = itemView.findViewById(R.id.recycler_pointhistory_year)
        private val tvMonthDay: TextView = itemView.findViewById(R.id.recycler_pointhistory_monthday)
        private val tvHistoryName: TextView = itemView.findViewById(R.id.recycler_pointhistory_title)
        private val tvHistoryDesc: TextView = itemView.findViewById(R.id.recycler_pointhistory_description)
        private val tvChanged: TextView = itemView.findViewById(R.id.recycler_pointhistory_point)
        private val tvShopName: TextView = itemView.findViewById(R.id.recycler_pointhistory_shopname)

        fun onBind(item: NPGPointHistoryItem) {
            itemView.tag = item

            // The year is the first four characters of mDate, and everything after index 4 forms
            // the month-day text.
            tvYear.text = item.mDate.substring(0, 4)
            tvMonthDay.text = item.mDate.substring(5)
            tvHistoryName.text = item.mUseTitle
            tvHistoryDesc.text = item.mUseDetail

            if (!TextUtils.isEmpty(item.mShopName)) {
                tvShopName.visibility = View.VISIBLE
                // An empty account id is shown as "-", giving text of the form name(-).
                var shopAccountId = item.mShopAccountId
                if (TextUtils.isEmpty(shopAccountId)) {
                    shopAccountId = "-"
                }

                tvShopName.text = String.format("%s(%s)", item.mShopName, shopAccountId)
            } else {
                tvShopName.visibility = View.GONE
            }

            // Zero counts as accumulated; a value of -500 is negated and passed as 500 to the
            // point_lose string, drawn in the second colour.
            if (item.mPoints >= 0) {
                tvChanged.setTextColor(Color.parseColor("#4B95D0"))
                tvChanged.text = tvChanged.context.getString(R.string.point_accumulate, AppUtils.formatNumber(item.mPoints))
            } else {
                tvChanged.setTextColor(Color.parseColor("#F06372"))
                tvChanged.text = tvChanged.context.getString(R.string.point_lose, AppUtils.formatNumber(-item.mPoints))
            }
        }
    }

    private class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The header layout's root view must be a TextView, because this method casts itemView to
         * one.
         */
        fun onBind(losePoint: Int) {
            (itemView as TextView).text = itemView.context.getString(R.string.point_expired, AppUtils.formatNumber(losePoint))
        }
    }

}
