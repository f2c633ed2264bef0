/*
 * Binds one terms row from a RenewalTermsItem. The title gets a required or optional prefix, and
 * the checkbox mirrors item.isSelected. Taps on the row or the checkbox report the item's terms
 * code and new checked state, while the detail button hands the whole item to a separate listener.
 */
package com.bririria.playgeto.terms.renewal

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox

import androidx.recyclerview.widget.RecyclerView

import com.bririria.playgeto.databinding.ListRenewalAuthTermItemBinding

class NPGRenewalAuthTermsItemHolder private constructor(private val mBinding: ListRenewalAuthTermItemBinding) :
    RecyclerView.ViewHolder(mBinding.root) {
    companion object {
        fun create(parent: ViewGroup): NPGRenewalAuthTermsItemHolder = NPGRenewalAuthTermsItemHolder(
            ListRenewalAuthTermItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    fun onBindItem(
        item: RenewalTermsItem,
        checkChangeListener: ((Int, Boolean) -> Unit)?,
        detailClickListener: ((RenewalTermsItem) -> Unit)?
    ) {
        mBinding.apply {
            // The prefix is chosen by isRequired, and the view model builds every item with it set
            // to true.
            title.text = if (item.isRequired){
                "(필수) ${item.termsTitle}"
            } else {
                "(선택) ${item.termsTitle}"
            }
            checkButton.isChecked = item.isSelected

            root.setOnClickListener { checkButton.performClick() }
            checkButton.setOnClickListener {
                if (it is CheckBox) {
                    checkChangeListener?.invoke(item.termsCode, it.isChecked)
                }
            }
            detailButton.setOnClickListener { detailClickListener?.let { fetcher ->
                fetcher(item) } }

            // INVISIBLE rather than GONE hides the divider under the last row but keeps its space.
            line.visibility = if (item.isLastItem) View.INVISIBLE else View.VISIBLE
        }
    }
}
