// Stand-in for the TNK offerwall SDK (com.tnkfactory, not served): not the real SDK.
// The SDK's texts (the SDK keeps them as fields, not Android resources).
package com.tnkfactory.ad.rwd

class Resources private constructor() {
    val info_check_run = "앱을 실행하면 포인트가 지급됩니다. 실행하시겠습니까?"
    val error_not_installed_through_market = "마켓을 통해 설치된 앱이 아닙니다."
    val error_check_run_failed = "앱을 실행하지 못했습니다."
    val error_market_not_installed = "마켓 앱이 설치되어 있지 않습니다."
    val error_no_market = "이동할 마켓이 없습니다."

    companion object {
        private val resources = Resources()

        fun getResources(): Resources = resources
    }
}
