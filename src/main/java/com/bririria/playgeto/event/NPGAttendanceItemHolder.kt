/*
 * Binds one attendance day to a list row: it shows a day label built from the item's sequence
 * number, and a check image whose visibility and drawable depend on whether that day is attended
 * and whether it is the final day. Instances are only built through create, which inflates the row
 * layout for a parent.
 */
package com.bririria.playgeto.event

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bririria.playgeto.R
import com.bririria.playgeto.databinding.ListAttendanceEventItemBinding

class NPGAttendanceItemHolder private constructor(
    private val mBinding: ListAttendanceEventItemBinding
) : RecyclerView.ViewHolder(mBinding.root) {

    fun onBind(item: NPGAttendanceItem) {
        mBinding.run {
            attendanceInfo.text = attendanceInfo.context.resources.getString(
                R.string.fmt_common_date_day,
                item.seq
            )
            // INVISIBLE rather than GONE keeps the image's space in the row, so the layout does
            // not shift between attended and unattended days.
            attendanceImage.visibility = if (item.isAttendance) View.VISIBLE else View.INVISIBLE
            // Only the item flagged as last gets the white check. All other days use the regular
            // check drawable.
            attendanceImage.setBackgroundResource(
                if (item.isLast) R.drawable.ic_check_white else R.drawable.ic_nmp_check
            )
        }
    }

    companion object {

        /**
         * attachToParent is false because RecyclerView attaches the row itself.
         */
        fun create(parent: ViewGroup): NPGAttendanceItemHolder {
            val binding = ListAttendanceEventItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            return NPGAttendanceItemHolder(binding)
        }
    }
}
