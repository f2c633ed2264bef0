/*
 * Handles the banner dialog's callbacks for the main activity. A banner click goes to the
 * activity's landing-page handler, using the init response captured at construction.
 */
package com.bririria.playgeto.main

import com.bririria.playgeto.dialog.NPGBannerDialog
import com.bririria.playgeto.network.response.NPGAppInitResponse

import app.tracking.AnalyticsLogger

/**
 * Logs popup analytics and opens the response's landing page; landingType is not used.
 */
internal class BannerDialogListener(
    private val activity: NPGMainActivity,
    private val response: NPGAppInitResponse
) : NPGBannerDialog.BannerListener {
    override fun onBannerShown(landingType: String) {
        AnalyticsLogger.create().logScreenView("popup_view")
    }

    override fun onBannerClick(landingType: String) {
        AnalyticsLogger.create().logScreenView("popup_detail")
        // An exception from opening the landing page is printed and not rethrown, so the click
        // callback still returns normally.
        try {
            activity.showLandingPage(response.bannerLandingInfo)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
