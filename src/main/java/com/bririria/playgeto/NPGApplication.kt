/*
 * Process-wide setup. The instance stores itself in sInstance when constructed, so other code can
 * reach the application context, and it keeps flags that decide whether push and deep-link
 * landings are handled. onCreate forces the light theme, logs app start, and installs a foreground
 * listener that turns lifecycle events into analytics events. It also creates four notification
 * channels and initializes Firebase, the Kakao SDKs, the ad SDK and Airbridge. The ad feed theme
 * and the global ad theme must be set before ZenvitecSdk.initialize.
 */
package com.bririria.playgeto

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import co.ab180.airbridge.Airbridge
import co.ab180.airbridge.AirbridgeOptionBuilder
import com.zenvitec.buzzad.benefit.BuzzAdBenefit
import com.zenvitec.buzzad.benefit.BuzzAdBenefitConfig
import com.zenvitec.buzzad.benefit.presentation.BuzzAdTheme
import com.zenvitec.buzzad.benefit.presentation.feed.BuzzAdFeed
import com.zenvitec.buzzad.benefit.presentation.feed.BuzzAdFeedTheme
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.sdk.ZenvitecSdk
import com.google.firebase.FirebaseApp
import com.kakao.sdk.common.KakaoSdk
import com.kakao.vectormap.KakaoMapSdk
import com.bririria.playgeto.point.station.NPGBuzzAdFeedAdapter
import com.bririria.playgeto.point.station.NPGBuzzAdNativeCtaView
import app.support.AppForegroundTracker
import app.support.AppLogger
import app.support.BuzzAdBrowserLauncher
import app.support.Logger2
import app.tracking.AnalyticsLogger

class NPGApplication : Application() {
    // True while NPGMainActivity is alive (set in its onCreate/onDestroy).
    var isMainActivityRunning: Boolean = false
    // True while a payment is in progress; push/deep-link landings are skipped meanwhile.
    var isLandingSuspended: Boolean = false
    // True while an ad offerwall or ad browser is open; landings are skipped meanwhile.
    var isLandingDeferred: Boolean = false

    init {
        // Runs in the constructor, before attachBaseContext and onCreate, so sInstance is set
        // before any activity or receiver of this process can read it.
        sInstance = this
    }

    // 앱이 프로세스 시작될때 Lifecycle 리스너 등록하도록 처리.
    private fun registerLifecycleListener() {
        AppForegroundTracker.getInstance().listener = AppStateListener()
    }

    /**
     * For each channel the first string resource is the channel id and the Desc resource is the
     * name users see. All four use default importance and show badges. Android keeps the
     * importance of a channel that already exists, so changing it here does not affect existing
     * installs.
     */
    private fun createNotificationChannels2() {
        val channelList = ArrayList<NotificationChannel>()
        channelList.add(
            NotificationChannel(
                getString(R.string.NPGPopupNotification),
                getString(R.string.NPGPopupNotificationDesc),
                NotificationManager.IMPORTANCE_DEFAULT
            ).apply { setShowBadge(true) }
        )
        channelList.add(
            NotificationChannel(
                getString(R.string.NPGNewsNotification),
                getString(R.string.NPGNewsNotificationDesc),
                NotificationManager.IMPORTANCE_DEFAULT
            ).apply { setShowBadge(true) }
        )
        channelList.add(
            NotificationChannel(
                getString(R.string.NPGEventNotification),
                getString(R.string.NPGEventNotificationDesc),
                NotificationManager.IMPORTANCE_DEFAULT
            ).apply { setShowBadge(true) }
        )
        channelList.add(
            NotificationChannel(
                getString(R.string.NPGServiceNotification),
                getString(R.string.NPGServiceNotificationDesc),
                NotificationManager.IMPORTANCE_DEFAULT
            ).apply { setShowBadge(true) }
        )
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannels(channelList)
    }

    /**
     * Only passes through to the superclass.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()
        AppLogger.logDebug("NPGApplication.onCreate")
        // MODE_NIGHT_NO keeps every screen in the light theme, even when the system is in dark
        // mode.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        AnalyticsLogger.create().logScreenView("app_start")
        registerLifecycleListener()
        createNotificationChannels2()
        FirebaseApp.initializeApp(this)
        Logger2.flush()

        KakaoSdk.init(
            this, "YOUR_KAKAO_APP_KEY"
        )
//        kakaoMapSDK init
        KakaoMapSdk.init(this, "YOUR_KAKAO_APP_KEY")

        /** 버즈빌 광고 피드형 부분 테마 설정 */
        val theme: BuzzAdFeedTheme = BuzzAdFeedTheme.getDefault().navigationBarTitle(R.string.BenefitFeedTitle)
        // Both the feed theme and the global ad theme are set before ZenvitecSdk.initialize below.
        BuzzAdFeed.setDefaultTheme(theme)
        // The feed unit id comes from resources, and the feed's ad views are built by
        // NPGBuzzAdFeedAdapter.
        val feedConfig = FeedConfig.Builder(getString(R.string.zenvitec_feed_unit_id))
            .benefitHubAdViewAdapterClass(NPGBuzzAdFeedAdapter::class.java)
            .build()
        /** 버즈빌 광고 내 적용할 부분 테마 설정 */
        val adTheme: BuzzAdTheme =
            BuzzAdTheme().participatedIcon(R.drawable.ic_list_check).ctaViewClass(NPGBuzzAdNativeCtaView::class.java)
        // Assigned before ZenvitecSdk.initialize below, so ads use the check icon and the custom
        // CTA view.
        BuzzAdTheme.globalTheme = adTheme
        /** 버즈빌 광고 SDK 초기화 */
        ZenvitecSdk.initialize(
            this,
            BuzzAdBenefitConfig.Builder(getString(R.string.zenvitec_app_id)).setDefaultFeedConfig(feedConfig).build(),
        )
        /** 버즈빌 광고 클릭시 핸들링 부분 */
        BuzzAdBenefit.setLauncher(BuzzAdBrowserLauncher())
        /** 에어브릿지 설정 */
        Airbridge.initializeSDK(
            this,
            AirbridgeOptionBuilder("YOUR_AIRBRIDGE_APP_NAME", "YOUR_AIRBRIDGE_SDK_TOKEN").build()
        )
    }

    /**
     * Android calls onTerminate only in emulated process environments, so on real devices the
     * tracker is not unregistered here.
     */
    override fun onTerminate() {
        super.onTerminate()
        AppForegroundTracker.getInstance().unregister()
    }

    // Callbacks handling against application state change.
    class AppStateListener : AppForegroundTracker.Listener {
        /**
         * The three callbacks differ only in the analytics event name they log.
         */
        override fun onAllActivitiesClosed() {
            AnalyticsLogger.create().logScreenView("app_close")
        }

        override fun onMemoryTrimmed() {
            AnalyticsLogger.create().logScreenView("app_close_background")
        }

        override fun onForeground() {
            AnalyticsLogger.create().logScreenView("app_start_background")
        }
    }

    companion object {
        /**
         * Set in the init block, so reading it before the Application object exists throws
         * UninitializedPropertyAccessException.
         */
        lateinit var sInstance: NPGApplication
    }
}
