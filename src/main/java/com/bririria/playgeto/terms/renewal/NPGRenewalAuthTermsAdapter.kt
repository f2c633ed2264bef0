/*
 * Lists the renewal terms in a RecyclerView, with one header row above them. Position 0 is the
 * header, which is bound with the shared all-checked flag. Each later position maps to mItem
 * shifted by HEADER_COUNT. Both holders receive the listeners the activity sets, and submitList
 * and updateAllChecked redraw every row.
 */
package com.bririria.playgeto.terms.renewal

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class NPGRenewalAuthTermsAdapter
  : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  companion object {
    private const val HOLDER_TYPE_HEADER = 0
    private const val HOLDER_TYPE_ITEM = 1
    private const val HEADER_COUNT = 1
  }

  private val mItem = mutableListOf<RenewalTermsItem>()

  private var mAllChecked = false

  var checkChangeListener: ((Int, Boolean) -> Unit)? = null
  var detailClickListener: ((RenewalTermsItem) -> Unit)? = null

  // The header takes position 0, so position 3 reads mItem[2].
  private fun getItem(position: Int) = mItem[position - HEADER_COUNT]

  // An empty list still gives a count of 1, showing only the header.
  override fun getItemCount() = mItem.size + HEADER_COUNT
  override fun getItemViewType(position: Int): Int {
    return if (position == 0) HOLDER_TYPE_HEADER else HOLDER_TYPE_ITEM
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    when (holder) {
      is NPGRenewalAuthTermsHeaderItemHolder -> {
        // The header gets only the all-checked flag and the check listener, because it has no term
        // item of its own.
        holder.onBindItem(mAllChecked, checkChangeListener)
      }
      is NPGRenewalAuthTermsItemHolder -> {
        holder.onBindItem(getItem(position), checkChangeListener, detailClickListener)
      }
    }
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): RecyclerView.ViewHolder {
    return when (viewType) {
      HOLDER_TYPE_HEADER -> {
        NPGRenewalAuthTermsHeaderItemHolder.create(parent)
      }
      else -> {
        NPGRenewalAuthTermsItemHolder.create(parent)
      }
    }
  }

  @SuppressLint("NotifyDataSetChanged")
  fun submitList(item: List<RenewalTermsItem>) {
    // Clearing first means each call replaces the previous terms instead of adding to them.
    mItem.clear()
    mItem.addAll(item)
    notifyDataSetChanged()
  }

  @SuppressLint("NotifyDataSetChanged")
  fun updateAllChecked(onCheck: Boolean) {
    // Only the header reads this flag; the rows are redrawn from their own items.
    mAllChecked = onCheck
    notifyDataSetChanged()
  }
}
