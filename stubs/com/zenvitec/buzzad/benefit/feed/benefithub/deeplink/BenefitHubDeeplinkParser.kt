// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// What a link into the benefit hub asks it to open first.
package com.zenvitec.buzzad.benefit.feed.benefithub.deeplink

class BenefitHubDeeplinkParser {
    sealed class DeeplinkType {
        data class OpenFilter(val filterName: String) : DeeplinkType()
        object OpenLuckyBox : DeeplinkType()
    }
}
