/*
 * Lets DiffUtil match approval history entries across list updates, so only changed rows are
 * redrawn.
 */
package com.bririria.playgeto.payment

import androidx.recyclerview.widget.DiffUtil
import com.bririria.playgeto.network.response.ShopAutoPayApproveInfo

object NPGKakaoAuthPayHistoryListDiffer : DiffUtil.ItemCallback<ShopAutoPayApproveInfo>() {
    override fun areItemsTheSame(
        oldItem: ShopAutoPayApproveInfo,
        newItem: ShopAutoPayApproveInfo
    ): Boolean {
        // Entries with equal approvalSeq count as the same row, even if other fields differ.
        return oldItem.approvalSeq == newItem.approvalSeq
    }

    override fun areContentsTheSame(
        oldItem: ShopAutoPayApproveInfo,
        newItem: ShopAutoPayApproveInfo
    ): Boolean {
        // Depends on ShopAutoPayApproveInfo's equals to spot content changes.
        return oldItem == newItem
    }
}
