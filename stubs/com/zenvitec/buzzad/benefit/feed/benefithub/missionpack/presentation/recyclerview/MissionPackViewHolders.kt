// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// The mission pack list's view holders: the ongoing title, a mission (title, progress, its button:
// "참여하기" short of its total, "미션 완료하기" once reached, "미션 완료" when completed) and the lucky
// box banner.
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation.recyclerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation.MissionPackActivityViewModel
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation.ZenvitecFeedMissionCompleteButton
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedMissionPackItemMissionBinding
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedMissionPackItemOnGoingTitleBinding
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedMissionPackItemToLuckyBoxBinding

abstract class MissionPackViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(item: MissionPackMissionItem, position: Int)
}

class OnGoingMissionTitleViewHolder(private val binding: ZenvitecFeedMissionPackItemOnGoingTitleBinding) : MissionPackViewHolder(binding.root) {
    override fun bind(item: MissionPackMissionItem, position: Int) {
        val title = item as MissionPackMissionItem.OnGoingMissionTitle
        binding.title.text = title.title
        binding.description.text = title.description
    }
}

class MissionViewHolder(
    private val binding: ZenvitecFeedMissionPackItemMissionBinding,
    private val viewModel: MissionPackActivityViewModel,
) : MissionPackViewHolder(binding.root) {
    override fun bind(item: MissionPackMissionItem, position: Int) {
        val mission = (item as MissionPackMissionItem.Mission).mission
        binding.missionTitle.text = mission.title
        binding.missionProgress.text = "${mission.currentProgress}/${mission.totalProgress}"
        binding.loadingView.visibility = if (item.isLoading) View.VISIBLE else View.GONE
        binding.completeButton.visibility = if (item.isLoading) View.INVISIBLE else View.VISIBLE
        binding.completeButton.state = when {
            mission.isCompleted -> ZenvitecFeedMissionCompleteButton.State.Completed
            mission.currentProgress >= mission.totalProgress -> ZenvitecFeedMissionCompleteButton.State.CompleteAvailable
            else -> ZenvitecFeedMissionCompleteButton.State.InProgress
        }
        binding.completeButton.setBeforeClickText(
            if (mission.currentProgress < mission.totalProgress) mission.ctaText
            else itemView.context.getString(R.string.zenvitec_feed_mission_pack_mission_complete),
        )
        binding.completeButton.setOnClickListener { viewModel.onMissionClicked(mission) }
    }
}

class ToLuckyBoxViewHolder(
    private val binding: ZenvitecFeedMissionPackItemToLuckyBoxBinding,
    private val viewModel: MissionPackActivityViewModel,
) : MissionPackViewHolder(binding.root) {
    override fun bind(item: MissionPackMissionItem, position: Int) {
        val luckyBox = (item as MissionPackMissionItem.ToLuckyBox).luckyBox
        binding.title.text = luckyBox.title
        binding.ctaText.text = luckyBox.ctaText
        binding.root.setOnClickListener { viewModel.onToLuckyBoxClicked(itemView.context) }
    }
}
