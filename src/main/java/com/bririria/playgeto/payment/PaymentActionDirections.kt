/*
 * Builds two navigation actions that take no arguments; each wraps a resource action id in
 * ActionOnlyNavDirections, whose argument bundle is empty.
 */
package com.bririria.playgeto.payment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

public class PaymentActionDirections private constructor() {
  public companion object {
    public fun actionOne(): NavDirections =
        ActionOnlyNavDirections(com.bririria.playgeto.R.id.action_one)

    public fun actionTwo(): NavDirections =
        ActionOnlyNavDirections(com.bririria.playgeto.R.id.action_two)
  }
}
