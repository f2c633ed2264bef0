package com.bririria.playgeto.payment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

public class NPGPaymentAgreementFragmentDirections private constructor() {
  public companion object {
    /**
     * Both actions leave the agreement screen by action id alone, with no arguments.
     */
    public fun toPaymentProductInfoFromAgreement(): NavDirections =
        ActionOnlyNavDirections(com.bririria.playgeto.R.id.toPaymentProductInfoFromAgreement)

    public fun toPaymentProductListsFromAgreement(): NavDirections =
        ActionOnlyNavDirections(com.bririria.playgeto.R.id.toPaymentProductListsFromAgreement)
  }
}
