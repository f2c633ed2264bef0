// Stand-in for the TNK offerwall SDK (com.tnkfactory, not served): not the real SDK.
// Told what becomes of an AdPlacementView's ads.
package com.tnkfactory.ad

interface PlacementEventListener {
    fun didAdDataLoaded(placementId: String, customData: String)

    fun didFailedToLoad(placementId: String)

    fun didAdItemClicked(appId: String, appName: String)

    fun didMoreLinkClicked()
}
