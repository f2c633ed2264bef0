// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// One filter chip of the benefit hub: its name, index and whether it is selected.
package com.zenvitec.buzzad.benefit.feed.benefithub.filter

data class BenefitHubFilterItem(
    val name: String,
    val index: Int,
    val isSelected: Boolean,
)
