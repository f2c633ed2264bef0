/*
 * Shows a full-screen, horizontally paged carousel of in-app message images. The companion's
 * startActivity packs the messages and brand theme into a nested Bundle and puts the auto-swipe
 * interval in a separate extra. onCreate injects dependencies, unpacks those extras, and finishes
 * at once if injection fails or there are no messages; otherwise setupImageList wires the
 * RecyclerView, snapping, indicator and click handling. Auto-swipe timers live in
 * compositeDisposable, which the scroll listener clears on every scroll-state change and restarts
 * when scrolling settles. Item clicks come back through onClick, which hands the message's
 * attributes to activityNavigator and records events.
 */
package com.zenvitec.booster.internal.feature.inappmessage.presentation

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.zenvitec.booster.R
import com.zenvitec.booster.databinding.BstActivityInAppMessageBinding
import com.zenvitec.booster.external.BuzzBooster
import com.zenvitec.booster.external.BuzzBoosterActivityTag
import com.zenvitec.booster.external.Page
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.inappmessage.domain.InAppMessage
import com.zenvitec.booster.internal.feature.inappmessage.domain.SkipInAppMessageService
import com.zenvitec.booster.internal.feature.user.di.UserScope
import com.zenvitec.booster.internal.feature.userevent.UserEventTracker
import com.zenvitec.booster.internal.feature.userevent.UserEventType
import com.zenvitec.booster.internal.feature.userevent.UserEventValueKey
import com.zenvitec.booster.internal.library.android.ActivityNavigator
import com.zenvitec.booster.internal.library.android.DestroyableAppCompatActivity
import com.zenvitec.buzzresource.CirclePagerIndicatorDecoration
import com.bumptech.glide.Glide
import java.util.concurrent.TimeUnit
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@UserScope
class InAppMessageActivity : DestroyableAppCompatActivity(), InAppMessageClickListener {
    @Inject
    internal lateinit var activityNavigator: ActivityNavigator

    @Inject
    internal lateinit var skipInAppMessageService: SkipInAppMessageService
    /**
     * Holds the auto-swipe interval subscriptions; it is assigned in onCreate only after injection
     * succeeds, so it can still be uninitialised when onDestroy runs.
     */
    private lateinit var compositeDisposable: CompositeDisposable

    private lateinit var binding: BstActivityInAppMessageBinding

    /**
     * Index of the page last reported as shown; it starts at 0 because onCreate reports index 0
     * itself, so the scroll listener logs only moves to a different page.
     */
    private var currentPosition = 0

    /**
     * Records an event tagged with the in_app_message entry point; used for both the campaign
     * entry show and click events.
     */
    private fun trackEvent(type: UserEventType) {
        UserEventTracker.track(
            type = type,
            extras = mapOf(
                UserEventValueKey.CAMPAIGN_ENTRY_POINT_NAME to "in_app_message",
            ),
        )
    }

    /**
     * The isInitialized check is needed because onCreate can finish before compositeDisposable is
     * assigned, and onDestroy still calls this. clear() disposes the timers but leaves the
     * container usable for later add calls.
     */
    private fun clearDisposables() {
        if (::compositeDisposable.isInitialized) {
            compositeDisposable.clear()
        }
    }

    /**
     * Every dismissal path goes through the overridden finish(), so each one plays the fade
     * transition; the skip-today text also notifies skipInAppMessageService before closing.
     */
    private fun setClickListeners() {
        binding.closeButton.setOnClickListener {
            finish()
        }
        binding.closeTextView.setOnClickListener {
            finish()
        }
        binding.skipTodayTextView.setOnClickListener {
            skipInAppMessageService.skipToday()
            finish()
        }
        binding.rootView.setOnClickListener {
            finish()
        }
    }

    private fun setupImageList(
        inAppMessages: List<InAppMessage>,
        brandColorTheme: BrandColorTheme,
        autoSwipeIntervalMillis: Long,
    ) {
        setClickListeners()

        // PagerSnapHelper settles each fling on a single page, so once scrolling stops one item
        // fills the view and findLastCompletelyVisibleItemPosition below returns that page.
        val helper: SnapHelper = PagerSnapHelper()
        helper.attachToRecyclerView(binding.imageRecyclerView)

        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.imageRecyclerView.layoutManager = layoutManager

        // Image loading is handed to the adapter as a lambda, so Glide is only used here;
        // fitCenter scales each image to fit inside its view.
        val imageBinder: (ImageView, String) -> Unit = { imageView: ImageView, url: String ->
            Glide
                .with(imageView)
                .load(url)
                .fitCenter()
                .into(imageView)
        }
        val adapter = InAppMessageListAdapter(imageBinder)

        binding.imageRecyclerView.adapter = adapter

        binding.imageRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int,
            ) {
                super.onScrollStateChanged(recyclerView, newState)
                // Any scroll-state change, including the smooth scroll the timer itself starts,
                // cancels the pending auto-swipe, so no timer is left running while the list
                // moves.
                clearDisposables()
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val manager = recyclerView.layoutManager as LinearLayoutManager
                    // Returns NO_POSITION while no item is fully visible; in that case neither the
                    // event nor the timer restart happens.
                    val position = manager.findLastCompletelyVisibleItemPosition()
                    if (position != RecyclerView.NO_POSITION) {
                        if (currentPosition != position) {
                            currentPosition = position
                            UserEventTracker.track(
                                type = UserEventType.IN_APP_POP_UP_ITEM_SHOW,
                                extras = mapOf(UserEventValueKey.INDEX to currentPosition.toString()),
                            )
                        }
                        // Restarts the timer every time scrolling settles, even when the page did
                        // not change, so the interval always counts from the last settle.
                        startAutoSwipe(autoSwipeIntervalMillis, inAppMessages.size)
                    }
                }
            }
        })

        setupIndicator(inAppMessages.size, brandColorTheme, autoSwipeIntervalMillis)

        adapter.setInAppMessageClickListener(this)
        adapter.submitList(inAppMessages)
    }

    private fun setupIndicator(
        itemSize: Int,
        brandColorTheme: BrandColorTheme,
        autoSwipeIntervalMillis: Long,
    ) {
        // A single message gets neither the dot indicator nor an initial auto-swipe timer.
        if (itemSize >= 2) {
            val tintColor = brandColorTheme.getPrimaryColor(this)
            binding.imageRecyclerView.addItemDecoration(
                CirclePagerIndicatorDecoration(tintColor),
            )

            startAutoSwipe(autoSwipeIntervalMillis, itemSize)
        }
    }

    private fun startAutoSwipe(
        autoSwipeIntervalMillis: Long,
        itemSize: Int,
    ) {
        // Each call adds one more interval subscription. The scroll listener clears the old timers
        // before calling this, and setupIndicator calls it before any timer exists.
        val manager = binding.imageRecyclerView.layoutManager as LinearLayoutManager
        compositeDisposable.add(
            Observable
                .interval(autoSwipeIntervalMillis, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        val firstVisibleItemPosition = manager.findFirstVisibleItemPosition()
                        // Wraps past the last item: with 3 items and first visible position 2, (2
                        // + 1) % 3 = 0, so the carousel scrolls back to the first image. itemSize
                        // must be non-zero here.
                        val nextPosition = (firstVisibleItemPosition + 1) % itemSize

                        // This smooth scroll changes the scroll state, so the listener clears this
                        // timer and starts a fresh one once the scroll settles.
                        binding.imageRecyclerView.smoothScrollToPosition(nextPosition)
                    },
                    {},
                ),
        )
    }

    /**
     * Injects only when a user component exists; returning whether it exists lets onCreate close
     * the screen when it does not.
     */
    private fun injectDependencies(): Boolean {
        BuzzBooster.userComponent?.inject(this)
        return BuzzBooster.userComponent != null
    }

    /**
     * Overridden so that every close path, including the early exits in onCreate, plays the fade
     * animations.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.bst_fade_in, R.anim.bst_fade_out)
    }

    override fun getBuzzBoosterPage(): Page = Page.Unknown

    override fun getBuzzBoosterActivityTag(): BuzzBoosterActivityTag = BuzzBoosterActivityTag.IN_APP_MESSAGE

    /**
     * The adapter passes empty strings for missing values. uriAttributes maps deeplink, campaignId
     * and destination to this message's values and any other name to null. The same lambda is
     * given to both navigate and getTarget, so the logged target is derived from the same values.
     */
    override fun onClick(
        campaignId: String,
        deepLink: String,
        destination: String,
    ) {
        trackEvent(type = UserEventType.CAMPAIGN_ENTRY_CLICK)

        val uriAttributes: (String?) -> String? = { name ->
            when (name) {
                "deeplink" -> deepLink
                "campaignId" -> campaignId
                "destination" -> destination
                else -> null
            }
        }
        activityNavigator.navigate(this, uriAttributes)
        UserEventTracker.track(
            type = UserEventType.IN_APP_POP_UP_ITEM_CLICK,
            extras = mapOf(UserEventValueKey.TARGET to activityNavigator.getTarget(uriAttributes)),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.bst_fade_in, R.anim.bst_fade_out)

        // Finishes before compositeDisposable and binding are assigned; onDestroy copes with this
        // through the isInitialized check.
        if (!injectDependencies()) {
            finish()
            return
        }
        compositeDisposable = CompositeDisposable()
        binding = BstActivityInAppMessageBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // From API 33 the class-typed Bundle getters are used, and older versions fall back to the
        // deprecated untyped ones. A missing outer Bundle yields null through the safe calls.
        val inAppMessages =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getBundleExtra(KEY_IN_APP_MESSAGES)?.getParcelableArrayList(
                    KEY_IN_APP_MESSAGE_LIST,
                    InAppMessage::class.java,
                )
            } else {
                @Suppress("DEPRECATION", "RedundantSuppression")
                intent.getBundleExtra(KEY_IN_APP_MESSAGES)?.getParcelableArrayList<InAppMessage>(
                    KEY_IN_APP_MESSAGE_LIST,
                )
            }
        // Falls back to the default config's theme when the Bundle or the entry is missing.
        val brandColorTheme =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent
                    .getBundleExtra(KEY_IN_APP_MESSAGES)
                    ?.getParcelable(KEY_BRAND_COLOR_THEME, BrandColorTheme::class.java)
            } else {
                @Suppress("DEPRECATION", "RedundantSuppression")
                intent
                    .getBundleExtra(KEY_IN_APP_MESSAGES)
                    ?.getParcelable<BrandColorTheme>(KEY_BRAND_COLOR_THEME)
            } ?: BuzzBoosterConfig.default.brandColorTheme

        val autoSwipeIntervalMillis =
            intent.getLongExtra(
                KEY_AUTOSWIPE_INTERVAL_MILLIS,
                BuzzBoosterConfig.default.autoSwipeIntervalMillis,
            )

        // With nothing to show, the screen closes without tracking any show event.
        if (inAppMessages == null || inAppMessages.isEmpty()) {
            finish()
            return
        }

        setupImageList(inAppMessages, brandColorTheme, autoSwipeIntervalMillis)

        // The scroll listener reports only later page changes, so the first page's impression is
        // recorded here.
        UserEventTracker.track(
            type = UserEventType.IN_APP_POP_UP_ITEM_SHOW,
            extras = mapOf(UserEventValueKey.INDEX to "0"),
        )
        trackEvent(type = UserEventType.CAMPAIGN_ENTRY_SHOW)
    }

    override fun onDestroy() {
        clearDisposables()
        super.onDestroy()
    }

    /**
     * Keys shared by startActivity and onCreate: the list and the theme sit inside the
     * KEY_IN_APP_MESSAGES Bundle, while the interval is stored directly on the Intent.
     */
    companion object {
        private const val KEY_BRAND_COLOR_THEME = "BRAND_COLOR_THEME_KEY"
        private const val KEY_IN_APP_MESSAGES = "IN_APP_MESSAGES_BUNDLE"
        private const val KEY_IN_APP_MESSAGE_LIST = "IN_APP_MESSAGES"
        private const val KEY_AUTOSWIPE_INTERVAL_MILLIS = "AUTO_SWIPE_INTERVAL_MILLIS_KEY"

        @JvmStatic
        fun startActivity(
            context: Context,
            inAppMessages: ArrayList<InAppMessage>,
            buzzBoosterConfig: BuzzBoosterConfig,
        ) {
            val intent = Intent(context, InAppMessageActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            intent.putExtra(
                KEY_IN_APP_MESSAGES,
                Bundle().apply {
                    putParcelableArrayList(KEY_IN_APP_MESSAGE_LIST, inAppMessages)
                    putParcelable(KEY_BRAND_COLOR_THEME, buzzBoosterConfig.brandColorTheme)
                },
            )
            intent.putExtra(
                KEY_AUTOSWIPE_INTERVAL_MILLIS,
                buzzBoosterConfig.autoSwipeIntervalMillis,
            )
            context.startActivity(intent)
        }
    }
}
