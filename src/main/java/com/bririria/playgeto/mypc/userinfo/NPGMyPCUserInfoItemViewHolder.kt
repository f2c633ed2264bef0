/*
 * Binds one usage log entry into a row: the entry's end date as month.day, its end time as
 * hour:minute, and its total minutes as hours and minutes.
 */
package com.bririria.playgeto.mypc.userinfo

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bririria.playgeto.R
import com.bririria.playgeto.network.response.NPGShopMyLogItem
import app.support.AppUtils

class NPGMyPCUserInfoItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val mDateView = view.findViewById<TextView>(R.id.txt_date)
    private val mTimeView = view.findViewById<TextView>(R.id.txt_time)
    private val mUseTimeView = view.findViewById<TextView>(R.id.txt_use_time)

    private val timeFormat = "%01d시간 %02d분"

    fun onBind(item: NPGShopMyLogItem) {
        mDateView.text = AppUtils.formatDate(item.getShopUseEndDate(), "MM.dd")
        mTimeView.text = AppUtils.formatDate(item.getShopUseEndDate(), "HH:mm")
        // 125 minutes split into 2 and 5 and show as 2시간 05분. Hours have no width limit, so 600
        // minutes show as 10시간 00분.
        mUseTimeView.text = java.lang.String.format(timeFormat, item.mTotalMins / 60, item.mTotalMins % 60)
    }


}
