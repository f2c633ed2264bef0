/*
 * Shows the shop and the product held in the activity-scoped NPGPaymentViewModel, and its button
 * calls viewModel.purchase. The observer of paymentApprovalUrl either shows an error dialog, which
 * sends a home-landing broadcast and finishes the activity, or navigates to the payment
 * destination. On that path it passes the redirect and callback URLs with the product's
 * identifiers. The binding exists only between onCreateView and onDestroyView.
 */
package com.bririria.playgeto.payment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.bririria.playgeto.R
import com.bririria.playgeto.databinding.FragmentPaymentProductBinding
import app.support.AppUtils
import app.tracking.AnalyticsLogger

class NPGPaymentProductFragment : Fragment() {

    private var _binding: FragmentPaymentProductBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding: FragmentPaymentProductBinding
        get() = _binding!!

    /**
     * Shared with the host activity, so any fragment of that activity using activityViewModels
     * sees the same selection and shop info.
     */
    private val viewModel by activityViewModels<NPGPaymentViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentPaymentProductBinding.inflate(inflater, container, false).apply {
            // Lets LiveData used in layout expressions follow the view's lifecycle rather than the
            // fragment's.
            lifecycleOwner = viewLifecycleOwner
            _binding = this
        }.root

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept while the fragment object
        // lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without shop info the shop fields keep their layout defaults.
        viewModel.shopInfo?.let { shopInfo ->
            binding.shopName.text = shopInfo.shopName
            binding.shopAddress.text = shopInfo.shopAddress
            binding.userId.text = shopInfo.shopUserId
        }

        // Ticket products show the ticket block with a time and price; other products show only
        // the name line.
        viewModel.selectedProductData?.let { product ->
            if (product.isTicket) {
                AnalyticsLogger.create().logScreenView("pay_info_time")
                // Minutes become HH:MM, e.g. 135 gives 135 / 60 = 2 and 135 % 60 = 15, shown as
                // 02:15.
                val time = String.format("%02d:%02d", product.ticketMinutes / 60, product.ticketMinutes % 60)
                val price = "${AppUtils.formatNumber(product.productPrice)}원"
                binding.run {
                    ticketInfo.visibility = View.VISIBLE
                    productName.visibility = View.GONE
                    ticketName.text = product.productName
                    ticketTime.text = time
                    ticketPrice.text = price
                    purchase.text = getString(R.string.npg_payment_button_time_title_format, price)

                }
            } else {
                AnalyticsLogger.create().logScreenView("pay_info_food")
                val price = "${AppUtils.formatNumber(product.productPrice)}원"
                binding.run {
                    ticketInfo.visibility = View.GONE
                    productName.visibility = View.VISIBLE
                    productName.text = product.productName
                    purchase.text = getString(R.string.npg_payment_button_food_title_format, price)
                }
            }

            binding.purchase.setOnClickListener {
                viewModel.purchase(requireActivity())
            }
        } ?: kotlin.run {
            // With no selected product the button is disabled and never gets a click listener.
            binding.purchase.isEnabled = false
        }

        subscribeUi()
    }

    private fun subscribeUi() {
        // On a service error the URL pair is ignored and the dialog's callback sends the landing
        // broadcast.
        viewModel.paymentApprovalUrl.observe(viewLifecycleOwner) { url ->
            if (viewModel.serviceError()) {
                AppUtils.showErrorDialog(
                    requireActivity(),
                    viewModel.errorCode(),
                    viewModel.errorMessage(),
                    false
                ) {
                    // The activity may already be gone when the dialog callback runs, and then
                    // nothing is sent.
                    activity?.let { act ->
                        val intent = Intent("com.bririria.playgeto.action.APP_LANDING_HOME").apply {
                            // Limits delivery of the broadcast to receivers in this app's own
                            // package.
                            setPackage(act.application.packageName)
                        }
                        act.sendBroadcast(intent)
                        act.finish()
                    }
                }
            } else {
                // first is the redirect URL and second the callback URL, both handed to the
                // payment destination.
                val redirectUrl = url.first
                val callbackUrl = url.second

                viewModel.selectedProductData?.let { product ->
                    val directions = PaymentProductFragmentDirections.actionToPayment(
                        redirectUrl,
                        callbackUrl,
                        product.shopSeq,
                        product.shopUserSeq,
                        product.productType,
                        product.transactionId
                    )

                    findNavController().run {
                        // Navigates only while the current destination still has this action, so a
                        // repeated emission after leaving this screen does not make navigate
                        // throw.
                        currentDestination?.getAction(directions.actionId)?.also {
                            navigate(directions)
                        }
                    }
                }
            }
        }
    }
}
