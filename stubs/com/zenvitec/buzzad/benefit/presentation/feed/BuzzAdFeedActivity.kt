// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// The screen BuzzAdFeed.show opens: it hosts the benefit hub (BenefitHubFragment) of the feed's
// config. Leaving it (the hub finishes its host on Back or its back button) first shows the feed's
// exit interstitial (FeedInterstitialDialog) when the ad data's "feed" section turns
// "exitInterstitial" on: its close button leaves the feed, staying keeps it open.
package com.zenvitec.buzzad.benefit.presentation.feed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.zenvitec.buzzad.benefit.ZenvitecAdSource
import com.zenvitec.buzzad.benefit.feed.benefithub.BenefitHubFragment
import com.zenvitec.buzzad.benefit.presentation.feed.interstitial.FeedInterstitialDialog
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint

class BuzzAdFeedActivity : AppCompatActivity() {
    private lateinit var feedConfig: FeedConfig
    private var exitConfirmed = false
    private val exitInterstitial = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            exitConfirmed = true
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        feedConfig = intent.getSerializableExtra(EXTRA_FEED_CONFIG) as FeedConfig
        val container = FrameLayout(this).apply { id = View.generateViewId() }
        setContentView(container)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(container.id, BenefitHubFragment.getInstance(feedConfig, EntryPoint(EntryPoint.Type.UNKNOWN)))
                .commit()
        }
    }

    override fun finish() {
        if (exitConfirmed || ZenvitecAdSource.section("feed")?.optBoolean("exitInterstitial") != true) {
            super.finish()
            return
        }
        exitInterstitial.launch(
            Intent(this, FeedInterstitialDialog::class.java)
                .putExtra(FeedInterstitialDialog.KEY_UNIT_ID, feedConfig.unitId)
                .putExtra(FeedInterstitialDialog.KEY_IS_EXIT_AD, true)
        )
    }

    companion object {
        private const val EXTRA_FEED_CONFIG = "com.zenvitec.buzzad.benefit.presentation.feed.BuzzAdFeedActivity.feedConfig"

        @JvmStatic
        fun start(context: Context, feedConfig: FeedConfig) {
            context.startActivity(Intent(context, BuzzAdFeedActivity::class.java).putExtra(EXTRA_FEED_CONFIG, feedConfig))
        }
    }
}
