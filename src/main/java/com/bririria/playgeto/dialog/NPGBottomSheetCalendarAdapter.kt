/*
 * RecyclerView adapter that lists 12 months, counting back from the present, with position 0 the
 * current month. Each row shows its month as text and carries that month's timestamp as its view
 * tag. The shared click listener is attached once per created row and can read the tag to tell
 * which month was picked.
 */
package com.bririria.playgeto.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.sdk.R
import java.util.Calendar
import app.support.AppUtils

class NPGBottomSheetCalendarAdapter(currentTime: Long, onClickListener: View.OnClickListener?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var mCurrentTime: String?
    private val mOnClickListener: View.OnClickListener?

    init {
        this.mCurrentTime = ""
        this.mOnClickListener = onClickListener
        // currentTime is used only for this formatted string.
        this.mCurrentTime = AppUtils.formatDate(currentTime, DATE_FORMAT)
    }

    override fun getItemCount(): Int {
        // Fixed at 12 rows regardless of the constructor input.
        return 12
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Uses the current clock, not currentTime. Position 3 gives the same day and time three
        // months earlier; Calendar clamps a day past the end of a shorter month to its last day.
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MONTH, -position)
        val date = AppUtils.formatDate(calendar.getTimeInMillis(), DATE_FORMAT)
        val tvDate = viewHolder.itemView.findViewById<View>(R.id.tv_item_month) as TextView
        tvDate.setText(date)
        // the result of this comparison is not used
        mCurrentTime == date
        // A Long in milliseconds, which the click listener can read from the clicked row.
        viewHolder.itemView.setTag(calendar.getTimeInMillis())
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val calendarLayout = LayoutInflater
            .from(viewGroup.getContext())
            .inflate(R.layout.layout_user_info_calendar_item, viewGroup, false)
        // One listener is shared by all rows, which are told apart by their tag.
        calendarLayout.setOnClickListener(mOnClickListener)
        return object : RecyclerView.ViewHolder(calendarLayout) {}
    }

    companion object {
        /**
         * Format pattern for year and month with literal text, used both for the current month and
         * for the row labels.
         */
        private const val DATE_FORMAT = "yyyy년 MM월"
    }
}
