/*
 * Shows the payment terms screen that the payment activity starts on until agreement is stored.
 * Tapping the start button saves the agreement flag, then moves to the product list or product
 * info screen, as chosen by the navigateDirection argument. The view binding exists only between
 * onCreateView and onDestroyView.
 */
package com.bririria.playgeto.payment

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bririria.playgeto.databinding.FragmentPaymentAgreementBinding
import kotlinx.parcelize.Parcelize
import app.storage.AppPreferences
import app.tracking.AnalyticsLogger

open class NPGPaymentAgreementFragment : Fragment() {
  /**
   * Passed in as navigateDirection; each value selects one of the two actions out of this screen.
   */
  @Parcelize
  enum class NavigateDirections : Parcelable {
    /**
     * 상품 목록으로 이동합니다.
     */
    PRODUCT_LIST,

    /**
     * 상품 정보로 이동합니다.
     */
    PRODUCT_INFO,
  }

  private var _binding: FragmentPaymentAgreementBinding? = null
  /**
   * Throws when used outside the view's lifetime, while _binding is null.
   */
  private val binding get() = checkNotNull(_binding)

  val args: NPGPaymentAgreementFragmentArgs by navArgs()

  /**
   * 상품 정보로 이동합니다.
   */
  private fun navigateToProductInfo() {
    val directions = NPGPaymentAgreementFragmentDirections.toPaymentProductInfoFromAgreement()
    // Returns when the current destination has no such action, such as a second tap after this
    // screen was already left, because navigate would otherwise throw.
    findNavController().currentDestination?.getAction(directions.actionId) ?: return
    findNavController().navigate(directions)
  }

  /**
   * 상품 목록으로 이동합니다.
   */
  private fun navigateToProductList() {
    val directions = NPGPaymentAgreementFragmentDirections.toPaymentProductListsFromAgreement()
    findNavController().currentDestination?.getAction(directions.actionId) ?: return
    findNavController().navigate(directions)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    _binding = FragmentPaymentAgreementBinding.inflate(inflater, container, false)
    binding.lifecycleOwner = viewLifecycleOwner

    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.paymentAgreementLottie.playAnimation()
    binding.paymentStart.setOnClickListener {
      // Saved before navigating, so the activity skips this screen the next time it starts.
      AppPreferences.getInstance(requireActivity()).setEpayUseAgree(true)

      // 동의 완료 된 경우 다시 뒤로가기 누르면 사라집니다.
      when (args.navigateDirection) {
        NavigateDirections.PRODUCT_LIST -> navigateToProductList()
        NavigateDirections.PRODUCT_INFO -> navigateToProductInfo()
      }
    }

    // 이용 약관 보기 로깅
    AnalyticsLogger.create().logScreenView("pay_nonuser")
  }
}
