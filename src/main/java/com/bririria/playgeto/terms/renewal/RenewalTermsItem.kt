/*
 * Selection state for one terms row, in which only isSelected can change. toString names the type
 * NPGRenewalTermsItem.
 */
package com.bririria.playgeto.terms.renewal

data class RenewalTermsItem(
    val termsCode: Int,
    val termsTitle: String,
    val isRequired: Boolean,
    var isSelected: Boolean,
    val isLastItem: Boolean,
) {
    override fun toString(): String =
        "NPGRenewalTermsItem(termsCode=$termsCode, termsTitle=$termsTitle, isRequired=$isRequired, isSelected=$isSelected, isLastItem=$isLastItem)"
}
