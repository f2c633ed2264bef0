/*
 * Shows one payment's details, read from the NPGPaymentHistoryViewModel scoped to the hosting
 * activity, so it sees the selection made on the list screen. The binding exists only between
 * onCreateView and onDestroyView. onViewCreated fills the binding's variables from the view model
 * callback, then logs a screen view named by the current product type.
 */
package com.bririria.playgeto.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.bririria.playgeto.databinding.FragmentPaymentHistoryDetailBinding
import app.tracking.AnalyticsLogger

class NPGPaymentHistoryDetailFragment : Fragment() {
    private var _binding: FragmentPaymentHistoryDetailBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    private val viewModel: NPGPaymentHistoryViewModel by activityViewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPaymentHistoryDetailBinding.inflate(inflater, container, false).apply {
            // Ties binding updates to the view's lifecycle rather than the fragment's, which
            // outlives the view.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The approved price fills both the payment amount and the product price. The approval
        // number is shown as its string form.
        viewModel.getSelectedPaymentData(requireActivity() as AppCompatActivity) { data ->
            binding.shopName = data.shopName
            binding.shopAddress = data.shopAddress
            binding.creditCompany = data.appoveCardName
            binding.paymentDate = data.getApproveDate()
            binding.paymentAmount = data.getApprovePrice()
            binding.userId = data.shopUserId
            binding.productName = data.goodsName
            binding.productPrice = data.getApprovePrice()
            binding.approvalNumber = data.approveNo.toString()
        }
        AnalyticsLogger.create().logScreenView(
            when (viewModel.currentProductType) {
                NPGPaymentHistoryViewModel.ProductType.TIME_TICKET -> "payedit_history_timedetail"
                NPGPaymentHistoryViewModel.ProductType.FOOD -> "payedit_history_fooddetail"
            }
        )
    }
}
