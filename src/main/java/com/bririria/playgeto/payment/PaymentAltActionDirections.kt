/*
 * Returns one navigation action with no arguments; actionToPaymentDetail navigates by the
 * action_alt_simpleFragment resource id.
 */
package com.bririria.playgeto.payment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

public class PaymentAltActionDirections private constructor() {
  public companion object {
    public fun actionToPaymentDetail(): NavDirections =
        ActionOnlyNavDirections(com.bririria.playgeto.R.id.action_alt_simpleFragment)
  }
}
