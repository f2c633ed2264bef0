/*
 * Shows the mission pack list through a RecyclerView ListAdapter, giving each
 * MissionPackMissionItem subtype its own view type, layout binding and view holder.
 * getItemViewType maps an item's class to a type constant. onCreateViewHolder inflates the
 * matching binding for that constant, passing the shared view model to the mission and lucky-box
 * holders. onBindViewHolder casts the item back to the subtype the holder expects.
 * MissionItemDiffUtil lets ListAdapter compute updates: title, lucky-box and divider rows match by
 * type alone, while missions match by id and are rebound only when one of their compared fields
 * changes.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation.MissionPackActivityViewModel
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedMissionPackItemCompletedMissionTitleBinding
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedMissionPackItemDividerBinding
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedMissionPackItemMissionBinding
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedMissionPackItemOnGoingTitleBinding
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedMissionPackItemToLuckyBoxBinding

/**
 * The view model is only forwarded, at creation time, to MissionViewHolder and
 * ToLuckyBoxViewHolder.
 */
class MissionPackAdapter(private val viewModel: MissionPackActivityViewModel) :
    ListAdapter<MissionPackMissionItem, MissionPackViewHolder>(MissionItemDiffUtil) {

    override fun onBindViewHolder(holder: MissionPackViewHolder, position: Int) {
        // Each cast holds only because getItemViewType and onCreateViewHolder agree on which
        // holder serves which subtype; if they disagree, the cast throws ClassCastException. A
        // holder of any class not listed here is left unbound.
        when (holder) {
            is OnGoingMissionTitleViewHolder -> {
                val item = getItem(position) as MissionPackMissionItem.OnGoingMissionTitle
                holder.bind(item, position)
            }
            is MissionViewHolder -> {
                val item = getItem(position) as MissionPackMissionItem.Mission
                holder.bind(item, position)
            }
            is ToLuckyBoxViewHolder -> {
                val item = getItem(position) as MissionPackMissionItem.ToLuckyBox
                holder.bind(item, position)
            }
            is CompletedMissionTitleViewHolder -> {
                val item = getItem(position) as MissionPackMissionItem.CompletedMissionTitle
                holder.bind(item, position)
            }
            is DividerViewHolder -> {
                val item = getItem(position) as MissionPackMissionItem.Divider
                holder.bind(item, position)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): MissionPackViewHolder {
        // Each binding is inflated with attachToRoot false because RecyclerView attaches item
        // views itself. A viewType outside the five constants throws IllegalArgumentException.
        return when (viewType) {
            VIEW_TYPE_ON_GOING_MISSION_TITLE -> {
                OnGoingMissionTitleViewHolder(
                    ZenvitecFeedMissionPackItemOnGoingTitleBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    ),
                )
            }
            VIEW_TYPE_MISSION -> {
                MissionViewHolder(
                    ZenvitecFeedMissionPackItemMissionBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    ),
                    viewModel,
                )
            }
            VIEW_TYPE_TO_LUCKY_BOX -> {
                ToLuckyBoxViewHolder(
                    ZenvitecFeedMissionPackItemToLuckyBoxBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    ),
                    viewModel,
                )
            }
            VIEW_TYPE_COMPLETED_MISSION_TITLE -> {
                CompletedMissionTitleViewHolder(
                    ZenvitecFeedMissionPackItemCompletedMissionTitleBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    ),
                )
            }
            VIEW_TYPE_DIVIDER -> {
                DividerViewHolder(
                    ZenvitecFeedMissionPackItemDividerBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    ),
                )
            }
            else -> throw IllegalArgumentException("Unknown viewType: $viewType")
        }
    }

    override fun getItemViewType(position: Int): Int {
        // This when has no else branch, so a new MissionPackMissionItem subtype will not compile
        // here until it gets a view type, which keeps this method and onCreateViewHolder in step.
        return when (getItem(position)) {
            is MissionPackMissionItem.OnGoingMissionTitle -> VIEW_TYPE_ON_GOING_MISSION_TITLE
            is MissionPackMissionItem.Mission -> VIEW_TYPE_MISSION
            is MissionPackMissionItem.ToLuckyBox -> VIEW_TYPE_TO_LUCKY_BOX
            is MissionPackMissionItem.CompletedMissionTitle -> VIEW_TYPE_COMPLETED_MISSION_TITLE
            is MissionPackMissionItem.Divider -> VIEW_TYPE_DIVIDER
        }
    }

    /**
     * ListAdapter uses this callback off the main thread to turn a submitted list into move,
     * insert, remove and change events.
     */
    object MissionItemDiffUtil : DiffUtil.ItemCallback<MissionPackMissionItem>() {
        override fun areItemsTheSame(
            oldItem: MissionPackMissionItem,
            newItem: MissionPackMissionItem,
        ): Boolean {
            // For the four non-mission subtypes, any two items of the same subtype count as the
            // same row, so replacing one ToLuckyBox with another updates that row instead of
            // removing and re-inserting it.
            return when {
                oldItem is MissionPackMissionItem.OnGoingMissionTitle -> {
                    newItem is MissionPackMissionItem.OnGoingMissionTitle
                }
                oldItem is MissionPackMissionItem.ToLuckyBox -> {
                    newItem is MissionPackMissionItem.ToLuckyBox
                }
                oldItem is MissionPackMissionItem.CompletedMissionTitle -> {
                    newItem is MissionPackMissionItem.CompletedMissionTitle
                }
                oldItem is MissionPackMissionItem.Divider -> {
                    newItem is MissionPackMissionItem.Divider
                }
                // Missions are identified by mission.id, so a mission whose progress changed keeps
                // its row and can animate in place.
                oldItem is MissionPackMissionItem.Mission -> {
                    val oldMissionPackMissionItem = oldItem
                    val newMissionPackMissionItem =
                        if (newItem is MissionPackMissionItem.Mission) newItem else null

                    // When the new item is not a Mission, the result falls back to oldItem ==
                    // newItem.
                    if ((oldMissionPackMissionItem == null) || (newMissionPackMissionItem == null)) {
                        oldItem == newItem
                    } else {
                        oldMissionPackMissionItem.mission.id == newMissionPackMissionItem.mission.id
                    }
                }
                else -> {
                    oldItem == newItem
                }
            }
        }

        /**
         * DiffUtil calls this only for pairs that areItemsTheSame accepted.
         */
        override fun areContentsTheSame(
            oldItem: MissionPackMissionItem,
            newItem: MissionPackMissionItem,
        ): Boolean {
            return when {
                // Same-subtype title, lucky-box and divider items always compare equal here, so a
                // list update never rebinds those rows.
                oldItem is MissionPackMissionItem.OnGoingMissionTitle -> {
                    newItem is MissionPackMissionItem.OnGoingMissionTitle
                }
                oldItem is MissionPackMissionItem.ToLuckyBox -> {
                    newItem is MissionPackMissionItem.ToLuckyBox
                }
                oldItem is MissionPackMissionItem.CompletedMissionTitle -> {
                    newItem is MissionPackMissionItem.CompletedMissionTitle
                }
                oldItem is MissionPackMissionItem.Divider -> {
                    newItem is MissionPackMissionItem.Divider
                }
                oldItem is MissionPackMissionItem.Mission -> {
                    val oldMissionPackMissionItem = oldItem
                    val newMissionPackMissionItem =
                        if (newItem is MissionPackMissionItem.Mission) newItem else null

                    if ((oldMissionPackMissionItem == null) || (newMissionPackMissionItem == null)) {
                        oldItem == newItem
                    } else {
                        // Example: mission id 7 going from currentProgress 2 to 3, or its
                        // isLoading flag flipping, is a change and rebinds the row; fields of
                        // mission not compared here do not trigger a rebind.
                        oldMissionPackMissionItem.mission.isCompleted == newMissionPackMissionItem.mission.isCompleted &&
                            oldMissionPackMissionItem.isLoading == newMissionPackMissionItem.isLoading &&
                            oldMissionPackMissionItem.mission.totalProgress == newMissionPackMissionItem.mission.totalProgress &&
                            oldMissionPackMissionItem.mission.currentProgress == newMissionPackMissionItem.mission.currentProgress &&
                            oldMissionPackMissionItem.mission.title == newMissionPackMissionItem.mission.title &&
                            oldMissionPackMissionItem.mission.ctaText == newMissionPackMissionItem.mission.ctaText &&
                            oldMissionPackMissionItem.mission.id == newMissionPackMissionItem.mission.id
                    }
                }
                else -> {
                    oldItem == newItem
                }
            }
        }
    }

    /**
     * These keys link getItemViewType to onCreateViewHolder; they only need to be distinct from
     * one another.
     */
    companion object {
        private const val VIEW_TYPE_ON_GOING_MISSION_TITLE = 0
        private const val VIEW_TYPE_MISSION = 1
        private const val VIEW_TYPE_TO_LUCKY_BOX = 2
        private const val VIEW_TYPE_COMPLETED_MISSION_TITLE = 3
        private const val VIEW_TYPE_DIVIDER = 5
    }
}
