/*
 * Builds the navigation action from the payment management agreement screen to the payment web
 * view and packs six values into the action's argument Bundle. Callers can reach it only through
 * the companion factory, because both the outer constructor and the data class are private. Its
 * keys and defaults match NPGPaymentWebViewFragmentArgs, so fromBundle there rebuilds the same
 * values.
 */
package com.bririria.playgeto.payment

import android.os.Bundle
import androidx.navigation.NavDirections

public class PaymentManagementAgreementFragmentDirections private constructor() {
  private data class ActionPaymentManagementAgreementFragmentToPaymentWebViewFragment(
    public val url: String = "",
    public val parameter: String = "",
    public val shopSeq: Int = 0,
    public val shopUserSeq: Int = 0,
    public val productType: Int = -1,
    public val transactionId: String = "",
  ) : NavDirections {
    public override val actionId: Int =
        com.bririria.playgeto.R.id.action_paymentManagementAgreementFragment_to_paymentWebViewFragment

    /**
     * A new Bundle is built on each read, so changes to one returned Bundle do not carry into
     * later reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        result.putString("parameter", this.parameter)
        result.putInt("shopSeq", this.shopSeq)
        result.putInt("shopUserSeq", this.shopUserSeq)
        result.putInt("productType", this.productType)
        result.putString("transactionId", this.transactionId)
        return result
      }
  }

  public companion object {
    /**
     * Every parameter is optional; a call with no arguments sends empty strings, zero for both seq
     * values and -1 for productType.
     */
    public fun actionPaymentManagementAgreementFragmentToPaymentWebViewFragment(
      url: String = "",
      parameter: String = "",
      shopSeq: Int = 0,
      shopUserSeq: Int = 0,
      productType: Int = -1,
      transactionId: String = "",
    ): NavDirections =
        ActionPaymentManagementAgreementFragmentToPaymentWebViewFragment(url, parameter, shopSeq,
        shopUserSeq, productType, transactionId)
  }
}
