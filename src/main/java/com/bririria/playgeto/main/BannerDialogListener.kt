package com.bririria.playgeto.main

import com.bririria.playgeto.dialog.NPGBannerDialog
import com.bririria.playgeto.network.response.NPGAppInitResponse

import app.tracking.AnalyticsLogger

/**
 * Logs popup analytics and opens the response's landing page; landingCode is not used.
 */
internal class BannerDialogListener(
    private val activity: NPGMainActivity,
    private val response: NPGAppInitResponse
) : NPGBannerDialog.BannerListener {
    override fun onPopupViewed(landingCode: String) {
        AnalyticsLogger.analytics.logScreenView("popup_view")
    }

    override fun onPopupDetailClicked(landingCode: String) {
        AnalyticsLogger.analytics.logScreenView("popup_detail")
        // Exceptions from opening the landing page are printed and not rethrown.
        try {
            activity.showLandingPage(response.bannerLandingInfo)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
