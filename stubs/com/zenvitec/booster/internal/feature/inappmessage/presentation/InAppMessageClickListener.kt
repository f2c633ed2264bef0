// Stand-in for the booster SDK's missing part (com.zenvitec.booster, not served): a tap on an
// in-app message image.
package com.zenvitec.booster.internal.feature.inappmessage.presentation

interface InAppMessageClickListener {
    fun onClick(campaignId: String, deepLink: String, destination: String)
}
