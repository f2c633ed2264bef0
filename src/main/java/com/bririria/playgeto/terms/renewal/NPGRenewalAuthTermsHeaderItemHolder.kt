/*
 * Binds the select-all header row of the renewal terms list. create inflates the row's binding,
 * and onBindItem sets the checkbox state. onBindItem also routes taps on the row container through
 * the checkbox to the listener, tagged with ALL_CODE.
 */
package com.bririria.playgeto.terms.renewal

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox

import androidx.recyclerview.widget.RecyclerView

import com.bririria.playgeto.databinding.ListRenewalAuthTermHeaderItemBinding

class NPGRenewalAuthTermsHeaderItemHolder private constructor(private val mBinding : ListRenewalAuthTermHeaderItemBinding) :
    RecyclerView.ViewHolder(mBinding.root) {
    companion object {
        /**
         * Passed as the code argument so the listener can tell a header tap from an item tap.
         */
        const val ALL_CODE = 1000
        fun create(parent: ViewGroup): NPGRenewalAuthTermsHeaderItemHolder =
            NPGRenewalAuthTermsHeaderItemHolder(
                ListRenewalAuthTermHeaderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
    }

    fun onBindItem(
        isChecked: Boolean,
        checkChangeListener: ((Int, Boolean) -> Unit)?
    ) {
        mBinding.apply {
            checkButton.isChecked = isChecked
            checkContainer.setOnClickListener {
                // performClick toggles the checkbox and fires its click listener below, so both
                // kinds of tap report the same way.
                checkButton.performClick()
            }
            checkButton.setOnClickListener {
                if (it is CheckBox) {
                    checkChangeListener?.invoke(ALL_CODE,  it.isChecked)
                }
            }
        }
    }
}
