/*
 * Returns one navigation action with no arguments, for the action_simpleFragment resource id,
 * through toDetail.
 */
package com.bririria.playgeto.payment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

public class PaymentSimpleActionDirections private constructor() {
  public companion object {
    public fun toDetail(): NavDirections =
        ActionOnlyNavDirections(com.bririria.playgeto.R.id.action_simpleFragment)
  }
}
