/*
 * Shows the agreement screen and, when the start button is tapped, saves the user's consent, then
 * asks the server for the management page's URL and parameter and opens the web view screen with
 * them. The view binding exists only between onCreateView and onDestroyView.
 */
package com.bririria.playgeto.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.bririria.playgeto.databinding.FragmentPaymentAgreementBinding
import com.bririria.playgeto.network.ApiCallback2
import com.bririria.playgeto.network.ApiFactory
import com.bririria.playgeto.network.response.NPGEpayManageRes
import app.storage.AppPreferences

class NPGPaymentManagementAgreementFragment : Fragment(){

    private var _binding: FragmentPaymentAgreementBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPaymentAgreementBinding.inflate(
            inflater,
            container,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
    }

    private fun navigateToManagement(){


        // The request completes asynchronously, so its response may arrive after the user has left
        // this screen.
        val call = ApiFactory.createEncApi().manageEpay()
        call.enqueue(object : ApiCallback2<NPGEpayManageRes>(
            activity
        ){
            override fun onFinishWithSuccess(payload: NPGEpayManageRes) {
                val url = payload.mobilePay.url
                val parameter = payload.mobilePay.param
                val action = PaymentManagementAgreementFragmentDirections.actionPaymentManagementAgreementFragmentToPaymentWebViewFragment(url, parameter)
                // Navigating only when the current destination still owns this action keeps a late
                // response or a repeated tap from making navigate throw.
                if(findNavController().currentDestination?.getAction(action.actionId) == null)
                    return
                findNavController().navigate(action)
            }
        })
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.paymentAgreementLottie.playAnimation()

        binding.paymentStart.setOnClickListener {
            // 동의 여부 저장
            AppPreferences.getInstance(requireActivity()).setEpayUseAgree(true)

            // 전자결제 관리 페이지로 이동
            navigateToManagement()
        }
    }
}
