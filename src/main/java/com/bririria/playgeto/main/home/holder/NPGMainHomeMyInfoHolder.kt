/*
 * Fills the home "my info" card with the user name, the point balance and one of three grade
 * badges chosen from UserSessionManager, and routes the card's buttons to one click listener. The
 * caller identifies which view was clicked.
 */
package com.bririria.playgeto.main.home.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bririria.playgeto.R
import com.bririria.playgeto.UserSessionManager
import com.bririria.playgeto.databinding.LayoutMainHomeMyInfoBinding

class NPGMainHomeMyInfoHolder(
    private val binding: LayoutMainHomeMyInfoBinding
) : RecyclerView.ViewHolder(binding.getRoot()) {
    fun bind(data: NPGMainHomeMyInfoItem?, clickListener: View.OnClickListener?) {
        // With null data nothing is rebound, so the views keep whatever an earlier bind set.
        if (data == null) return
        val isMajorGrade = UserSessionManager.isMajorGrade
        val isUnderFourteen = UserSessionManager.isUnderFourteen

        // Exactly one badge is visible: major grade shows majorUser, otherwise under-fourteen
        // picks underFourteenUser and everyone else gets minorUser; INVISIBLE keeps the layout
        // space.
        binding.majorUser.setVisibility(if (isMajorGrade) View.VISIBLE else View.INVISIBLE)
        binding.minorUser.setVisibility(
            if (!isMajorGrade && !isUnderFourteen) View.VISIBLE else View.INVISIBLE
        )
        binding.underFourteenUser.setVisibility(
            if (!isMajorGrade && isUnderFourteen) View.VISIBLE else View.INVISIBLE
        )

        binding.userName = data.userName
        val point = data.point
        // A negative balance shows as 0; for example, -50 is shown as 0.
        binding.point = binding.root.context.getString(
            R.string.something_point,
            if (point >= 0) point else 0L
        )
        binding.spendReceivePoint.setOnClickListener(clickListener)
        // Point history responds only for major-grade users; passing null removes any listener
        // from an earlier bind.
        binding.pointHistory.setOnClickListener(if (isMajorGrade) clickListener else null)
        binding.pointReceive.setOnClickListener(clickListener)
        binding.pointUse.setOnClickListener(clickListener)
        binding.selfAuth.setOnClickListener(clickListener)
        binding.underFourteen.setOnClickListener(clickListener)
        // Applies userName and point immediately, so a recycled view doesn't show the previous
        // user's values for a frame.
        binding.executePendingBindings()
    }

    companion object Factory {

        fun create(
            parent: ViewGroup
        ): NPGMainHomeMyInfoHolder {
            val binding = LayoutMainHomeMyInfoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            return NPGMainHomeMyInfoHolder(binding)
        }
    }
}
