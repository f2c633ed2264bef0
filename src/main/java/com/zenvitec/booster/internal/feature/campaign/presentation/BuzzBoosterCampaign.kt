/*
 * Static entry point that opens campaign and home screens, gated on a process-wide instance that
 * init creates and destroy clears. Each show method first opens an error screen asking for login
 * when there is no instance. It then opens the target screen only when an instance exists. It also
 * holds the listener for opt-in marketing move button clicks and relays that button's enabled flag
 * as an RxBus event.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation

import android.app.Activity
import com.zenvitec.booster.R
import com.zenvitec.booster.external.campaign.CampaignType
import com.zenvitec.booster.external.campaign.OptInMarketingCampaignMoveButtonClickListener
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignActivity
import com.zenvitec.booster.internal.feature.user.di.UserComponent
import com.zenvitec.booster.internal.feature.user.di.UserScope
import com.zenvitec.booster.internal.library.rxbus.OptInMarketingMoveButtonEnabledEvent
import com.zenvitec.booster.internal.library.ui.ErrorActivity
import com.zenvitec.lib.rxbus.RxBus

@UserScope
class BuzzBoosterCampaign {
    companion object {
        /**
         * Volatile, so a show call on any thread sees the latest init or destroy write. Null means
         * not initialized.
         */
        @Volatile
        private var instance: BuzzBoosterCampaign? = null

        /**
         * Only one listener is held. Setting a new one replaces the old one, and null means none
         * is registered.
         */
        internal var optInMarketingCampaignMoveButtonClickListener: OptInMarketingCampaignMoveButtonClickListener? =
            null

        /**
         * Show the campaign of the given [campaignId].
         *
         * @param activity to start [CampaignActivity]
         * @param campaignId id of the campaign
         */
        @JvmStatic
        fun showCampaign(activity: Activity, campaignId: String) {
            // The error screen and the campaign screen check the instance separately. With a null
            // instance, only the error screen starts.
            startErrorActivityWhenNotInitialized(activity)
            if (instance != null) {
                CampaignActivity.startActivity(activity, campaignId)
            }
        }

        /**
         * Show the campaign of the given [campaignType].
         *
         * @param activity to start [CampaignActivity]
         * @param campaignType of the campaign
         */
        @JvmStatic
        fun showCampaign(activity: Activity, campaignType: CampaignType) {
            startErrorActivityWhenNotInitialized(activity)
            if (instance != null) {
                CampaignActivity.startActivity(activity, campaignType)
            }
        }

        /**
         * Show a [HomeActivity].
         *
         * @param activity to start [HomeActivity]
         */
        @JvmStatic
        fun showHome(activity: Activity) {
            // Same gating as the campaign methods, with HomeActivity as the target.
            startErrorActivityWhenNotInitialized(activity)
            if (instance != null) {
                HomeActivity.startActivity(activity)
            }
        }

        @JvmStatic
        fun removeOptInMarketingCampaignMoveButtonClickListener() {
            BuzzBoosterCampaign.optInMarketingCampaignMoveButtonClickListener = null
        }

        @JvmStatic
        fun setOptInMarketingCampaignMoveButtonClickListener(
            optInMarketingCampaignMoveButtonClickListener: OptInMarketingCampaignMoveButtonClickListener,
        ) {
            // Replaces any earlier listener and does not add to it.
            this.optInMarketingCampaignMoveButtonClickListener =
                optInMarketingCampaignMoveButtonClickListener
        }

        @JvmStatic
        fun setOptInMarketingMoveButtonIsEnabled(isEnabled: Boolean) {
            // Nothing is stored here; the flag reaches only whatever is subscribed to this event
            // on RxBus when it is published.
            RxBus.publish(OptInMarketingMoveButtonEnabledEvent(isEnabled))
        }

        private fun startErrorActivityWhenNotInitialized(activity: Activity) {
            if (instance == null) {
                // Uses the campaign title and the login-needed text from the calling activity's
                // resources.
                ErrorActivity.startActivity(
                    activity,
                    activity.getString(R.string.bst_campaign_title),
                    activity.getString(R.string.bst_login_needed)
                )
            }
        }

        @JvmStatic
        @Synchronized
        internal fun init(userComponent: UserComponent) {
            // Each call builds a fresh instance, replacing any earlier one, and fills it from the
            // given user component.
            instance = BuzzBoosterCampaign()
            userComponent.inject(instance!!)
        }

        @JvmStatic
        internal fun destroy() {
            // After this, every show call opens only the error screen until init runs again.
            instance = null
        }
    }

}
