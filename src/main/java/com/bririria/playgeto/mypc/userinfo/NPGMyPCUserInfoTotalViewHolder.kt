/*
 * Header row that shows the month, the total usage time and the visit count, all taken from the
 * adapter's totals. It can also take a click listener for its calendar area.
 */
package com.bririria.playgeto.mypc.userinfo

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bririria.playgeto.R
import app.support.AppUtils

class NPGMyPCUserInfoTotalViewHolder(itemView: View, mCalendarClickListener: View.OnClickListener?) :
    RecyclerView.ViewHolder(itemView) {
    private val mMonthView = itemView.findViewById<TextView>(R.id.txt_month)
    private val mTotalTimeView = itemView.findViewById<TextView>(R.id.txt_time)
    private val mTotalVisitCount = itemView.findViewById<TextView>(R.id.txt_total_visit_count)
    private val monthFormat = "MM월 사용시간"
    private val timeFormat = "%01d시간 %02d분"


    init {
        // A null listener leaves the calendar area without a click handler. The adapter always
        // passes its own listener.
        if (mCalendarClickListener != null) {
            itemView.findViewById<View>(R.id.layout_calendar).setOnClickListener(mCalendarClickListener)
        }
    }

    /**
     * month is the start date the adapter received in refreshData.
     */
    fun onBind(month: Long, totalTime: Int, totalMoney: Int, totalVisitCnt: Int) {
        mMonthView.text = AppUtils.formatDate(month, monthFormat)
        // Uses the same split as the entry rows, so 90 minutes show as 1시간 30분.
        mTotalTimeView.text = java.lang.String.format(timeFormat, totalTime / 60, totalTime % 60)
        mTotalVisitCount.text = AppUtils.formatNumber(totalVisitCnt) + "회"
    }
}
