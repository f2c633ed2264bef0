// Stand-in for the booster SDK's missing part (com.zenvitec.booster, not served): the banner
// carousel's load state, told to its host.
package com.zenvitec.booster.external

interface BannerFragmentListener {
    fun onError()

    fun onLoading()

    fun onSuccess()
}
