package com.bririria.playgeto

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.storage.AppPreferences
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Status
import com.bririria.playgeto.network.ApiFactory
import com.bririria.playgeto.network.request.NPGUserSignRequest
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.auth.GoogleAuthProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.JsonParser
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
import com.bririria.playgeto.stub.server.ApiServer
import org.robolectric.RuntimeEnvironment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import sun.misc.Unsafe
import java.io.File
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import java.net.URLEncoder
import java.nio.file.Paths
import java.time.Duration

/**
 * Plays the host's part under Robolectric: starts the launcher activity from the launcher intent and
 * follows each activity that the current screen starts, as the system would. It also plays what the
 * device does outside the app: the notification permission dialog (the taps "allow" / "deny") and
 * Google Play services' sign-in screen, which it answers with the account that the system property
 * playgeto.signin.account names (as Play services' SignInHubActivity answers: a GoogleSignInAccount
 * and a Status in its result).
 */
object AppHost {
    val context: Context get() = RuntimeEnvironment.getApplication()

    /**
     * As if the app's process had ended and started again on the same data: drops the app's
     * singletons that keep a context or a session in memory (Robolectric gives each test, and the host
     * each launch, a new Application, but keeps static fields). Also gives the device the ANDROID_ID
     * that every device has and Robolectric leaves unset, and starts WorkManager (below).
     */
    fun newProcess() {
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "5f1a2b3c4d5e6f70")
        // WorkManager, as a merged manifest's androidx.startup provider starts it, while this manifest has none.
        if (context.packageManager.resolveContentProvider("${context.packageName}.androidx-startup", 0) == null) {
            val config = Configuration.Builder().build()
            WorkManagerImpl.setDelegate(WorkManagerImpl(context, config, WorkManagerTaskExecutor(config.taskExecutor), true))
        }
        for (cls in listOf(AppPreferences::class.java, FirebaseAuth::class.java, drariria.bridge.DraririaManager::class.java)) {
            cls.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }
        givePushToken()
    }

    /**
     * Plays Google Play services for FirebaseMessaging.getToken: on a device Play services registers the
     * app and Firebase keeps the token in its store; here the store gets a token, so getToken answers
     * from it as it does between registrations.
     */
    private fun givePushToken() {
        val messaging = FirebaseMessaging.getInstance()
        val cls = FirebaseMessaging::class.java
        val store = cls.getDeclaredMethod("getStore", Context::class.java).apply { isAccessible = true }.invoke(null, context)
        val subtype = cls.getDeclaredMethod("getSubtype").apply { isAccessible = true }.invoke(messaging)
        val metadata = cls.getDeclaredField("metadata").apply { isAccessible = true }.get(messaging)
        val appVersion = metadata.javaClass.getDeclaredMethod("getAppVersionCode").apply { isAccessible = true }.invoke(metadata)
        val senderId = metadata.javaClass.getDeclaredMethod("getDefaultSenderId", FirebaseApp::class.java).apply { isAccessible = true }.invoke(null, FirebaseApp.getInstance())
        store.javaClass.getDeclaredMethod("saveToken", String::class.java, String::class.java, String::class.java, String::class.java).apply { isAccessible = true }
            .invoke(store, subtype, senderId, "fcm-device-token", appVersion)
    }

    /**
     * Plays Android for Retrofit: on a device it calls back (ApiCallback2) on the main thread; under
     * Robolectric (java.vm.name is not "Dalvik") it picks its JVM platform and calls back on OkHttp's
     * threads, where dialogs and LiveData fail. [on] swaps retrofit2.Platform.PLATFORM for
     * Platform$Android (Retrofits built from then on call back on the main looper); false restores it.
     */
    fun useAndroidCallbacks(on: Boolean = true) = RetrofitPlatform.use(on)

    private object RetrofitPlatform {
        private val field = Class.forName("retrofit2.Platform").getDeclaredField("PLATFORM").apply { isAccessible = true }
        private val jvm = field.get(null)
        private val android = Class.forName("retrofit2.Platform\$Android").getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        private val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe

        @Suppress("DEPRECATION")
        fun use(android: Boolean) = unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), if (android) this.android else jvm)
    }

    /** A server stand-in of the test's own, from the data file, with the app pointed at it (stop it after the test). */
    fun freshServer(): ApiServer =
        ApiServer.start(Paths.get(ApiServer.DEFAULT_DATA), 0).pointAppHere()

    /** A new process of the app signed in as [email] on a server of the test's own; end it with [endSignedIn]. */
    fun startSignedIn(email: String = "minjun.kim@example.com"): ApiServer = startProcess(email, freshServer())

    /**
     * A new process of the app (WorkManager started, main-thread callbacks) on [server], by default the shared one,
     * signed in as [email] when given; end it with `useAndroidCallbacks(false)`.
     */
    fun startProcess(email: String? = null, server: ApiServer = ApiServer.startForApp()): ApiServer =
        server.also {
            FakeAndroidKeyStore.install()
            newProcess()
            useAndroidCallbacks()
            email?.let(::signIn)
        }

    fun endSignedIn(server: ApiServer) {
        useAndroidCallbacks(false)
        server.stop()
    }

    /** Signs in with Google through the Firebase stand-in and v3/user/sign, keeping the result as the app does. */
    fun signIn(email: String) {
        System.setProperty(FirebaseAuth.ACCOUNT_PROPERTY, email)
        val auth = FirebaseAuth.getInstance()
        auth.signInWithCredential(GoogleAuthProvider.getCredential(null, null))
        val idToken = auth.currentUser!!.getIdToken(true).result.token
        val request = NPGUserSignRequest("test-device", "CHT100", idToken, "MOS100", "15", "robolectric")
        val sign = ApiFactory.createCommonApi().getUserSign(request).execute().body()!!
        org.junit.Assert.assertEquals(1, sign.code)
        UserSessionManager.saveSignInResult(sign, idToken)
    }

    /** The device's position ("lat,lng") as the host's location service gives it, with the location permissions granted. */
    fun setLocation(latLng: String) {
        val (lat, lng) = latLng.split(',').map { it.trim().toDouble() }
        shadowOf(context as android.app.Application).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = shadowOf(context.getSystemService(LocationManager::class.java))
        for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
            manager.setProviderEnabled(provider, true)
            manager.simulateLocation(Location(provider).apply { latitude = lat; longitude = lng; accuracy = 10f; time = System.currentTimeMillis() })
        }
    }

    fun launcherIntent(): Intent =
        context.packageManager.getLaunchIntentForPackage(context.packageName)!!

    fun <T : Activity> launch(intent: Intent): T {
        val cls = Class.forName(intent.component!!.className)
        @Suppress("UNCHECKED_CAST")
        val controller = Robolectric.buildActivity(cls as Class<T>, intent).setup()
        controllers[controller.get()] = controller
        return controller.get()
    }

    private val controllers = java.util.WeakHashMap<Activity, org.robolectric.android.controller.ActivityController<*>>()

    /** As the host does on a configuration change: [activity] is destroyed and a new one is made from its saved state. */
    fun <T : Activity> recreate(activity: T): T {
        @Suppress("UNCHECKED_CAST")
        val controller = controllers.remove(activity) as org.robolectric.android.controller.ActivityController<T>
        controller.recreate()
        controllers[controller.get()] = controller
        return controller.get()
    }

    /** As the host does when another screen covers [activity] (it pauses and stops) or leaves it again (it restarts and resumes). */
    fun cover(activity: Activity, covered: Boolean) {
        if (activity.isFinishing) return
        controllers[activity]?.let { if (covered) it.pause().stop() else it.restart().resume() }
    }

    /**
     * Runs the main looper (and the clock) until [activity] starts another of the app's activities, or
     * [maxMillis] pass. Google's sign-in screen is answered on the way; the permission dialog waits
     * for [tap] (see above).
     */
    fun nextStarted(activity: Activity, maxMillis: Long = 10_000): Intent? {
        val shadow = shadowOf(activity)
        var waited = 0L
        while (waited < maxMillis) {
            val next = shadow.nextStartedActivity
            if (next?.component?.className == GOOGLE_SIGN_IN_SCREEN) shadow.receiveResult(next, Activity.RESULT_OK, googleSignInResult())
            else if (next != null && next.action != PackageManager.ACTION_REQUEST_PERMISSIONS) return next
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            waited += 100
        }
        return null
    }

    private const val GOOGLE_SIGN_IN_SCREEN = "com.google.android.gms.auth.api.signin.internal.SignInHubActivity"

    /** Play services' answer to the sign-in screen: the configured account, signed in, with its Google account id. */
    private fun googleSignInResult(): Intent {
        val email = System.getProperty(FirebaseAuth.ACCOUNT_PROPERTY)
        val id = "1" + Integer.toUnsignedString(email.hashCode()).padStart(10, '0')
        val account = GoogleSignInAccount.zaa(id, null, email, null, null, null, null, Long.MAX_VALUE / 1000, id, emptySet<com.google.android.gms.common.api.Scope>())
        return Intent().putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS)
    }

    /**
     * Waits (up to 10 s) for the main screen's banner popup and, when it shows (not once hidden for the day),
     * closes it for the day ("오늘 하루 보지 않기"), then waits for any loading dialog to close, as a user does
     * before touching the screen beneath them.
     */
    fun closeBannerPopup(main: Activity) {
        val popup = { dialog(main)?.findViewById<View>(R.id.banner_stop_today_layout) }
        runUntil(main) { popup() != null }
        if (popup() != null) tap(main, "bannerStopTodayLayout")
        awaitDialogsClosed(main)
    }

    /** Runs [activity] until no dialog shows over it (a loading dialog closes), for up to 10 s. */
    fun awaitDialogsClosed(activity: Activity) = runUntil(activity) { dialog(activity) == null }

    /** Runs [activity] until [done], for up to 10 s. */
    private fun runUntil(activity: Activity, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) nextStarted(activity, 100)
    }

    /** The dialog shown over the screen, if any; with [over], only one of that activity (not of one it covers). */
    fun dialog(over: Activity? = null): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { dialog ->
        dialog.isShowing && (over == null || generateSequence(dialog.context) { (it as? android.content.ContextWrapper)?.baseContext }
            .firstOrNull { it is Activity }.let { it == null || it == over })
    }

    /**
     * Taps a view of [activity], or of the dialog shown over it, by id name (sign_in_google or signInGoogle)
     * or text; "a/b" is the view b inside the view a. A user touches only what is shown and enabled: a
     * tap on a view that is not [shown] or not enabled stops the run, as one on no view does. A shown
     * dialog is modal: while it shows, only its views take a touch, and a tap beneath it stops the run. "name=text"
     * types text into that EditText (a tap goes to the view, or the nearest clickable one that holds it).
     * "allow" / "deny" answer a permission request; "qr=TEXT" is the camera seeing a QR code of TEXT
     * (see [scan]). On a web page (a WebView that loaded a URL, where no such view is), "field=value"
     * fills the page's form and "submit" sends it (see [submitPage]).
     */
    fun tap(activity: Activity, name: String) {
        if (name == "allow" || name == "deny") return answerPermissions(activity, name == "allow")
        if (name == "back") return (dialog(activity)?.let { @Suppress("DEPRECATION") it.onBackPressed() } // a dialog takes Back first
            ?: (activity as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()).also { shadowOf(Looper.getMainLooper()).idle() }
        if (name.startsWith("qr=")) return scan(activity, name.substringAfter('='))
        val target = name.substringBefore('=')
        val text = if ('=' in name) name.substringAfter('=') else null
        val shownDialog = dialog(activity)
        val over = shownDialog?.window?.decorView
        val found = find(activity, listOf(over ?: activity.window.decorView), target)
        val view = found.firstOrNull(::shown)
        val page = if (over != null) null else
            views(activity.window.decorView).firstOrNull { it is WebView && it.isShown && shadowOf(it).lastLoadedUrl != null } as WebView?
        val where = "\"$target\" on ${activity.javaClass.simpleName}"
        when {
            view == null && over != null && find(activity, listOf(activity.window.decorView), target).any(::shown) ->
                throw IllegalStateException("the view $where is beneath a shown dialog (${shownDialog!!.javaClass.name}): a touch reaches only the dialog")
            view != null && !(if (text == null) touched(view) else view).isEnabled -> throw IllegalStateException("the view $where is not enabled: a touch does nothing")
            view is EditText && text != null -> view.setText(text)
            view != null && text == null -> touched(view).performClick()
            found.isNotEmpty() && page == null -> throw IllegalStateException("the view $where is not shown: a touch does nothing")
            page != null && text != null -> pageForms.getOrPut(page) { linkedMapOf() }[target] = text
            page != null && target == "submit" -> submitPage(page, pageForms.remove(page).orEmpty())
            else -> throw IllegalArgumentException("no view $where")
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The host's camera: it sees a QR code of [text] and the scanner's decoder (zxing-android-embedded's
     * BarcodeView) decodes it, handing a BarcodeResult to the BarcodeCallback that the screen gave it. The
     * scanner must be shown, decoding, and allowed the camera; else the run stops.
     */
    fun scan(activity: Activity, text: String) {
        val scanner = allViews(activity.window.decorView).firstOrNull { it is BarcodeView && shown(it) } as BarcodeView?
            ?: throw IllegalStateException("no camera scanner shown on ${activity.javaClass.simpleName}")
        if (context.checkSelfPermission(android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
            throw IllegalStateException("the camera is not allowed to ${activity.javaClass.simpleName}")
        val mode = BarcodeView::class.java.getDeclaredField("decodeMode").apply { isAccessible = true }.get(scanner)
        if (mode.toString() == "NONE") throw IllegalStateException("the scanner on ${activity.javaClass.simpleName} is not decoding")
        val decoded = BarcodeView::class.java.getDeclaredField("resultCallback").apply { isAccessible = true }.get(scanner) as android.os.Handler.Callback
        decoded.handleMessage(android.os.Message.obtain(null, com.google.zxing.client.android.R.id.zxing_decode_succeeded,
            BarcodeResult(Result(text, null, null, BarcodeFormat.QR_CODE), null)))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Whether a user sees [view]: it and every view holding it are visible, and none is a bottom sheet that
     * its behaviour hides (Material moves a hidden sheet below its parent and leaves it visible).
     */
    private fun shown(view: View): Boolean = view.isShown && generateSequence(view) { it.parent as? View }.none {
        ((it.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? BottomSheetBehavior<*>)?.state == BottomSheetBehavior.STATE_HIDDEN
    }

    /** The views at [path]. */
    private fun find(activity: Activity, roots: List<View>, path: String): List<View> =
        path.split('/').fold(roots) { within, part ->
            val ids = listOf(part, part.replace(Regex("([a-z])([A-Z])"), "$1_$2").lowercase())
                .map { activity.resources.getIdentifier(it, "id", activity.packageName) }.filter { it != 0 }
            within.flatMap(::allViews).filter { it.id in ids }
                .ifEmpty { within.flatMap(::views).filter { it is TextView && it.text.toString() == part } }
        }

    /** A touch on a view that takes no clicks lands on the nearest one holding it that does (a list row). */
    private fun touched(view: View): View =
        generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable } ?: view

    private fun allViews(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { allViews(root.getChildAt(it)) } else emptyList()

    /** What the user typed into each web page's form. */
    private val pageForms = java.util.WeakHashMap<WebView, MutableMap<String, String>>()

    /**
     * Plays a web page's script, which Robolectric's WebView does not run: sends the page's [form] (after
     * what the app posted to the page, if it did) to
     * the page's server (the host resolves every web host to the API server stand-in, which serves
     * the pages' paths) and makes the call that the server says the page's script makes,
     * {"bridge","method","args"}, on the JS bridge that the app registered on the WebView, from a
     * thread of its own as a WebView does.
     */
    fun submitPage(page: WebView, form: Map<String, String>) {
        val path = URI(shadowOf(page).lastLoadedUrl).rawPath.removePrefix("/")
        val connection = URL(System.getProperty(ApiServer.URL_PROPERTY) + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        connection.outputStream.use { out ->
            val posted = (Shadow.extract<Any>(page) as? PostingWebView)?.postData?.toString(Charsets.UTF_8)?.plus("&").orEmpty()
            out.write((posted + form.entries.joinToString("&") { URLEncoder.encode(it.key, "UTF-8") + "=" + URLEncoder.encode(it.value, "UTF-8") }).toByteArray())
        }
        val call = JsonParser.parseString(connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }).asJsonObject
        val bridge = shadowOf(page).getJavascriptInterface(call["bridge"].asString) ?: throw IllegalStateException("no JS bridge ${call["bridge"]}")
        val args = call["args"].asJsonArray.map { it.asString }.toTypedArray()
        val method = bridge.javaClass.methods.first { it.name == call["method"].asString && it.parameterCount == args.size }
            .apply { isAccessible = true }
        // A WebView calls its JS bridge on its own thread, not the main one.
        var failure: Throwable? = null
        Thread { try { method.invoke(bridge, *args) } catch (t: Throwable) { failure = t } }.apply { start(); join() }
        failure?.let { throw it }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The text of each shown WebView: its page's text (tags dropped) when given as data, else its URL. */
    fun webTexts(activity: Activity): List<String> =
        views(activity.window.decorView).filter { it is WebView && it.isShown }.mapNotNull {
            val shadow = shadowOf(it as WebView)
            shadow.lastLoadDataWithBaseURL?.data?.replace(Regex("<[^>]*>"), " ")?.replace(Regex("\\s+"), " ")?.trim() ?: shadow.lastLoadedUrl
        }

    /** The system's answer to the last permission request of [activity]. */
    fun answerPermissions(activity: Activity, granted: Boolean) {
        val request = shadowOf(activity).lastRequestedPermission ?: throw IllegalStateException("no permission request")
        if (granted) shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { result })
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup && root.visibility == View.VISIBLE) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    /** The visible texts of [activity] and of the dialog over it. */
    fun visibleTexts(activity: Activity): List<String> =
        listOfNotNull(activity.window.decorView, dialog(activity)?.window?.decorView).flatMap(::views)
            .filter { shown(it) && it is TextView && !it.text.isNullOrBlank() }.map { (it as TextView).text.toString() }

    /** Saves [activity]'s window, and the dialog over it, as a PNG. */
    fun screenshot(activity: Activity, file: File): File {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        dialog(activity)?.window?.decorView?.let { // the dialog over the screen, centred
            canvas.translate((root.width - it.width) / 2f, (root.height - it.height) / 2f)
            it.draw(canvas)
        }
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
