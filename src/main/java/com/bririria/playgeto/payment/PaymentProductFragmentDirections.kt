/*
 * Builds the navigation action from the payment product screen to the payment web view. Unlike the
 * agreement screen's action, this one has no defaults, so callers must supply all six values. The
 * Bundle keys are the ones NPGPaymentWebViewFragmentArgs.fromBundle reads.
 */
package com.bririria.playgeto.payment

import android.os.Bundle
import androidx.navigation.NavDirections

public class PaymentProductFragmentDirections private constructor() {
  private data class ActionPaymentProductFragmentToPaymentWebViewFragment(
    public val url: String,
    public val parameter: String,
    public val shopSeq: Int,
    public val shopUserSeq: Int,
    public val productType: Int,
    public val transactionId: String,
  ) : NavDirections {
    public override val actionId: Int =
        com.bririria.playgeto.R.id.action_paymentProductFragment_to_paymentWebViewFragment

    /**
     * A new Bundle is made on each read; the strings are non-null, so the destination's null
     * checks never fail for this action.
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
    public fun actionToPayment(
      url: String,
      parameter: String,
      shopSeq: Int,
      shopUserSeq: Int,
      productType: Int,
      transactionId: String,
    ): NavDirections =
        ActionPaymentProductFragmentToPaymentWebViewFragment(url, parameter, shopSeq, shopUserSeq,
        productType, transactionId)
  }
}
