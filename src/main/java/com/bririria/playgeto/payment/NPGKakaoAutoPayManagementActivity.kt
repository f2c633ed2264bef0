/*
 * Shows the user's auto-pay charge list and lets them switch each entry's charge status on or off.
 * onCreate runs initView before subscribeUi, so chargeListAdapter exists before any chargeList or
 * changeChargeStatus value reaches it; onResume then asks the view model for the list each time
 * the screen comes back. A toggle tap in a row reaches the activity through
 * ShopAutoPayChargeListener, is logged, is confirmed in a two-button dialog, and only then goes to
 * viewModel.changeChargeStatus. The result returns through the changeChargeStatus LiveData, which
 * either updates the adapter or, when null, shows a network error dialog.
 */
package com.bririria.playgeto.payment

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import app.tracking.AnalyticsLogger
import com.bririria.playgeto.BaseActivity
import com.bririria.playgeto.R
import com.bririria.playgeto.custom.CustomToast
import com.bririria.playgeto.databinding.ActivityKakaoAutoPayManagementBinding
import com.bririria.playgeto.dialog.NPGAlertDialogOneButton
import com.bririria.playgeto.dialog.NPGAlertDialogTwoButton
import com.bririria.playgeto.dialog.NPGLoadingDialog
import com.bririria.playgeto.network.response.ShopAutoPayChargeInfo

class NPGKakaoAutoPayManagementActivity :
    BaseActivity<ActivityKakaoAutoPayManagementBinding>(ActivityKakaoAutoPayManagementBinding::inflate) {

    /**
     * Assigned in initView, which onCreate runs before subscribeUi, because the observers there
     * call into this adapter.
     */
    private lateinit var chargeListAdapter: NPGKakaoAutoPayManagementListAdapter
    /**
     * Built on first use and then reused, so every show and dismiss driven by the view model's
     * loading flag acts on this one dialog instance.
     */
    private val loadingDialog by lazy { NPGLoadingDialog.create(this, false) }
    /**
     * Obtained through viewModels(), so it is scoped to this activity and the same instance
     * survives configuration changes.
     */
    private val viewModel: NPGKakaoAutoPayManagementViewModel by viewModels()

    private fun initView() {
        binding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        chargeListAdapter = NPGKakaoAutoPayManagementListAdapter(
            onItemClickListener = object : PaymentCompletionListener {
                override fun onComplete() {
                    // The adapter's item callback reuses PaymentCompletionListener; here its
                    // onComplete only opens the guide dialog.
                    showGuideDialog()
                }
            },
            onChargeStatusClickListener = object : ShopAutoPayChargeListener {
                override fun onCharge(info: ShopAutoPayChargeInfo) {
                    // use is true when the row's charge status is already on ("KAU001"), so the
                    // logged event and the dialog describe the opposite, target state: a row that
                    // is on logs autopayment_edit_off and asks whether to stop.
                    val use = info.autoPayChargeUseStatusCode == "KAU001"
                    AnalyticsLogger.create().logClick(
                        if (!use) {
                            "autopayment_edit_on"
                        } else {
                            "autopayment_edit_off"
                        }
                    )
                    // The view model is called only from the confirm button; cancelling leaves the
                    // status untouched and sends nothing.
                    showChangeChargeStatusConfirmDialog(!use) {
                        viewModel.changeChargeStatus(this@NPGKakaoAutoPayManagementActivity, info)
                    }
                }
            }
        )

        binding.chargeList.setAdapter(chargeListAdapter)
    }

    private fun showChangeChargeStatusConfirmDialog(
        use: Boolean,
        onConfirm: () -> Unit,
    ) {
        // use is the state being switched to: true picks the start message and toast, false picks
        // the stop ones.
        val message =
            if (use) R.string.payment_kakao_auto_pay_management_start_charge_message else R.string.payment_kakao_auto_pay_management_stop_charge_message
        val toastMessage =
            if (use) R.string.payment_kakao_auto_pay_management_start_charge_toast_message else R.string.payment_kakao_auto_pay_management_stop_charge_toast_message
        val dialog = NPGAlertDialogTwoButton(this)
        dialog.setTitle(R.string.payment_kakao_auto_pay_management_charge_message)
        dialog.setMessage(message)
        dialog.setPositiveButton(R.string.common_confirm) { d, _ ->
            onConfirm()
            CustomToast.makeText(this, toastMessage, 0).show()
            d.dismiss()
        }
        dialog.setNegativeButton(R.string.common_cancel) { d, _ -> d.dismiss() }
        dialog.show()
    }

    private fun showGuideDialog() {
        AnalyticsLogger.create().logScreenView("autopayment_edit_help")
        val dialog = NPGAlertDialogOneButton(this)
        val message = getString(R.string.payment_kakao_auto_pay_management_guide_message)
        val messageSpannableString = SpannableStringBuilder(message)

        val firstHighlight = getString(R.string.payment_kakao_auto_pay_management_guide_message_highlight1)
        // Each highlight is found by its first occurrence in the whole message, and the span runs
        // from that index to index plus the highlight's length, so this "Length" value is really
        // the end offset; for example, a 3-character highlight found at 10 spans 10 to 13, and a
        // repeated highlight text marks only its first occurrence.
        val firstHighlightStart = message.indexOf(firstHighlight)
        val firstHighlightLength = firstHighlightStart + firstHighlight.length
        // The first two highlights get the bold Noto Sans KR span; the third uses the primary
        // colour instead of a font.
        val firstHighlightSpan = TypefaceSpan(
            Typeface.create(ResourcesCompat.getFont(dialog.context, R.font.noto_sans_kr_bold), Typeface.BOLD)
        )
        messageSpannableString.setSpan(firstHighlightSpan, firstHighlightStart, firstHighlightLength, SPAN_EXCLUSIVE_EXCLUSIVE)

        val secondHighlight = getString(R.string.payment_kakao_auto_pay_management_guide_message_highlight2)
        val secondHighlightStart = message.indexOf(secondHighlight)
        val secondHighlightLength = secondHighlightStart + secondHighlight.length
        val secondHighlightSpan = TypefaceSpan(
            Typeface.create(ResourcesCompat.getFont(dialog.context, R.font.noto_sans_kr_bold), Typeface.BOLD)
        )
        messageSpannableString.setSpan(
            secondHighlightSpan,
            secondHighlightStart,
            secondHighlightLength,
            SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val thirdHighlight = getString(R.string.payment_kakao_auto_pay_management_guide_message_highlight3)
        val thirdHighlightStart = message.indexOf(thirdHighlight)
        val thirdHighlightLength = thirdHighlightStart + thirdHighlight.length
        val thirdHighlightSpan = ForegroundColorSpan(
            (getColor(R.color.colorPrimary))
        )
        messageSpannableString.setSpan(thirdHighlightSpan, thirdHighlightStart, thirdHighlightLength, SPAN_EXCLUSIVE_EXCLUSIVE)

        dialog.setTitle(R.string.payment_kakao_auto_pay_management_guide_title)
        dialog.setMessage(messageSpannableString)
        dialog.setPositiveButton(R.string.common_ok) { d, _ ->
            d.dismiss()
        }
        dialog.show()
    }

    private fun showLoadingDialog(show: Boolean) {
        // Once the activity is finishing, the dialog is no longer shown, but it is still
        // dismissed, so no shown dialog outlives the activity.
        if (isFinishing && show) return
        if (show) {
            loadingDialog.show()
        } else {
            loadingDialog.dismiss()
        }
    }

    private fun showNetworkErrorDialog() {
        val dialog = NPGAlertDialogOneButton(this)
        dialog.setMessage(getString(R.string.common_wrong_network_message))
        dialog.setPositiveButton(R.string.common_confirm) { d, _ -> d.dismiss() }
        dialog.show()
    }

    private fun subscribeUi() {
        viewModel.showLoadingDialog.observe(this) {
            showLoadingDialog(it)
        }

        viewModel.chargeList.observe(this) {
            // A null list and an empty list both show the empty container, and submitList(null)
            // clears any rows left from an earlier result.
            if (it.isNullOrEmpty()) {
                binding.chargeList.visibility = View.GONE
                binding.emptyContainer.visibility = View.VISIBLE
                chargeListAdapter.submitList(null)
            } else {
                binding.chargeList.visibility = View.VISIBLE
                binding.emptyContainer.visibility = View.GONE
                chargeListAdapter.submitList(it)
            }
        }

        viewModel.changeChargeStatus.observe(this) {
            // A null result is the only failure signal handled here; a non-null one goes to the
            // adapter's updateChargeStatus without refetching the whole list.
            if (it == null) {
                showNetworkErrorDialog()
            } else {
                chargeListAdapter.updateChargeStatus(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Data binding expressions in the layout that observe LiveData update only when the
        // binding has a lifecycle owner.
        binding.lifecycleOwner = this
        initView()
        subscribeUi()
    }

    override fun onResume() {
        super.onResume()
        // The fetch runs on every resume, not only on creation, so the list is reloaded whenever
        // the user returns from another screen.
        viewModel.fetchChargeList(this)
    }
}
