/*
 * Shows the details of one auto-pay approval, taken from the view model it shares with the hosting
 * activity. The values are read once, when the view is created. Status and type codes are turned
 * into display strings. The view binding exists only between onCreateView and onDestroyView.
 */
package com.bririria.playgeto.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.support.AppUtils
import com.bririria.playgeto.R
import com.bririria.playgeto.databinding.FragmentKakaoAutoPayHistoryDetailBinding

class NPGKakaoAutoPayHistoryDetailFragment : Fragment() {
    // Shared with the hosting activity so the selected approval detail is visible here
    private val viewModel: NPGKakaoAutoPayHistoryViewModel by activityViewModels()
    private var _binding: FragmentKakaoAutoPayHistoryDetailBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentKakaoAutoPayHistoryDetailBinding.inflate(inflater, container, false)
        // Lets LiveData expressions in the layout follow the view's lifecycle instead of the
        // fragment's.
        _binding!!.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        // Reads the current value once, with no observer, so later changes are not shown. If no
        // detail has been selected, every bound field keeps its layout default.
        viewModel.approvalDetail.value?.let {
            binding.shopName = it.shopName
            binding.shopAddress = it.shopAddress
            binding.userId = it.shopUserId
            // Any status code besides the two listed shows "-".
            binding.paymentStatus = when (it.approvalStatus) {
                "PST013" -> getString(R.string.payment_status_approve)
                "PST017" -> getString(R.string.payment_status_cancel)
                else -> "-"
            }
            binding.approvalNumber = it.approvalNumber
            // Both amounts go through AppUtils.formatNumber before display.
            binding.paymentAmount = AppUtils.formatNumber(it.approvalAmount)
            binding.paymentDate = it.approvalDate
            // Any type code besides the two listed shows "-", the same as the status field.
            binding.paymentType = when (it.approvalType) {
                "KAT001" -> getString(R.string.payment_type_online)
                "KAT002" -> getString(R.string.payment_type_offline)
                else -> "-"
            }
            binding.paymentMethod = it.approvalPayMethod
            binding.productName = it.shopProductName
            binding.productPrice = AppUtils.formatNumber(it.shopProductPrice)
        }
    }
}
