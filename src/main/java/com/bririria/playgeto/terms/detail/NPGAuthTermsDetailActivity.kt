/*
 * Shows one set of terms in a web view, with a dropdown for switching between entries, a toolbar
 * title, a loading popup and a network-error panel. onCreate sets up the listeners, subscribes to
 * the view model's LiveData and then asks the view model to load the terms. Every later screen
 * update arrives through those observers. Choosing a dropdown item and tapping refresh both call
 * back into the view model, which updates that same LiveData.
 */
package com.bririria.playgeto.terms.detail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import com.bririria.playgeto.BaseActivity
import com.bririria.playgeto.R
import com.bririria.playgeto.databinding.ActivityAuthTermsDetailBinding
import com.bririria.playgeto.dialog.NPGLoadingDialog
import app.support.AppUtils
import app.support.activityViewModelFactory
import app.support.dpToPx
import app.support.launchActivity
import app.support.putArgs
import app.tracking.AnalyticsLogger

class NPGAuthTermsDetailActivity : BaseActivity<ActivityAuthTermsDetailBinding>(ActivityAuthTermsDetailBinding::inflate) {

    private val mViewModel by viewModels<NPGAuthTermsDetailViewModel> { activityViewModelFactory() }
    /**
     * Created lazily, so the dialog is only built the first time loading is shown or dismissed.
     */
    private val mLoadingDialog by lazy { NPGLoadingDialog.create(this, false) }

    /**
     * 약관 메뉴 목록
     */
    private fun handleForDropDownMenu(termsList: List<String>) {
        binding.dropDownMenu.setAdapter(ArrayAdapter(this@NPGAuthTermsDetailActivity, R.layout.dropdown_menu_item, termsList))
    }

    /**
     * 약관 로드 실패
     */
    private fun handleForLoadFail(isFail: Boolean) {
        // The error panel is logged as a screen view each time a true value arrives, so repeated
        // failures log repeatedly.
        binding.llNetworkError.visibility = if (isFail) View.VISIBLE else View.GONE

        if (isFail) {
            AnalyticsLogger.create().logScreenView("error_view")
        }
    }

    /**
     * 로딩 팝업
     */
    private fun handleForLoadingPopup(show: Boolean) {
        if (show) AppUtils.showLoading(mLoadingDialog) else AppUtils.dismissLoading(mLoadingDialog)
    }

    /**
     * 드랍다운 메뉴 선택
     */
    private fun handleForSelectedDropDown(position: Int) {
        // The position comes from the menu built from dataForDropDownMenus but indexes
        // dataForTermsList, so the two lists must keep the same order. A null, empty or too-short
        // list makes the selection do nothing.
        mViewModel.dataForTermsList.value?.let { termsList ->
            if (termsList.isNotEmpty() && termsList.size > position) {
                val terms = termsList[position]

                mViewModel.loadTermsDetail(this@NPGAuthTermsDetailActivity, terms.termsSeq)
            }
        }
    }

    /**
     * 약관 표출
     */
    private fun handleForTermsClause(htmlStr: String?) {
        // A null value leaves the current page in place. The transparent background is set again
        // after each load.
        htmlStr?.let { html ->
            binding.termsClause.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
            binding.termsClause.setBackgroundColor(0)
        }
    }

    private fun initView() {
        binding.dropDownMenu.apply {
            dropDownVerticalOffset = 40.dpToPx

            // The spinner reports a selection when its adapter is first set, so filling the menu
            // can also trigger the first detail load.
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    handleForSelectedDropDown(position)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) { }
            }
        }

        binding.toolbar.setNavigationOnClickListener {
            AnalyticsLogger.create().logScreenView("goback")

            finish()
        }

        // Refresh reruns the whole initial load rather than reloading only the selected entry.
        binding.tvRefresh.setOnClickListener {
            AnalyticsLogger.create().logScreenView("error_refresh")

            mViewModel.loadTerms(this@NPGAuthTermsDetailActivity)
        }

        binding.termsClause.setBackgroundColor(0)
    }

    private fun subscribeUi() {
        mViewModel.dataForTermsTitle.observe(this@NPGAuthTermsDetailActivity) {
            val str: CharSequence
            // For "Terms (Required)", idx is 6. Text from "(" to the end is scaled to 0.65, then a
            // newline is inserted before "(" so the smaller part moves to a second line. The span
            // is set before the insert, so idx is still correct when it is used. A null title
            // throws here.
            if (it!!.indexOf("(") != -1 && it.indexOf(")") != -1) {
                val ssb = SpannableStringBuilder(it)
                val idx = it.indexOf("(")

                ssb.setSpan(RelativeSizeSpan(0.65f), idx, it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                ssb.insert(idx, "\n")

                str = ssb
            } else {
                str = it
            }

            binding.toolbarTitle.text = str
        }

        mViewModel.dataForShowLoading.observe(this@NPGAuthTermsDetailActivity) {
            handleForLoadingPopup(it!!)
        }

        mViewModel.dataForDropDownMenus.observe(this@NPGAuthTermsDetailActivity) {
            handleForDropDownMenu(it!!)
        }

        mViewModel.dataForTermsClause.observe(this@NPGAuthTermsDetailActivity) {
            handleForTermsClause(it)
        }

        mViewModel.dataForLoadFail.observe(this@NPGAuthTermsDetailActivity) {
            handleForLoadFail(it!!)
        }

        // Only a true value hides the dropdown and its handle; false never shows them again.
        mViewModel.useCustomTerms.observe(this@NPGAuthTermsDetailActivity) {
            if (it) {
                binding.dropDownMenu.visibility = View.GONE
                binding.dropDownMenuHandle.visibility = View.GONE
            }
        }

        // A blank URL is ignored. A non-blank one replaces whatever HTML the web view is showing.
        mViewModel.customTermsUrl.observe(this@NPGAuthTermsDetailActivity) {
            if (it!!.isNotBlank()) {
                binding.termsClause.loadUrl(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Listeners and observers are set up before the first load request is sent.
        initView()
        subscribeUi()

        mViewModel.loadTerms(this@NPGAuthTermsDetailActivity)
    }

    companion object {
        /**
         * The args are added to the intent as extras via putArgs.
         */
        fun createIntent(activity: Activity, args: NPGAuthTermsDetailArgs): Intent =
            Intent(activity, NPGAuthTermsDetailActivity::class.java).apply { putArgs(args) }

        fun launch(activity: Activity, args: NPGAuthTermsDetailArgs) {
            activity.launchActivity(createIntent(activity, args))
        }
    }
}
