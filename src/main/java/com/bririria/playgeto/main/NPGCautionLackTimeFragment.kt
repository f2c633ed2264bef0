/*
 * Shows a full-screen, transparent dialog with an hourglass animation, from which the user can go
 * on to buy time or is sent to self-authentication first. When UserSessionManager.isMajorGrade
 * holds, the buy button reads the current shop and user from the activity-shared NPGMainViewModel
 * and calls the isAbleEpay API; on success it opens NPGPaymentActivity and dismisses itself.
 * Otherwise NPGSelfAuthDialog offers NPGSelfAuthActivity. A coroutine job closes the dialog
 * automatically while it is resumed. checkEpayAvailability stops that job, so the timer does not
 * close the dialog while the request is out, unless a later resume restarts it.
 */
package com.bririria.playgeto.main

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.support.ActivityLauncher
import app.support.AppUtils
import app.tracking.AnalyticsLogger
import com.bririria.playgeto.UserSessionManager
import com.bririria.playgeto.databinding.FragmentCautionLackTimeBinding
import com.bririria.playgeto.dialog.NPGSelfAuthDialog
import com.bririria.playgeto.network.ApiCallback2
import com.bririria.playgeto.network.ApiFactory
import com.bririria.playgeto.network.request.NPGIsAbleEpayReq
import com.bririria.playgeto.network.response.NPGAPIResult
import com.bririria.playgeto.payment.NPGPaymentActivity
import com.bririria.playgeto.payment.NPGPaymentShopInformation
import com.bririria.playgeto.selfauth.NPGSelfAuthActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NPGCautionLackTimeFragment : DialogFragment() {
    private var _binding : FragmentCautionLackTimeBinding ? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private val viewModel: NPGMainViewModel by activityViewModels()
    private var autoClose: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = FragmentCautionLackTimeBinding.inflate(inflater, container, false)
        // Ties data-binding observation to the view lifecycle rather than to the fragment's.
        view.lifecycleOwner = viewLifecycleOwner
        _binding = view
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.close.setOnClickListener {
            dismiss()
        }

        binding.buyTicket.setOnClickListener {
            if (UserSessionManager.isMajorGrade) {
                // If no shop is selected or the shop has no currentUser, the tap does nothing and
                // the dialog stays open.
                viewModel.currentMyPcShop.value?.let { shopInfo ->
                    shopInfo.currentUser?.let { user ->
                        checkEpayAvailability(shopInfo.shopSeq,
                            shopInfo.shopName,
                            shopInfo.shopAddress,
                            user.userSeq,
                            user.userId)
                    }
                }
            } else {
                val dialog = NPGSelfAuthDialog(requireContext()).apply {
                    positiveCallback = View.OnClickListener {
                        activity?.let {
                            ActivityLauncher.launch(it,
                                Intent(it, NPGSelfAuthActivity::class.java).apply {
                                // CLEAR_TOP finishes the activities above an existing
                                // NPGSelfAuthActivity in the task instead of stacking another
                                // copy.
                                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                            })
                        }
                        // Either choice in the self-auth dialog also closes this dialog.
                        this@NPGCautionLackTimeFragment.dismiss()
                    }
                    negativeCallback = View.OnClickListener {
                        this@NPGCautionLackTimeFragment.dismiss()
                    }
                }
                dialog.show()

            }

        }

        binding.sandGlass.playAnimation()
        AnalyticsLogger.create().logScreenView("timealarm_detail")
    }

    override fun onResume() {
        super.onResume()
        // Auto-closes the dialog after 300000 ms (5 minutes). A new job starts on every resume,
        // and onPause stops it.
        autoClose = lifecycleScope.launch{
            delay(300000)
            dismiss()
        }
    }

    override fun onPause() {
        super.onPause()
        autoClose?.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        autoClose?.cancel()
        _binding = null
    }

    // 결제하기전 시간 추매가 가능한지를 확인하는 API를 호출한다.
    private fun checkEpayAvailability(shopSeq: Int, shopName: String, shopAddress: String, userSeq: Int, userId: String) {
        // 자동 닫힘 타이머 중지
        autoClose?.cancel()
        // Once cancelled, the timer restarts only on the next onResume. The request sends shopSeq
        // and userId; shopName, shopAddress and userSeq are kept only for the payment screen.
        val checkReq = NPGIsAbleEpayReq(shopSeq, userId, 0, 0)
        val call = ApiFactory.createEncApi().isAbleEpay(checkReq)
        call.enqueue(
            object : ApiCallback2<NPGAPIResult>(requireActivity()) {
                override fun onFinishWithError(message: String, responseCode: Int) {
                    // Nothing is shown once the dialog was closed or its screen left.
                    AppUtils.showErrorDialog(activity ?: return, responseCode, message, false
                    ) {
                        // The dialog is dismissed only after the user closes the error dialog.
                        dismiss()
                    }
                }

                override fun onFinishWithSuccess(result: NPGAPIResult) {
                    // The payment screen opens only if the fragment is still attached, and only
                    // then is the dialog dismissed.
                    activity?.let {
                        ActivityLauncher.launch(
                            it,
                            Intent(it, NPGPaymentActivity::class.java).apply {
                                // The shop and user fields collected by the buy button travel
                                // together as one NPGPaymentShopInformation under shop_info.
                                putExtras(bundleOf(
                                    "shop_info" to NPGPaymentShopInformation(shopSeq,
                                        shopName,
                                        shopAddress, userId, userSeq),
                                    "payment_action_type" to 0
                                ))
                            })
                    }
                    // dismissAllowingStateLoss avoids the exception dismiss() throws when the
                    // response arrives after the activity has saved its state. The isAdded check
                    // skips it once the fragment is gone.
                    if (isAdded) dismissAllowingStateLoss()
                }
            }
        )
    }

    override fun onStart() {
        super.onStart()
        // Runs after the dialog window exists, so the full-screen, transparent, undimmed layout
        // set here replaces the dialog defaults each time the fragment starts.
        dialog?.let {
            val window = it.window
            window?.let {
                it.setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
                it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                it.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
        }
    }
}
