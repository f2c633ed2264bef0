package com.bririria.playgeto.payment

import androidx.recyclerview.widget.DiffUtil
import com.bririria.playgeto.network.response.Approve

/**
 * Rows are identified by orderSeq and compared by Approve equality, so a reloaded page updates
 * matching rows in place.
 */
object NPGPaymentHistoryListDiffer : DiffUtil.ItemCallback<Approve>() {
    /**
     * Called to check whether two objects represent the same item.
     *
     * For example, if your items have unique ids, this method should check their id equality.
     *
     * Note: `null` items in the list are assumed to be the same as another `null` item and
     * are assumed to not be the same as a non-`null` item. This callback will not be invoked for
     * either of those cases.
     *
     * @param oldItem The item in the old list.
     * @param newItem The item in the new list.
     * @return True if the two items represent the same object or false if they are different.
     *
     * @see .areContentsTheSame
     */
    override fun areItemsTheSame(oldItem: Approve, newItem: Approve): Boolean {
        // The same orderSeq counts as the same row even if other fields changed, so an edit
        // animates as a change rather than as a removal plus an insertion.
        return oldItem.orderSeq == newItem.orderSeq
    }

    /**
     * Called to check whether two items have the same data.
     *
     *
     * This information is used to detect if the contents of an item have changed.
     *
     *
     * This method to check equality instead of [Object.equals] so that you can
     * change its behavior depending on your UI.
     *
     *
     * For example, if you are using DiffUtil with a
     * [RecyclerView.Adapter], you should
     * return whether the items' visual representations are the same.
     *
     *
     * This method is called only if [.areItemsTheSame] returns
     * `true` for these items.
     *
     * @param oldItem The item in the old list.
     * @param newItem The item in the new list which replaces the oldItem.
     * @return True if the contents of the items are the same or false if they are different.
     *
     * @see .areItemsTheSame
     */
    override fun areContentsTheSame(oldItem: Approve, newItem: Approve): Boolean {
        // Uses Approve's own equals, so any difference it reports rebinds the row.
        return oldItem == newItem
    }
}
