/*
 * Hosts the home screen with three fragments: points, my rewards and the campaign list, each in
 * its own container under a fixed tag. onCreate inflates the binding first because the fragment,
 * toolbar and refresh setup all use its views. It then records a page visit. The tags let the
 * activity reuse fragments the manager restored after recreation, and let pull-to-refresh find
 * them again. Refresh reloads only points and rewards, not the campaign list.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstActivityHomeBinding
import com.zenvitec.booster.external.BuzzBoosterActivityTag
import com.zenvitec.booster.external.Page
import com.zenvitec.booster.internal.feature.list.presentation.ListEntryPointFragment
import com.zenvitec.booster.internal.feature.point.presentation.PointFragment
import com.zenvitec.booster.internal.feature.point.presentation.PointRedemptionHistoryActivity
import com.zenvitec.booster.internal.feature.reward.presentation.MyRewardsFragment
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.feature.userevent.UserEventValueKey
import com.zenvitec.booster.internal.library.android.DestroyableAppCompatActivity

/**
 * Home activity showing points, rewards and the campaign list.
 *
 */
class HomeActivity : DestroyableAppCompatActivity() {

    /**
     * Assigned in onCreate; reading it before then throws.
     */
    private lateinit var binding: BstActivityHomeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = BstActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupPointFragment()
        showMyRewardsFragment()
        showCampaignListFragment()

        setupToolbar()
        setupSwipeRefresh()
        trackPageVisit()
    }

    private fun setupPointFragment() {
        // A fragment restored under this tag is reused; otherwise a new one is made with true. The
        // cast throws if another fragment type holds the tag.
        val pointFragment =
            (supportFragmentManager.findFragmentByTag(TAG_POINT_FRAGMENT)
                ?: PointFragment.newInstance(true)) as PointFragment
        // replace with the same tag keeps exactly one fragment in the container, even when a
        // restored one is put back.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.pointContainerView,
                pointFragment,
                TAG_POINT_FRAGMENT
            )
            .commit()

        // The whole container is clickable and opens the redemption history.
        binding.pointContainerView.setOnClickListener(this::onPointViewClick)
    }

    private fun showMyRewardsFragment() {
        val myRewardsFragment =
            (supportFragmentManager.findFragmentByTag(TAG_MY_REWARDS_FRAGMENT)
                ?: MyRewardsFragment.newInstance()) as MyRewardsFragment
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.myRewardsContainerView,
                myRewardsFragment,
                TAG_MY_REWARDS_FRAGMENT
            )
            .commit()
    }

    private fun showCampaignListFragment() {
        // Kept as a plain Fragment with no cast, unlike the other two, since refresh never looks
        // it up.
        val campaignListFragment =
            supportFragmentManager.findFragmentByTag(TAG_CAMPAIGN_LIST_FRAGMENT)
                ?: ListEntryPointFragment()

        supportFragmentManager.beginTransaction()
            .replace(
                R.id.campaignContainerView,
                campaignListFragment,
                TAG_CAMPAIGN_LIST_FRAGMENT
            )
            .commit()
    }

    private fun setupToolbar() {
        binding.campaignToolbar.setTitle(R.string.bst_campaign_title)
        binding.campaignToolbar.setIconOnClickListener { finish() }
    }

    private fun setupSwipeRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            refreshFragments()
        }
    }

    /**
     * Safe casts make refresh skip any fragment that is missing or of another type.
     */
    private fun refreshFragments() {
        (supportFragmentManager.findFragmentByTag(TAG_POINT_FRAGMENT) as? PointFragment)
            ?.loadViewState()
        (supportFragmentManager.findFragmentByTag(TAG_MY_REWARDS_FRAGMENT) as? MyRewardsFragment)
            ?.loadViewState()

        // The spinner is cleared right after the loads are started, not when they finish, because
        // nothing here waits on loadViewState.
        binding.swipeRefreshLayout.isRefreshing = false
    }

    private fun trackPageVisit() {
        // Sends a generic page-visit event carrying the page name "home", then starts a page
        // session for Page.Home.
        val eventData = mapOf(
            UserEventValueKey.PAGE_NAME to PAGE_NAME,
        )
        UserEventTracker.track(
            UserEventType.PAGE_VISIT,
            eventData,
        )
        UserEventTracker.trackPageSessionStart(Page.Home)
    }

    private fun onPointViewClick(view: View) {
        PointRedemptionHistoryActivity.startActivity(this)
        // The history screen is launched before the click is tracked.
        UserEventTracker.track(UserEventType.POINT_VIEW_CLICK)
    }

    override fun getBuzzBoosterActivityTag(): BuzzBoosterActivityTag = BuzzBoosterActivityTag.HOME

    override fun getBuzzBoosterPage(): Page = Page.Home

    companion object {
        private const val PAGE_NAME = "home"
        private const val TAG_POINT_FRAGMENT = "PointFragment"
        private const val TAG_MY_REWARDS_FRAGMENT = "MyRewardsFragment"
        /**
         * Tags are only lookup keys within this activity's fragment manager and need not match
         * class names.
         */
        private const val TAG_CAMPAIGN_LIST_FRAGMENT = "CampaignListFragment"
        /**
         * Returns a bare intent with no extras; startActivity launches it from the given context.
         */
        fun makeStartActivityIntent(context: Context): Intent {
            return Intent(context, HomeActivity::class.java)
        }

        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(makeStartActivityIntent(context))
        }
    }
}
