/*
 * Puts the title of a CompletedMissionTitle item into the layout's title view; for any other item
 * type, the safe cast fails and the view is left as it was.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation.recyclerview

import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedMissionPackItemCompletedMissionTitleBinding

class CompletedMissionTitleViewHolder(
    private val binding: ZenvitecFeedMissionPackItemCompletedMissionTitleBinding,
) : MissionPackViewHolder(binding.root) {
    override fun bind(
        item: MissionPackMissionItem,
        position: Int,
    ) {
        (item as? MissionPackMissionItem.CompletedMissionTitle)?.let { completedMissionTitle ->
            binding.title.setText(completedMissionTitle.title)
        }
    }
}
