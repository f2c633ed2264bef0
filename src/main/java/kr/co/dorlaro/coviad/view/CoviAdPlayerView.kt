/*
 * Plays one VAST video ad inside a RelativeLayout, using ExoPlayer for playback, OkHttp for
 * tracking URLs and OMSDK media events for measurement. The caller sets the ad with setVastAd, and
 * optionally the playtype and listener, before the view is attached. Attaching builds the player,
 * the custom controls and end screen, the OMSDK session, a 200 ms polling timer and one
 * position-based PlayerMessage per tracking event. Detaching undoes all of these. Player callbacks
 * and the timer share a set of flags (enablePlay, bufferingStep, prevVideoPlayState and others),
 * and the timer thread posts its UI work to the main looper.
 */
package kr.co.dorlaro.coviad.view

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Point
import android.graphics.Rect
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.PlayerMessage
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.video.VideoListener
import com.iab.omid.library.covi.adsession.AdEvents
import com.iab.omid.library.covi.adsession.AdSession
import com.iab.omid.library.covi.adsession.CreativeType
import com.iab.omid.library.covi.adsession.media.InteractionType
import com.iab.omid.library.covi.adsession.media.MediaEvents
import com.iab.omid.library.covi.adsession.media.Position
import com.iab.omid.library.covi.adsession.media.VastProperties
import kr.co.dorlaro.coviad.R
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import omsdk.OmsdkManager
import app.vast.model.VastAd
import java.io.IOException
import java.net.MalformedURLException
import java.util.Timer
import java.util.TimerTask

@Suppress("TooManyFunctions")
class CoviAdPlayerView : RelativeLayout, DefaultLifecycleObserver {
    /**
     * Callbacks are invoked from player listener callbacks and from runnables posted to the main
     * looper. Only onBufferingStart and onBufferingEnd have empty defaults, so implementers must
     * supply all the others.
     */
    interface AdListener {
        fun onReadyToPlay()

        fun onBufferingStart() {}

        fun onBufferingEnd() {}

        fun onVideoEnded()

        fun onError()

        fun onReplay()

        fun onResume()

        fun onPause()

        fun onLanding()

        fun onVideoStarted()
    }

    companion object {
        private const val TAG = "CoviAdPlayerView"
    }

    /**
     * Display size in pixels, captured once in init. checkViewability treats a view whose top is
     * below screenSize.y as off screen.
     */
    private val screenSize = Point()

    private var adListener: AdListener? = null

    /**
     * Starts true, and onAttachedToWindow calls changeMute, so every attach begins silent whatever
     * the user toggled before.
     */
    private var isMute = true

    private val httpClient = OkHttpClient()

    /**
     * When it equals "atp", reaching a playable, viewable state calls playVideo directly. Any
     * other value shows the play button and waits for a tap. onConfigurationChanged also checks
     * for "ctp".
     */
    private var playtype = "atp"
    /**
     * Set only by enableMeasureViewHeight. It makes onMeasure derive the view height from the
     * media file's aspect ratio.
     */
    private var useOnMeasure = false
    /**
     * When false, checkViewability forces enablePlay to true on every timer tick, so playback no
     * longer waits for the view to be fully visible.
     */
    private var useCheckViewability = true

    /**
     * Pixel sizes filled in onAttachedToWindow before any control is built. The create* builders
     * read them, so building views earlier would give zero sizes.
     */
    private var dp2 = 0
    private var dp3 = 0
    private var dp4 = 0
    private var dp5 = 0
    private var dp6 = 0
    private var dp8 = 0
    private var dp12 = 0
    private var dp24 = 0
    private var dp25 = 0
    private var dp30 = 0
    private var dp32 = 0
    private var dp34 = 0
    private var dp38 = 0
    private var dp42 = 0
    private var dp45 = 0
    private var dp72 = 0
    private var dp80 = 0
    private var dp96 = 0
    private var dp120 = 0

    private lateinit var videoDurationView: ViewGroup
    private lateinit var playButton: ViewGroup
    private lateinit var pauseButton: ViewGroup
    private lateinit var coviButton: ImageButton
    /**
     * Set only when activeOmsdk is already true inside createStyledPlayerView. initOmsdk registers
     * it as the OMSDK ad view.
     */
    private var rootAdView: View? = null
    /**
     * Kept so that a second attach removes the previously inflated layout from its parent before
     * adding a new one, instead of stacking players.
     */
    private var playerRootView: View? = null

    /**
     * Maps a tracking event name to its pending player message. The five preset keys are always
     * registered, so the ad's trackingEvents must contain each of them.
     */
    private val exoPlayerMessageMap: MutableMap<String, PlayerMessage?> = mutableMapOf(
        "start" to null, "qtr1" to null, "qtr2" to null, "qtr3" to null, "qtr4" to null
    )

    internal lateinit var exoPlayer: SimpleExoPlayer
    private lateinit var videoPlayerListener: Player.EventListener
    private lateinit var volumeOnOffButton: ImageButton
    private lateinit var videoTimeTextView: TextView
    private lateinit var endScreenView: View
    private lateinit var videoEventListener: VideoListener
    private lateinit var ctaButton: View

    /**
     * The last state delivered to onPlayerStateChanged. isReadyToPlay reads this cached value, not
     * the player itself.
     */
    private var videoPlaybackState = Player.STATE_IDLE

    internal lateinit var playerView: PlayerView
    /**
     * Set on STATE_ENDED or through setAdCompleted, and never cleared by detach. A view attached
     * again with it set shows the end screen instead of restarting.
     */
    private var adCompleted = false
    /**
     * Gates onReadyToPlay so it fires once. It is reset to 0 on attach and on a player error, so
     * the next READY reports again.
     */
    private var callReadyToPlay = 0
    private var timer: Timer? = null
    private var isVideoPlaying = false
    /**
     * Buffering handshake: 0 is idle, 1 means BUFFERING was seen, 2 means playback stopped and
     * buffering start was reported, 3 means READY returned and checkBufferingStep should resume on
     * the main thread.
     */
    private var bufferingStep = 0
    private var isInitVideoPlayer = false
    /**
     * True while the view may play. It is set by checkViewability when the view is fully visible,
     * by onResumeAdPlayerView, and by play() when viewability checks are off.
     */
    private var enablePlay = false
    private var enableCtaButton = false
    private var videoDuration = 0
    private var clickedReplayButton = false
    private var isSentImpressionLog = false
    private var isVideoStarted = false
    private var isAddVideoEvents = false
    /**
     * True only between onAttachedToWindow and onDetachedFromWindow. Lifecycle pause and resume
     * are ignored outside that window.
     */
    private var isActive = false
    private var isVideoEnded = false
    private var playerVolume = 0f
    private var adSession: AdSession? = null
    private var mediaEvents: MediaEvents? = null
    private var adEvents: AdEvents? = null
    private var adEventsLoaded = false
    internal lateinit var vastAd: VastAd
    /**
     * Records the last reported transition. playVideo uses it to tell a resume (after PAUSE or
     * ERROR) from a plain play, and only a resume fires onResume and the OMSDK resume.
     */
    private var prevVideoPlayState: VideoPlayState = VideoPlayState.NONE
    /**
     * Stays 0 until the first playVideo. pauseAdPlayer does nothing while it is 0, and
     * onVideoStarted fires only on the step from 0 to 1, so a replay does not repeat it.
     */
    private var isVideoPlayCount = 0
    /**
     * Set on attach when the VAST verification has a JavaScript resource. A replay clears it,
     * which stops every later OMSDK call for this view.
     */
    private var activeOmsdk = false

    /**
     * Every one of these log switches is false, so each guarded Log call is skipped.
     */
    private val showOutputLog = false
    private val showVideoLog = false
    private val showOmsdkLog = false
    private val showNetworkLog = false
    private val showBufferingLog = false

    /**
     * A single Runnable instance, so that updateVideoTime can remove a pending post before adding
     * a new one.
     */
    private val updateVideoTimeAction = Runnable { updateVideoTime() }

    enum class VideoPlayState {
        NONE, STARTED, PAUSE, RESUME, ENDED, ERROR
    }

    /**
     * Every constructor runs init, which needs only the Context. Everything that depends on vastAd
     * is built later, in onAttachedToWindow.
     */
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
        getAttrs(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(context)
        getAttrs(attrs, defStyle)
    }

    private fun getAttrs(attrs: AttributeSet) {}

    private fun getAttrs(attrs: AttributeSet, defStyle: Int) {}

    /**
     * Public entry for hosts that forward pause themselves. It takes the same path as the
     * lifecycle callback below.
     */
    fun onPause() {
        onPauseAdPlayerView()
    }

    /**
     * Because the class is a DefaultLifecycleObserver, an owner's onPause and onResume reach the
     * same handlers as the public no-argument methods.
     */
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        if (showOutputLog) Log.d(TAG, "onPause() called with: owner = [$owner]")
        onPauseAdPlayerView()
    }

    fun onResume() {
        onResumeAdPlayerView()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if (showOutputLog) Log.d(TAG, "onResume() called with: owner = [$owner]")
        onResumeAdPlayerView()
    }

    /**
     * The flag prevents repeated attaches from registering the same listeners twice.
     * removeVideoEvents clears it again.
     */
    private fun addVideoEvents() {
        if (!isAddVideoEvents) {
            exoPlayer.addListener(videoPlayerListener)
            exoPlayer.addVideoListener(videoEventListener)
            isAddVideoEvents = true
        }
    }

    /**
     * Builds a progressive single-file source over HTTP, with the app's package name as the user
     * agent string.
     */
    private fun buildMediaSource(uri: Uri): MediaSource {
        val dataSourceFactory = DefaultHttpDataSourceFactory(context.packageName)
        return ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(uri)
    }

    /**
     * Cancels each pending tracking message so that none fires after detach, then nulls the entry.
     * Entries the HTTP callbacks have already nulled are skipped.
     */
    private fun cancelSendTrackingEvents() {
        for (key in exoPlayerMessageMap.keys) {
            if (exoPlayerMessageMap[key] != null) {
                exoPlayerMessageMap[key]!!.cancel()
                exoPlayerMessageMap[key] = null
            }
        }
    }

    /**
     * Sets the flag and the player volume together. While OMSDK is active, the session is told the
     * new player volume is 0.
     */
    private fun changeMute() {
        isMute = true
        exoPlayer.volume = 0f
        volumeOnOffButton.setImageResource(R.drawable.unmute_96x96)
        if (showOutputLog) Log.d(TAG, "changeMute() called")
        if (activeOmsdk) {
            mediaEvents?.volumeChange(0F)
        }
    }

    private fun changeUnmute() {
        isMute = false
        exoPlayer.volume = 1f
        volumeOnOffButton.setImageResource(R.drawable.mute_96x96)
        if (showOutputLog) Log.d(TAG, "changeUnmute() called")
        if (activeOmsdk) {
            mediaEvents?.volumeChange(1F)
        }
    }

    /**
     * Called from the timer thread every 200 ms, and acts only at step 3 while play is enabled.
     * The step is reset to 0 right after posting, so the resume is posted once per handshake.
     */
    private fun checkBufferingStep() {
        if (enablePlay && bufferingStep == 3) {
            Handler(Looper.getMainLooper()).post {
                // The state is checked again on the main thread because it may have changed
                // between the tick and the post.
                if (exoPlayer.playbackState == Player.STATE_READY) {
                    pauseButton.visibility = View.GONE
                    // With viewability checks on, "atp" resumes playback. Click-to-play, or any
                    // mode with viewability checks off, shows the play button and waits for a tap.
                    if (useCheckViewability) {
                        if (playtype == "atp") {
                            playVideo()
                        } else {
                            playButton.visibility = View.VISIBLE
                        }
                    } else {
                        playButton.visibility = View.VISIBLE
                    }
                }
                adListener?.onBufferingEnd()
            }
            if (showBufferingLog) Log.d(TAG, "buffering 종료")
            bufferingStep = 0
        }
    }

    /**
     * Runs on each timer tick and once more when buffering ends. It measures visibility, compares
     * it with enablePlay, and on a change posts the matching play or pause action to the main
     * thread.
     */
    private fun checkViewability() {
        if (!useCheckViewability) {
            enablePlay = true
            return
        }
        var visiblePercent = 0
        var coverPercent = 0
        val visibleRect = Rect()
        getLocalVisibleRect(visibleRect)
        val drawingRect = Rect()
        getGlobalVisibleRect(drawingRect)
        // The global rect's top-left corner is replaced by the on-screen location, so the
        // off-screen test below works in real screen coordinates.
        drawingRect.top = getLocationOnScreen(this as View).y
        drawingRect.left = getLocationOnScreen(this as View).x
        // This is the bottom edge on screen. For example, a top of -700 with a height of 600 gives
        // -100, so the view counts as scrolled off above.
        val parentHeight = drawingRect.top + this.height
        var visible =
            if (parentHeight < 0 || drawingRect.top > this.screenSize.y) false else true
        var area = this.width * this.height
        // A zero area, as before layout, is clamped to 1 so the division below cannot divide by
        // zero.
        if (area == 0) area = 1
        val visibleArea: Int
        val drawingArea: Int
        if (visible) {
            visibleArea = visibleRect.width() * visibleRect.height()
            drawingArea = drawingRect.width() * drawingRect.height()
            // With integer division, a fully visible 1080x600 view gives 648000 / 648000 * 100 =
            // 100. With even one row clipped, 647*1080 / 648000 gives 0 before the multiply.
            visiblePercent = visibleArea / area * 100
            coverPercent = drawingArea / area
        }
        // Only full visibility enables play. Partial visibility counts the same as hidden.
        visible = visiblePercent >= 100
        val area2 = Rect()
        val getVisible = getDrawingRect(area2)
        // Acts only when visibility differs from enablePlay, so a steady state posts nothing.
        if (visible != enablePlay) {
            enablePlay = visible
            Handler(Looper.getMainLooper()).post {
                val playbackState = exoPlayer.playbackState
                if (enablePlay) {
                    // In IDLE or BUFFERING, enablePlay is reset, so the next tick sees a change
                    // again and retries once the player reaches READY.
                    if (playbackState == Player.STATE_IDLE) {
                        enablePlay = false
                    } else {
                        if (playbackState == Player.STATE_BUFFERING) {
                            enablePlay = false
                        } else {
                            if (playbackState == Player.STATE_READY) {
                                pauseButton.visibility = View.GONE
                                if (playtype == "atp") {
                                    playVideo()
                                } else {
                                    playButton.visibility = View.VISIBLE
                                }
                            } else {
                                // In ENDED, both controls are hidden and enablePlay is reset,
                                // leaving the end screen in charge.
                                if (playbackState == Player.STATE_ENDED) {
                                    playButton.visibility = View.GONE
                                    pauseButton.visibility = View.GONE
                                    enablePlay = false
                                }
                            }
                        }
                    }
                } else {
                    // Hidden while playing: the player pauses and the pause button appears as the
                    // way to resume. Setting PAUSE makes the next playVideo report a resume.
                    if (isVideoPlaying) {
                        prevVideoPlayState = VideoPlayState.PAUSE
                        pauseExoplayer()
                        playButton.visibility = View.GONE
                        pauseButton.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * A 30 dp logo button anchored to the top right. Tapping it opens a fixed web page through an
     * ACTION_VIEW intent.
     */
    private fun createCoviImageButton(screenType: String = "common"): ImageButton {
        val imageButton = ImageButton(context)
        imageButton.setImageResource(R.drawable.ic_covi_logo_black)
        imageButton.scaleType = ImageView.ScaleType.CENTER_INSIDE
        imageButton.setBackgroundColor(Color.TRANSPARENT)
        imageButton.setPadding(dp6, dp6, dp6, dp6)

        val layoutParams = FrameLayout.LayoutParams(dp30, dp30)
        layoutParams.leftMargin = dp8
        layoutParams.bottomMargin = dp8
        layoutParams.topMargin = dp2
        layoutParams.rightMargin = dp2
        layoutParams.gravity = Gravity.TOP or Gravity.RIGHT
        imageButton.layoutParams = layoutParams

        imageButton.setOnClickListener { onClickCoviButton() }
        return imageButton
    }

    /**
     * A translucent black 96 dp circle under a pause icon, shown after a pause. Tapping it calls
     * playVideo through onClickPauseButton, so it resumes playback.
     */
    private fun createPauseButton(screenType: String = "common"): ViewGroup {
        val relativeLayout = RelativeLayout(context)
        val layoutParams = FrameLayout.LayoutParams(dp96, dp96)
        layoutParams.gravity = Gravity.CENTER
        relativeLayout.layoutParams = layoutParams

        val imageView = ImageView(context)
        imageView.setImageResource(R.drawable.ic_circle)
        imageView.setColorFilter(Color.parseColor("#ff000000"))
        imageView.alpha = 0.5F
        relativeLayout.addView(imageView)

        val imageButton = ImageButton(context)
        imageButton.setImageResource(R.drawable.ic_pause)
        imageButton.scaleType = ImageView.ScaleType.CENTER_INSIDE
        imageButton.setBackgroundColor(Color.TRANSPARENT)

        val layoutParams2 = FrameLayout.LayoutParams(dp96, dp96)
        layoutParams2.gravity = Gravity.CENTER

        imageButton.layoutParams = layoutParams2
        imageButton.setOnClickListener { onClickPauseButton() }
        relativeLayout.addView(imageButton)

        return relativeLayout
    }

    /**
     * Needs exoPlayer and enableCtaButton to be set first. The end screen is added before the
     * controller, so the controls draw above it.
     */
    private fun createPlayerView() {
        val endCardImgUrl = vastAd.nativeItem.endCard
        playerView = this.createStyledPlayerView("normal", this as ViewGroup, context)
        endScreenView =
            if (endCardImgUrl.isBlank()) createEndScreenView("normal") else createEndCardScreenView(
                "normal"
            )
        endScreenView.visibility = View.GONE
        playerView.addView(endScreenView)
        playerView.addView(createPlayerControllerView("normal"))
    }

    /**
     * Same layout as the pause button, but with a replay icon. It lives on the thumbnail end
     * screen and restarts the ad from position 0.
     */
    private fun createReplayButton(screenType: String = "common"): ViewGroup {
        val relativeLayout = RelativeLayout(context)
        val layoutParams = FrameLayout.LayoutParams(dp96, dp96)
        layoutParams.gravity = Gravity.CENTER
        relativeLayout.layoutParams = layoutParams

        val imageView = ImageView(context)
        imageView.setImageResource(R.drawable.ic_circle)
        imageView.setColorFilter(Color.parseColor("#ff000000"))
        imageView.alpha = 0.5F
        relativeLayout.addView(imageView)

        val imageButton = ImageButton(context)
        imageButton.setImageResource(R.drawable.ic_replay)
        imageButton.scaleType = ImageView.ScaleType.CENTER_INSIDE
        imageButton.setBackgroundColor(Color.TRANSPARENT)

        val layoutParams2 = FrameLayout.LayoutParams(dp96, dp96)
        layoutParams2.gravity = Gravity.CENTER

        imageButton.layoutParams = layoutParams2
        imageButton.setOnClickListener { onClickReplayButton() }
        relativeLayout.addView(imageButton)
        return relativeLayout
    }

    private fun floatDpToPx(dp: Float): Int {
        val r: Resources = context.resources
        val px = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            r.displayMetrics
        )
        return px.toInt()
    }

    /**
     * Unwraps one ContextWrapper layer. Otherwise it casts the view's context directly, so that
     * context must be an AppCompatActivity or wrap one directly.
     */
    private fun getAppCompatActivity(): AppCompatActivity {
        return if ((playerView.context as ContextWrapper).baseContext is AppCompatActivity)
            (playerView.context as ContextWrapper).baseContext as AppCompatActivity
        else
            playerView.context as AppCompatActivity
    }

    private fun getLocationOnScreen(mView: View): Point {
        val location = IntArray(2)
        mView.getLocationOnScreen(location)
        return Point(location[0], location[1])
    }

    /**
     * Used only to build buffering log lines. NONE maps to an empty string.
     */
    private fun getPlayStateString(videoPlayState: VideoPlayState): String {
        return when (videoPlayState) {
            VideoPlayState.STARTED -> "Started"
            VideoPlayState.PAUSE -> "Pause"
            VideoPlayState.RESUME -> "Resume"
            VideoPlayState.ENDED -> "Ended"
            VideoPlayState.ERROR -> "Error"
            else -> ""
        }
    }

    private fun getPlaybackStateString(playbackState: Int): String {
        return when (playbackState) {
            Player.STATE_IDLE -> "State_Idle"
            Player.STATE_BUFFERING -> "State_Buffering"
            Player.STATE_READY -> "State_Ready"
            Player.STATE_ENDED -> "State_Ended"
            else -> ""
        }
    }

    /**
     * The reverse of showEndScreen: it brings back the remaining-time badge and the volume button.
     */
    private fun hideEndScreen() {
        endScreenView.visibility = View.GONE
        videoDurationView.visibility = View.VISIBLE
        volumeOnOffButton.visibility = View.VISIBLE
    }

    /**
     * Records the screen size, sets default layout params and creates the two listener objects
     * that addVideoEvents registers later. No player exists yet at this point.
     */
    private fun init(context: Context) {
        if (showOutputLog) Log.d(TAG, "init() called with: context = [$context]")
        val dm = context.resources.displayMetrics
        screenSize.x = dm.widthPixels
        screenSize.y = dm.heightPixels
        layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        isVideoPlayCount = 0
        isVideoEnded = false
        isSentImpressionLog = false
        videoPlayerListener = object : Player.EventListener {
            // Drives step 1 to 2. When playback stops after BUFFERING was seen, it reports
            // buffering start, pauses the player so it will not restart by itself, and waits for
            // READY.
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                super.onIsPlayingChanged(isPlaying)
                isVideoPlaying = isPlaying
                if (showVideoLog) Log.d(TAG, "onIsPlayingChanged() called with: isPlaying = [$isPlaying]")
                if (!isPlaying) {
                    if (bufferingStep == 1) {
                        if (showBufferingLog) Log.d(TAG, "buffering 시작")
                        adListener?.onBufferingStart()
                        if (activeOmsdk) {
                            mediaEvents?.bufferStart()
                        }
                        pauseAdPlayer()
                        bufferingStep = 2
                    }
                }
            }
            override fun onPlayerError(error: ExoPlaybackException) {
                super.onPlayerError(error)
                prevVideoPlayState = VideoPlayState.ERROR
                adListener?.onError()
                callReadyToPlay = 0
                if (showVideoLog) Log.d(TAG, "onPlayerError() called with: error = [" + error + "]")
            }
            // updateVideoTime runs on every state change. That restarts the 200 ms refresh loop,
            // which stops by itself in IDLE or ENDED.
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                super.onPlayerStateChanged(playWhenReady, playbackState)
                if (showVideoLog) Log.d(TAG, "onPlaybackStateChanged() called with: playbackState = [" + playbackState + "]")

                updateVideoTime()
                videoPlaybackState = playbackState

                when (playbackState) {
                    Player.STATE_BUFFERING -> onPlayerStateBuffering()
                    Player.STATE_READY -> onPlayerStateReady()
                    Player.STATE_ENDED -> onPlayerStateEnded()
                    else -> {

                    }
                }
            }
        }
        this.videoEventListener = object : VideoListener {
            // The impression is sent on the first rendered frame only while play is enabled.
            // Otherwise the "start" tracking message sends it.
            override fun onRenderedFirstFrame() {
                super.onRenderedFirstFrame()
                if (showVideoLog) Log.d(TAG, "onRenderedFirstFrame() called")
                if (enablePlay) {
                    if (!isSentImpressionLog) {
                        sendImpressionLog()
                    }
                }
            }
        }
    }

    /**
     * Adds every trackingEvents key except "imp", which sendImpressionLog handles, then nulls
     * every value. The preset keys stay in the map whatever trackingEvents holds.
     */
    private fun initExoPlayerMessageMap() {
        for (entry in vastAd.creative.trackingEvents) {
            val key = entry.key as String
            if (!exoPlayerMessageMap.containsKey(key) && key != "imp") exoPlayerMessageMap[key] = null
        }
        for (key in exoPlayerMessageMap.keys) {
            exoPlayerMessageMap[key] = null
        }
    }

    /**
     * A MalformedURLException from session creation is rethrown as UnsupportedOperationException
     * out of onAttachedToWindow. rootAdView must already be set by createStyledPlayerView before
     * registerAdView runs.
     */
    private fun initOmsdk() {
        try {
            adSession = OmsdkManager.createAdSession(context, "", CreativeType.VIDEO, vastAd.verification)
        } catch (e: MalformedURLException) {
            if (showOmsdkLog) Log.d(TAG, "setupAdSession failed", e)
            throw UnsupportedOperationException(e)
        }
        mediaEvents = MediaEvents.createMediaEvents(adSession)
        adEvents = AdEvents.createAdEvents(adSession)
        adSession?.registerAdView(rootAdView)
        adSession?.start()
    }

    /**
     * Builds and prepares the player once per attach. Detach releases it and clears the flag, so
     * the next attach builds a new one. The volume is zeroed at once, so preparation starts
     * silent.
     */
    private fun initVideoPlayer() {
        if (isInitVideoPlayer) return

        exoPlayer = SimpleExoPlayer.Builder(context).build()

        val videoUrl = vastAd.creative.mediaFile.url
        // The duration is kept in whole seconds, since updateVideoTime multiplies it by 1000.
        this.videoDuration = vastAd.creative.duration

        val uri = Uri.parse(videoUrl)

        val videoSource = buildMediaSource(uri)
        exoPlayer.prepare(videoSource)
        playerVolume = exoPlayer.volume
        exoPlayer.volume = 0f
        isInitVideoPlayer = true
    }

    /**
     * The result is truncated. For example, 30 dp at density 2.75 gives 82.5, which becomes 82 px.
     */
    private fun intDpToPx(dp: Int): Int {
        val r = context.resources
        val px = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            r.displayMetrics
        )
        return px.toInt()
    }

    /**
     * The end-card and thumbnail loaders use this to skip Glide when the host activity is
     * finishing or destroyed.
     */
    private fun isActivityAvailable(activity: Activity): Boolean {
        return !activity.isFinishing && !activity.isDestroyed
    }

    private fun onClickCoviButton() {
        val intentCoviLogo =
            Intent(Intent.ACTION_VIEW, Uri.parse("https://files.example/info/privacy.html"))
        ContextCompat.startActivity(context, intentCoviLogo, null)
    }

    /**
     * Ignored unless clickThrough is non-blank. Blank click-tracking URLs are skipped, the rest
     * are fired with EmptyCallback, OMSDK records a click, and clickThrough then opens through an
     * ACTION_VIEW intent.
     */
    private fun onClickCtaButton() {
        if (!enableCtaButton) return
        adListener?.onLanding()
        for (url in vastAd.creative.videoClicks.clickTracking) {
            if (url.isBlank().not()) {
                val request: Request = Request.Builder().url(url).build()
                httpClient.newCall(request).enqueue(EmptyCallback())
            }
        }
        if (activeOmsdk) {
            mediaEvents?.adUserInteraction(InteractionType.CLICK)
        }
        val appLink = vastAd.creative.videoClicks.clickThrough
        val intent =
            Intent(Intent.ACTION_VIEW, Uri.parse(appLink))
        ContextCompat.startActivity(context, intent, null)
    }

    /**
     * Does nothing while play is not enabled, so a tap on a hidden or partly hidden view is
     * ignored.
     */
    private fun onClickPauseButton() {
        if (enablePlay) {
            playVideo()
            pauseButton.visibility = View.GONE
        }
    }

    private fun onClickPlayButton() {
        if (enablePlay) {
            playVideo()
            playButton.visibility = View.GONE
            pauseButton.visibility = View.GONE
        }
    }

    /**
     * Restarts an ended ad: tracking state is rearmed, the player seeks to 0 and plays, and the
     * end screen is hidden.
     */
    private fun onClickReplayButton() {
        if (!clickedReplayButton) {
            clickedReplayButton = true
            // A 3-second debounce: any further tap in that window is ignored.
            Timer().schedule(object: TimerTask() {
                override fun run() {
                    clickedReplayButton = false
                }
            }, 3000)
            // Replays send no OMSDK events. activeOmsdk is set again only on the next attach.
            activeOmsdk = false
            adListener?.onReplay()
            isVideoStarted = false
            isSentImpressionLog = false
            // Tracking is reset and the messages are registered again before seeking, so the start
            // and quartile positions fire again during the replay.
            vastAd.resetTracking()
            initExoPlayerMessageMap()
            registerSendTrackingEvents()

            exoPlayer.seekTo(0)
            playVideo()
            isVideoEnded = false
            // The polling timer was stopped at STATE_ENDED, so it has to be started again here.
            startTimer()
            if (enableCtaButton) ctaButton.visibility = View.GONE
            hideEndScreen()
        }
    }

    /**
     * Flips the flag first, then applies it. Each change method writes the same value back.
     */
    private fun onClickVolumeButton() {
        isMute = !isMute
        if (isMute) changeMute() else changeUnmute()
    }

    /**
     * Mutes on every pause, so a later resume stays silent until the user unmutes.
     */
    private fun onPauseAdPlayerView() {
        if (!isActive) return
        changeVolumeOff()
        if (!isVideoEnded) {
            pauseAdPlayer()
        }
    }

    /**
     * Only the first BUFFERING seen at step 0 starts a handshake. Repeats while a handshake is in
     * progress are ignored.
     */
    private fun onPlayerStateBuffering() {
        if (bufferingStep != 0) return
        if (showBufferingLog) Log.d(TAG, "버퍼링 시작, enablePlay = $enablePlay")
        bufferingStep = 1
    }

    /**
     * Stops the polling timer, so viewability no longer changes anything until a replay starts it
     * again.
     */
    private fun onPlayerStateEnded() {
        isVideoEnded = true
        adCompleted = true
        showEndScreen()
        stopTimer()
        adListener?.onVideoEnded()
        if (activeOmsdk) {
            onStateEndedOmsdk()
        }
    }

    /**
     * At step 2, playback was stopped for buffering. Moving to step 3 lets checkBufferingStep
     * resume on the next tick, and checkViewability runs now so a visibility change is applied
     * without waiting.
     */
    private fun onPlayerStateReady() {
        if (callReadyToPlay == 0) {
            adListener?.onReadyToPlay()
            callReadyToPlay++
            if (activeOmsdk) {
                onStateReadyOmsdk()
            }
        }
        // In auto-play mode with viewability checks on, the play button is hidden as soon as the
        // player is ready.
        if (playtype == "atp" && useCheckViewability)
            playButton.visibility = View.GONE
        if (bufferingStep == 2) {
            if (showBufferingLog) Log.d(TAG, "Buffering has ended. enablePlay = $enablePlay")
            if (activeOmsdk) {
                mediaEvents?.bufferFinish()
            }
            bufferingStep = 3
            checkViewability()
        }
    }

    /**
     * Sets enablePlay without checking visibility. If the view is not fully visible, the next
     * timer tick clears it again and pauses.
     */
    private fun onResumeAdPlayerView() {
        if (!isActive) return
        if (isVideoEnded) return
        enablePlay = true
        playAdPlayer()
    }

    private fun onStateEndedOmsdk() {
        if (showOmsdkLog) Log.d(TAG, "mediaEvents?.complete() called")
        mediaEvents?.complete()
    }

    /**
     * Sends loaded once per view instance: non-skippable, with autoplay true and a standalone
     * position.
     */
    private fun onStateReadyOmsdk() {
        if (!adEventsLoaded) {
            val vastProperties =
                VastProperties.createVastPropertiesForNonSkippableMedia(
                    true,
                    Position.STANDALONE
                )
            if (showOmsdkLog) Log.d(TAG, "adEvents.loaded() VastProperties = [$vastProperties]")
            adEvents?.loaded(vastProperties)
            adEventsLoaded = true
        }
    }

    /**
     * Does nothing before the first playVideo. The player is paused only in BUFFERING or READY. In
     * IDLE or ENDED both buttons stay as they are, apart from hiding the pause button.
     */
    private fun pauseAdPlayer() {
        if (this.isVideoPlayCount == 0) return
        prevVideoPlayState = VideoPlayState.PAUSE
        this.pauseButton.visibility = View.GONE
        val playbackState: Int = exoPlayer.playbackState
        if (playbackState == Player.STATE_BUFFERING || playbackState == Player.STATE_READY) {
            pauseExoplayer()
            pauseButton.visibility = View.VISIBLE
            playButton.visibility = View.GONE
        }
    }

    /**
     * The OMSDK pause is skipped while bufferingStep is non-zero, because that stop has already
     * been reported as bufferStart.
     */
    private fun pauseExoplayer() {
        adListener?.onPause()
        exoPlayer.playWhenReady = false
        if (activeOmsdk) {
            if (showOmsdkLog) Log.d(TAG, "mediaEvents?.pause() called")
            if (bufferingStep == 0) {
                mediaEvents?.pause()
            }
        }
    }

    /**
     * Resumes only when play is enabled. In click-to-play mode it just shows the play button.
     */
    private fun playAdPlayer() {
        pauseButton.visibility = View.GONE
        if (enablePlay) {
            if (playtype == "atp") {
                playVideo()
            } else {
                playButton.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The first call after attach or replay marks the video as started and returns without sending
     * resume events. Later calls count as a resume only when the previous state was PAUSE or
     * ERROR.
     */
    private fun playVideo() {
        exoPlayer.playWhenReady = true
        if (!isVideoStarted) {
            isVideoStarted = true
            if (isVideoPlayCount == 0) {
                isVideoPlayCount++
                adListener?.onVideoStarted()
            }
            prevVideoPlayState = VideoPlayState.STARTED
            return
        }
        if (showBufferingLog) {
            Log.d(TAG, "prevVideoPlayState = " + getPlayStateString(prevVideoPlayState))
            Log.d(TAG, "playbackState = " + getPlaybackStateString(exoPlayer.playbackState))
        }
        if (prevVideoPlayState == VideoPlayState.PAUSE
            || prevVideoPlayState == VideoPlayState.ERROR
        ) {
            prevVideoPlayState = VideoPlayState.RESUME
            adListener?.onResume()
            // OMSDK resume is skipped during a buffering handshake, since bufferFinish covers that
            // restart.
            if (bufferingStep == 0) {
                if (activeOmsdk) {
                    resumeOmsdk()
                }
            }
        }
    }

    /**
     * Schedules one PlayerMessage that sends every URL of the event when playback reaches its
     * position. It returns null, and schedules nothing, when any entry has an empty URL.
     */
    private fun registerSendTrackingEvent(event: String): PlayerMessage? {
        var positionMS = 0L
        // The position comes from the last entry's offset: for example, 7.5 s gives 7500 ms.
        // "start" is always 10 ms regardless of its offsets.
        for (trackingEvent in vastAd.creative.trackingEvents[event]!!) {
            val url = trackingEvent.url
            val second = trackingEvent.offset
            if (url == "") return null
            positionMS = if (event == "start") 10L else (1000.0 * second).toLong()
        }

        // The message runs on the main looper once playback passes positionMS, and is deleted
        // after delivery, so a seek back to 0 needs a fresh registration.
        val message = exoPlayer.createMessage { _, _ ->
            for ((index, trackingEvent) in vastAd.creative.trackingEvents[event]!!.withIndex()) {

                val url = trackingEvent.url

                // sendCount limits each URL to one send until tracking is reset.
                if (trackingEvent.sendCount == 0) {
                    trackingEvent.sendCount = trackingEvent.sendCount + 1

                    if ((event == "start") && !isSentImpressionLog) {
                        sendImpressionLog()
                    }

                    val duration = exoPlayer.duration
                    val request: Request = Request.Builder().url(url).build()
                    httpClient.newCall(request).enqueue(object : Callback {
                        override fun onFailure(call: Call, e: IOException) {
                            exoPlayerMessageMap[event] = null
                        }
                        override fun onResponse(call: Call, response: Response) {
                            response.close()
                            exoPlayerMessageMap[event] = null
                            if (showNetworkLog) Log.d(TAG, "로그 전송 event = $event, positionMS = $positionMS, url = $url")
                        }
                    })
                    // The OMSDK quartile for the event is sent once, for the first entry only.
                    if (activeOmsdk && (index == 0)) {
                        sendQuartileOmsdk(event, duration)
                    }
                }
            }
        }.setHandler(Handler(Looper.getMainLooper()))
            .setPosition(positionMS)
            .setDeleteAfterDelivery(true)
            .send()
        return message
    }

    /**
     * Replaces every map value with a newly scheduled message, or with null when the event has an
     * empty URL.
     */
    private fun registerSendTrackingEvents() {
        for (key in exoPlayerMessageMap.keys) {
            exoPlayerMessageMap[key] = registerSendTrackingEvent(key)
        }
    }

    /**
     * The event objects are nulled before the session finishes, so no event is sent against a
     * finished session.
     */
    private fun releaseOmsdk() {
        adEvents = null
        mediaEvents = null
        adSession?.finish()
        adSession = null
    }

    private fun removeVideoEvents() {
        exoPlayer.removeListener(videoPlayerListener)
        exoPlayer.removeVideoListener(videoEventListener)
        isAddVideoEvents = false
    }

    private fun resumeOmsdk() {
        if (showOmsdkLog) Log.d(TAG, "resumeOmsdk() called")
        mediaEvents?.resume()
    }

    private fun sendImpressionLog() {
        // The "imp" key must exist in trackingEvents. isSentImpressionLog is set before the request,
        // so a failed request is not retried.
        for (trackingEvent in vastAd.creative.trackingEvents["imp"]!!) {
            val url = trackingEvent.url
            val second = trackingEvent.offset
            val callCount = trackingEvent.sendCount
            // positionMS is used only in the log line. Impression entries are sent when this
            // method is called, not at their offset.
            val positionMS = (1000.0 * second).toLong()
            if (callCount == 0) {
                trackingEvent.sendCount = trackingEvent.sendCount + 1
                isSentImpressionLog = true
                val request: Request = Request.Builder().url(url).build()
                httpClient.newCall(request).enqueue(object : Callback {
                    override fun onFailure(call: Call, e: IOException) {
                        // error
                    }

                    override fun onResponse(call: Call, response: Response) {
                        response.close()
                        if (showNetworkLog) Log.d(TAG,"로그 전송 event = imp, positionMS = $positionMS")
                    }
                })
            }
        }
    }

    /**
     * Maps event keys to OMSDK calls. "start" also records the impression and reports volume 0,
     * because playback begins muted. Other keys, qtr4 included, send nothing here, and completion
     * comes from onStateEndedOmsdk.
     */
    private fun sendQuartileOmsdk(event: String, duration: Long) {
        if (showOmsdkLog) {
            Log.d(TAG, "sendQuartileOmsdk() called with: event = [$event]")
            when (event) {
                "start" -> {
                    Log.d(
                        TAG,
                        "mediaEvents?.start() called with: duration = [" + duration.toFloat() + "], volume = [0.0f]"
                    )
                }
                "qtr1" -> {
                    Log.d(TAG, "mediaEvents?.firstQuartile() called")
                }
                "qtr2" -> {
                    Log.d(TAG, "mediaEvents?.midpoint() called")
                }
                "qtr3" -> {
                    Log.d(TAG, "mediaEvents?.thirdQuartile() called")
                }
            }
        }
        when (event) {
            "start" -> {
                mediaEvents?.start(duration.toFloat(), 0F)
                adEvents?.impressionOccurred()
            }
            "qtr1" -> {
                mediaEvents?.firstQuartile()
            }
            "qtr2" -> {
                mediaEvents?.midpoint()
            }
            "qtr3" -> {
                mediaEvents?.thirdQuartile()
            }
        }
    }

    private fun showEndScreen() {
        endScreenView.visibility = View.VISIBLE
        videoDurationView.visibility = View.GONE
        volumeOnOffButton.visibility = View.GONE
    }

    /**
     * Stops any earlier timer first, so only one polling timer exists. Tick bodies run on the
     * timer's own thread.
     */
    private fun startTimer() {
        stopTimer()
        this.timer = Timer(false)
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                checkViewability()
                checkBufferingStep()
            }
        },200, 200)
    }

    private fun stopTimer() {
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }
    }

    /**
     * The remaining time rounds up. With a 15 s duration the total is 15999 ms: position 0 shows
     * 15, 14999 shows 1, and 15000 gives 0, which hides the badge.
     */
    private fun updateVideoTime() {
        val totalMillisecond = videoDuration * 1000 + 999
        val currentMillisecond = exoPlayer.currentPosition
        val remainSecond = (totalMillisecond - currentMillisecond) / 1000
        videoTimeTextView.text = remainSecond.toString()

        // The CTA in the controller appears once playback reaches 3 seconds.
        if (enableCtaButton && currentMillisecond >= 3000) {
            if (ctaButton.visibility == View.GONE)
                ctaButton.visibility = View.VISIBLE
        }

        if (remainSecond < 1L) {
            videoDurationView.visibility = View.GONE
        }

        // Any pending post is removed first, because this method is also called from
        // onPlayerStateChanged and would otherwise start a second loop.
        playerView.removeCallbacks(updateVideoTimeAction)

        val playbackState = exoPlayer.playbackState
        if (playbackState != Player.STATE_IDLE && playbackState != Player.STATE_ENDED) {
            playerView.postDelayed(updateVideoTimeAction, 200)
        }
    }

    fun changeVolumeOff() {
        changeMute()
    }

    fun clickCtaButton() {
        onClickCtaButton()
    }

    /**
     * A black, rounded 80x32 dp button at the bottom right. It falls back to a default label when
     * the ad gives no landing text.
     */
    internal fun createCtaButton(screenType: String = "common"): Button {
        val button = Button(context)
        val ctaButtonText = vastAd.nativeItem.landingButton
        button.text = if (ctaButtonText.isBlank()) "더 알아보기" else ctaButtonText
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F)
        button.setTextColor(Color.WHITE)
        button.setBackgroundColor(Color.BLACK)
        button.setBackground(ContextCompat.getDrawable(button.context, R.drawable.radius))
        button.setPadding(dp6, dp6, dp6, dp6)

        val layoutParams = FrameLayout.LayoutParams(dp80, dp32)
        layoutParams.bottomMargin = dp8
        layoutParams.leftMargin = dp8
        layoutParams.rightMargin = dp8
        layoutParams.topMargin = dp8
        layoutParams.gravity = Gravity.RIGHT or Gravity.BOTTOM
        button.layoutParams = layoutParams

        button.setOnClickListener { onClickCtaButton() }

        return button
    }

    /**
     * The end-card image loads in a post to the main looper, and only while the host activity is
     * live. A CTA is added only when clickThrough is non-blank.
     */
    internal fun createEndCardScreenView(screenType: String = "common"): ViewGroup {
        val frameLayout = FrameLayout(context)
        frameLayout.layoutParams =
            LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        val imageView = ImageView(context)
        imageView.layoutParams =
            LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.scaleType = ImageView.ScaleType.FIT_XY

        try {
            Handler(Looper.getMainLooper()).post(Runnable {
                val appCompatActivity: AppCompatActivity = getAppCompatActivity()
                val url = vastAd.nativeItem.endCard
                if (isActivityAvailable(appCompatActivity)) {
                    Glide.with(context).load(url).into(imageView)
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }

        frameLayout.addView(imageView)

        if (enableCtaButton) {
            frameLayout.addView(createCtaButton())
        }

        return frameLayout
    }

    /**
     * The thumbnail end screen shows the image with a replay button and an optional CTA on top.
     */
    internal fun createEndScreenView(screenType: String = "normal"): ViewGroup {
        val frameLayout = FrameLayout(context)
        frameLayout.layoutParams =
            LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        //intro img
        val imageView = ImageView(context)
        imageView.layoutParams =
            LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.scaleType = ImageView.ScaleType.FIT_XY

        try {
            Handler(Looper.getMainLooper()).post(Runnable {
                val appCompatActivity: AppCompatActivity = getAppCompatActivity()
                val url = vastAd.nativeItem.thumbnail
                if (isActivityAvailable(appCompatActivity)) {
                    Glide.with(context).load(url).into(imageView)
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }

        frameLayout.addView(imageView)

        //replayButton
        frameLayout.addView(createReplayButton(screenType))
        //cta button
        if (enableCtaButton) {
            frameLayout.addView(createCtaButton(screenType))
        }

        return frameLayout
    }

    /**
     * Same translucent circle layout as the pause button. A tap plays only while play is enabled.
     */
    internal fun createPlayButton(screenType: String = "common"): ViewGroup {
        val relativeLayout = RelativeLayout(context)
        val layoutParams = FrameLayout.LayoutParams(dp96, dp96)
        layoutParams.gravity = Gravity.CENTER
        relativeLayout.layoutParams = layoutParams

        val imageView = ImageView(context)
        imageView.setImageResource(R.drawable.ic_circle)
        imageView.setColorFilter(Color.parseColor("#ff000000"))
        imageView.alpha = 0.5F
        relativeLayout.addView(imageView)

        val imageButton = ImageButton(context)
        imageButton.setImageResource(R.drawable.ic_play)
        imageButton.scaleType = ImageView.ScaleType.CENTER_INSIDE
        imageButton.setBackgroundColor(Color.TRANSPARENT)

        val layoutParams2 = FrameLayout.LayoutParams(dp96, dp96)
        layoutParams2.gravity = Gravity.CENTER

        imageButton.layoutParams = layoutParams2
        imageButton.setOnClickListener { onClickPlayButton() }
        relativeLayout.addView(imageButton)

        return relativeLayout
    }

    /**
     * Only the "normal" type builds the controls and assigns the lateinit fields that the rest of
     * the class uses. The logo button is added only when coviLogo is "Y". The CTA starts hidden
     * until 3 s of playback.
     */
    internal fun createPlayerControllerView(screenType: String = "common"): FrameLayout {
        val frameLayout = FrameLayout(context)
        val layoutParams =
            LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        frameLayout.layoutParams = layoutParams

        if (screenType == "normal") {

            //play button
            playButton = createPlayButton()
            frameLayout.addView(playButton)

            //pause button
            pauseButton = createPauseButton()
            pauseButton.visibility = View.GONE
            frameLayout.addView(pauseButton)

            //volume button
            volumeOnOffButton = createVolumeOnOffImageButton()
            frameLayout.addView(volumeOnOffButton)

            //video time view
            videoDurationView = createVideoDurationView(screenType)
            frameLayout.addView(videoDurationView)

            if (vastAd.nativeItem.coviLogo == "Y") {
                //covi button
                coviButton = createCoviImageButton()
                frameLayout.addView(coviButton)
            }

            if (enableCtaButton) {
                //cta button
                ctaButton = createCtaButton()
                frameLayout.addView(ctaButton)
                ctaButton.visibility = View.GONE
            }

        }

        return frameLayout
    }

    /**
     * Inflates the player layout, removes any earlier inflated root and adds the new one to
     * container. The custom controller replaces the built-in one. The "normal" type fills its
     * width, uses a black background and attaches exoPlayer.
     */
    internal fun createStyledPlayerView(
        type: String = "common",
        container: ViewGroup,
        context: Context
    ): PlayerView {
        val rootView: View = inflate(context, R.layout.video_player_view, null)
        val playerView = rootView.findViewById<PlayerView>(R.id.player_view)
        playerRootView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        playerRootView = rootView
        container.addView(rootView)
        if (activeOmsdk) {
            rootAdView = rootView
        }

        playerView.setUseController(false) /*  커스텀 컨트롤러 사용하기 위해 false  */
        if (type == "normal") {
            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL)
            playerView.setBackgroundColor(Color.BLACK)
            playerView.layoutParams =
                LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT
                )
            playerView.player = exoPlayer
        }

        return playerView
    }

    /**
     * A 30 dp translucent circle in the top-left corner. Its text starts at the whole-second
     * duration, and updateVideoTime then counts it down.
     */
    internal fun createVideoDurationView(screenType: String = "common"): RelativeLayout {
        val relativeLayout = RelativeLayout(context)
        val layoutParams = FrameLayout.LayoutParams(dp30, dp30)
        layoutParams.bottomMargin = dp8
        layoutParams.leftMargin = dp8
        layoutParams.rightMargin = dp8
        layoutParams.topMargin = dp8

        if (screenType == "normal") {
            layoutParams.gravity = Gravity.TOP or Gravity.LEFT
        }

        relativeLayout.layoutParams = layoutParams

        val imageView = ImageView(relativeLayout.context)
        imageView.setImageResource(R.drawable.ic_circle)
        imageView.setColorFilter(Color.parseColor("#ff000000")) /*  하드코딩   */
        imageView.alpha = 0.5F
        relativeLayout.addView(imageView)

        val textView = TextView(relativeLayout.context)
        textView.layoutParams =
            LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        textView.text = this.videoDuration.toString()
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11F)
        textView.gravity = Gravity.CENTER
        textView.setTextColor(Color.WHITE)
        relativeLayout.addView(textView)

        if (screenType == "normal") {
            videoTimeTextView = textView
        }
        return relativeLayout
    }

    /**
     * A 30 dp button in the bottom-left corner. The starting icon is picked from isMute, and
     * changeMute or changeUnmute swap it afterwards.
     */
    @Suppress("DEPRECATION")
    internal fun createVolumeOnOffImageButton(screenType: String = "common"): ImageButton {
        val imageButton = ImageButton(context)
        if (isMute) {
            imageButton.setImageResource(R.drawable.unmute_96x96)
        } else {
            imageButton.setImageResource(R.drawable.mute_96x96)
        }
        imageButton.scaleType = ImageView.ScaleType.CENTER_INSIDE
        imageButton.setBackgroundColor(Color.TRANSPARENT)
        imageButton.setPadding(dp6, dp6, dp6, dp6)

        val layoutParams = FrameLayout.LayoutParams(dp30, dp30)
        layoutParams.bottomMargin = dp8
        layoutParams.leftMargin = dp8
        layoutParams.rightMargin = dp8
        layoutParams.topMargin = dp8
        layoutParams.gravity = Gravity.BOTTOM or Gravity.LEFT
        imageButton.layoutParams = layoutParams
        imageButton.setOnClickListener { onClickVolumeButton() }
        return imageButton
    }

    /**
     * Takes effect on the next timer tick.
     */
    fun enableCheckViewability(enable: Boolean) {
        useCheckViewability = enable
    }

    fun enableFullscreen(enable: Boolean) {
    }

    fun enableMeasureViewHeight() {
        useOnMeasure = true
    }

    fun fullscreen() {
    }

    /**
     * Mirrors the last onIsPlayingChanged value. It is not read from the player.
     */
    fun isPlaying(): Boolean {
        return isVideoPlaying
    }

    fun isReadyToPlay(): Boolean {
        return videoPlaybackState == Player.STATE_READY
    }

    fun mute() {
        changeMute()
    }

    /**
     * The order matters: the dp sizes come before any view is built, the player before
     * createPlayerView attaches it, and activeOmsdk plus enableCtaButton before the views that
     * read them. vastAd must already be set.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (vastAd.verification.javaScriptResource.isNotEmpty()) activeOmsdk = true
        if (showOutputLog) Log.d(TAG, "onAttachedToWindow() called")
        isActive = true
        dp2 = intDpToPx(2)
        dp3 = intDpToPx(3)
        dp4 = intDpToPx(4)
        dp5 = intDpToPx(5)
        dp6 = intDpToPx(6)
        dp8 = intDpToPx(8)
        dp12 = intDpToPx(12)
        dp24 = intDpToPx(24)
        dp25 = intDpToPx(25)
        dp30 = intDpToPx(30)
        dp32 = intDpToPx(32)
        dp34 = intDpToPx(34)
        dp38 = intDpToPx(38)
        dp42 = intDpToPx(42)
        dp45 = intDpToPx(45)
        dp72 = intDpToPx(72)
        dp80 = intDpToPx(80)
        dp96 = intDpToPx(96)
        dp120 = intDpToPx(120)

        this.callReadyToPlay = 0
        this.initVideoPlayer()
        this.addVideoEvents()
        this.enableCtaButton = vastAd.creative.videoClicks.clickThrough.isBlank().not()
        this.createPlayerView()
        this.changeMute()
        // A fresh ad starts OMSDK, polling and tracking. An ended or completed ad goes straight to
        // the end screen, paused.
        if (!isVideoEnded && !adCompleted) {
            if (activeOmsdk) {
                Log.i(TAG, "OMSDK Active")
                initOmsdk()
            }
            startTimer()
            initExoPlayerMessageMap()
            registerSendTrackingEvents()
            // Usually false on a first attach, so auto-play waits for the timer's visibility
            // check.
            if (playtype == "atp" && enablePlay) {
                playVideo()
            }
        } else {
            // With an end card, the player listeners are removed, so no later state change alters
            // the end screen.
            if (vastAd.nativeItem.endCard.isBlank().not()) {
                exoPlayer.removeListener(videoPlayerListener)
                exoPlayer.removeVideoListener(videoEventListener)
            }
            playButton.visibility = View.GONE
            pauseExoplayer()
            showEndScreen()
        }
    }

    /**
     * Click-to-play pauses on any orientation change. Portrait also brings back the play button.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        if(newConfig?.orientation == Configuration.ORIENTATION_PORTRAIT) {
            if(playtype == "ctp"){
                pauseExoplayer()
                pauseButton.visibility = View.GONE
                playButton.visibility = View.VISIBLE
            }
        } else {
            if(playtype == "ctp") {
                pauseExoplayer()
            }
        }
    }

    /**
     * Teardown order: the timer and listeners go first, and pending messages are cancelled before
     * the player is released. Clearing isInitVideoPlayer lets the next attach build a new player.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        isActive = false
        stopTimer()
        removeVideoEvents()
        cancelSendTrackingEvents()
        exoPlayer.release()
        isInitVideoPlayer = false
        if (showOutputLog) Log.d(TAG, "onDetachedFromWindow() called")
        if (activeOmsdk) releaseOmsdk()
    }

    /**
     * The height follows the media aspect ratio. For example, a width of 1080 with 1920x1080 media
     * gives 607.5, so the height is 607. It is written into layoutParams and takes effect on a
     * later layout.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (useOnMeasure) {
            val aspectWidth: Int = vastAd.creative.mediaFile.width
            val aspectHeight: Int = vastAd.creative.mediaFile.height
            val viewHeight =
                (MeasureSpec.getSize(widthMeasureSpec).toFloat() / aspectWidth) * aspectHeight
            layoutParams.height = viewHeight.toInt()
        }
    }

    fun pause() {
        pauseAdPlayer()
    }

    /**
     * Without viewability checks this enables play first. An ended ad in any state but READY is
     * replayed. A running ad plays only once the player is READY.
     */
    fun play() {
        if (!useCheckViewability) {
            enablePlay = true
        }
        if (isVideoEnded || adCompleted) {
            if (isReadyToPlay()) {
                onClickPlayButton()
            } else {
                onClickReplayButton()
            }
        } else {
            if (isReadyToPlay()) {
                onClickPlayButton()
            }
        }
    }

    /**
     * Does nothing unless the ad has ended or been marked complete.
     */
    fun replay() {
        if (isVideoEnded || adCompleted) {
            onClickReplayButton()
        }
    }

    /**
     * Read on the next attach: true makes that attach show the end screen instead of starting
     * playback.
     */
    fun setAdCompleted(completed: Boolean) {
        adCompleted = completed
    }

    fun setAdListener(adListener: AdListener) {
        this.adListener = adListener
    }

    /**
     * Read at each play decision, so changing it affects the next decision.
     */
    fun setPlaytype(playtype: String) {
        this.playtype = playtype
    }

    /**
     * Must be called before the view is attached. vastAd is lateinit and read throughout
     * onAttachedToWindow.
     */
    fun setVastAd(vastAd: VastAd) {
        this.vastAd = vastAd
    }

    fun stop() {
        pauseAdPlayer()
    }

    fun toggleMute() {
        onClickVolumeButton()
    }

    fun unmute() {
        changeUnmute()
    }
}
