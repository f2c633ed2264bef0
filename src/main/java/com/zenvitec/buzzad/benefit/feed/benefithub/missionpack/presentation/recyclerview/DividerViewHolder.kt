/*
 * Wraps the inflated divider layout; bind changes nothing, so the row looks exactly as its layout
 * defines it.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation.recyclerview

import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedMissionPackItemDividerBinding

class DividerViewHolder(binding: ZenvitecFeedMissionPackItemDividerBinding) : MissionPackViewHolder(binding.root) {
    override fun bind(
        item: MissionPackMissionItem,
        position: Int,
    ) {
    }
}
