/*
 * Runs the signed-in main screen: it checks the Firebase session through a chain of calls
 * (autoLogin, requestTokenChannelInfo, requestUserExist, sendRequestAppInit), and only after
 * app-init succeeds does it store the server's consent flags, register the push token, select the
 * home tab and handle any landing bundle in the launching intent. Four tab fragments share one
 * container and are shown or hidden in a single transaction each; they are created on first use
 * and re-bound from the FragmentManager after recreation. MainReceiver turns app-wide landing
 * broadcasts into tab clicks and fragment calls. Two bottom sheets each pair with a dim view whose
 * visibility follows the sheet's state callbacks.
 */
package com.bririria.playgeto.main

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GetTokenResult
import com.google.firebase.messaging.FirebaseMessaging
import com.bririria.playgeto.BaseActivity
import com.bririria.playgeto.NPGApplication
import com.bririria.playgeto.NPGBlankActivity
import com.bririria.playgeto.R
import com.bririria.playgeto.UserSessionManager
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import com.bririria.playgeto.custom.CustomToast
import com.bririria.playgeto.data.NPGPcShopInfo
import com.bririria.playgeto.databinding.ActivityMainBinding
import com.bririria.playgeto.dialog.NPGAlertDialog
import com.bririria.playgeto.dialog.NPGAlertDialogOneButton
import com.bririria.playgeto.dialog.NPGAlertDialogTwoButton
import com.bririria.playgeto.dialog.NPGBannerDialog
import com.bririria.playgeto.dialog.NPGLoadingDialog
import com.bririria.playgeto.dialog.NPGSelfAuthDialog
import com.bririria.playgeto.fcm.TopicSyncScheduler
import com.bririria.playgeto.main.home.NPGHomeFragment
import com.bririria.playgeto.main.home.NPGHomeSelectPcShopAdapter
import com.bririria.playgeto.main.inventory.NPGMainInventoryArgs
import com.bririria.playgeto.main.inventory.NPGMainInventoryFragment
import com.bririria.playgeto.main.my.NPGMyFragment
import com.bririria.playgeto.main.pcshopsearch.NPGPCShopSearchFragment
import com.bririria.playgeto.network.ApiCallback2
import com.bririria.playgeto.network.ApiFactory
import com.bririria.playgeto.network.request.NPGPushTokenReq
import com.bririria.playgeto.network.request.NPGUserExistReq
import com.bririria.playgeto.network.request.NPGUserTokenChannelInfoReq
import com.bririria.playgeto.network.response.NPGAPIResult
import com.bririria.playgeto.network.response.NPGAppInitResponse
import com.bririria.playgeto.network.response.NPGInquirePaymentTargetRes
import com.bririria.playgeto.network.response.NPGUserExistRes
import com.bririria.playgeto.network.response.NPGUserTokenChannelInfoRes
import com.bririria.playgeto.payment.NPGPaymentActivity
import com.bririria.playgeto.payment.NPGPaymentProductData
import com.bririria.playgeto.payment.NPGPaymentShopInformation
import com.bririria.playgeto.point.station.NPGPointStationActivity
import com.bririria.playgeto.qr.NPGQRScanActivity
import com.bririria.playgeto.selfauth.NPGSelfAuthActivity
import com.bririria.playgeto.selfauth.NPGSelfAuthArgs
import com.bririria.playgeto.signin.NPGLogInActivity
import com.bririria.playgeto.terms.renewal.NPGRenewalAuthTermsActivity
import com.bririria.playgeto.userinfo.NPGUserInfoActivity
import coupon.CouponType
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.storage.AppPreferences
import app.support.ActivityLauncher
import app.support.AppLogger
import app.support.AppUtils
import app.tracking.AnalyticsLogger
import app.tracking.DeepLinkRouter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import org.json.JSONObject

/**
 * The binding, mPref, broadcastReceiver, broadcastFilter, showErrorAlertMessage and
 * isShowDialogCode members used below are not declared here, so they come from BaseActivity.
 */
class NPGMainActivity : BaseActivity<ActivityMainBinding>(ActivityMainBinding::inflate) {

    /**
     * True from a first back press until the two-second timer clears it or the second press exits
     * the app.
     */
    var backPressed = false
    /**
     * Holds the timer started by the first back press, so the second press can cancel it before
     * finishing.
     */
    private var backPressedScope: Job? = null
    private val mainViewModel: NPGMainViewModel by viewModels()

    /**
     * Mirrors the shop sheet's last settled state as written by bottomSheetCallback. The handle
     * click and the half-expanded snapping read this value instead of the behavior's live state.
     * It starts as collapsed until the callback reports a state.
     */
    private var bottomSheetState: Int = BottomSheetBehavior.STATE_COLLAPSED
    /**
     * Assigned in initBottomSheet during onCreate, before any listener or back press can read it;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<LinearLayoutCompat>
    private lateinit var induceReviewBottomSheetBehavior: BottomSheetBehavior<LinearLayout>

    /**
     * Enabled from construction, so it intercepts every back press and the default back handling
     * never runs. A press first closes the shop sheet, then arms the exit, then exits.
     */
    private val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Any visible state, collapsed included, is hidden first. isHideable is set before the
            // state because the collapsed branch of bottomSheetCallback clears it, and
            // BottomSheetBehavior ignores STATE_HIDDEN on a sheet that is not hideable.
            if (bottomSheetBehavior.state != BottomSheetBehavior.STATE_HIDDEN) {
                bottomSheetBehavior.isHideable = true
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                return
            }

            if (!this@NPGMainActivity.backPressed) {
                this@NPGMainActivity.backPressed = true
                // Launched in lifecycleScope, so the timer is cancelled along with the activity if
                // it is destroyed within the two seconds.
                this@NPGMainActivity.backPressedScope = this@NPGMainActivity.lifecycleScope.launch {
                    // 잠시 뒤 다시 누르지 않으면 종료 대기 상태를 풀어 줌
                    delay(2000L)
                    this@NPGMainActivity.backPressed = false
                }
                CustomToast.makeText(this@NPGMainActivity, R.string.common_msg_quit, Toast.LENGTH_SHORT).show()
                return
            }

            // Second press inside the window: the pending timer is cancelled and finishAffinity
            // finishes this activity and every activity below it in the task that shares its
            // affinity.
            val scope = this@NPGMainActivity.backPressedScope
            if (scope != null && scope.isActive) {
                scope.cancel()
            }
            finishAffinity()
        }
    }

    /**
     * Lazy, so the dialog is built on first use when the activity already exists as a context; the
     * same instance is passed to the API callbacks and to showLoadingDialog.
     */
    private val loadingDialog: NPGLoadingDialog by lazy {
        NPGLoadingDialog.create(
            this@NPGMainActivity,
            false
        )
    }

    /**
     * Must run before showSelectPcShopBottomSheet, showInduceReview or the back callback touch
     * either behavior, because both lateinit fields are assigned here.
     */
    private fun initBottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from(
            this@NPGMainActivity.binding.selectPcShopBottomSheet.container
        )

        // The callback is added before the sheet is set to hidden, so that state change can update
        // bottomSheetState and the dim view as well.
        bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback)

        this@NPGMainActivity.bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        this@NPGMainActivity.binding.selectPcShopBottomSheet.root.setOnClickListener() {
            // 빈 리스너로 클릭을 소비해서 아래의 dim 으로 전달되지 않게 함.
        }
        // The handle toggles between collapsed and expanded using the recorded state; when the
        // recorded state is hidden, a click does nothing.
        this@NPGMainActivity.binding.selectPcShopBottomSheet.sheetHandle.setOnClickListener() {
            if (this@NPGMainActivity.bottomSheetState == BottomSheetBehavior.STATE_COLLAPSED) {
                this@NPGMainActivity.bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            } else if (this@NPGMainActivity.bottomSheetState == BottomSheetBehavior.STATE_EXPANDED) {
                this@NPGMainActivity.bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }
        // A tap on the dim behind the sheet dismisses the sheet; hideable is set first for the
        // same reason as in the back callback.
        this@NPGMainActivity.binding.selectPcShopDim.setOnClickListener { view: View? ->
            this@NPGMainActivity.bottomSheetBehavior.isHideable = true
            this@NPGMainActivity.bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }


        // The review prompt sheet is built the same way as the shop sheet, but it has no handle
        // and a separate dim view.
        induceReviewBottomSheetBehavior = BottomSheetBehavior.from(
            this@NPGMainActivity.binding.induceReviewBottom.induceReview
        )
        induceReviewBottomSheetBehavior.addBottomSheetCallback(induceReviewBottomSheetCallback)
        this@NPGMainActivity.induceReviewBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        this@NPGMainActivity.binding.induceReviewDim.setOnClickListener { view: View? ->
            this@NPGMainActivity.induceReviewBottomSheetBehavior.isHideable = true
            this@NPGMainActivity.induceReviewBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
        this@NPGMainActivity.binding.induceReviewBottom.root.setOnClickListener() {
            // 빈 리스너로 클릭을 소비해서 아래의 dim 으로 전달되지 않게 함.
        }
        // Accepting opens the store page, then hides the sheet, records the review as done in
        // preferences and logs the event. These later steps also run when no store app could be
        // opened.
        this@NPGMainActivity.binding.induceReviewBottom.applyInduceReview.setOnClickListener {
            var appName = this@NPGMainActivity.packageName
            // Build-variant suffixes are removed so the store page is the release one.
            // "com.bririria.playgeto.dev" becomes "com.bririria.playgeto".
            appName = appName.replace(".qa", "")
            appName = appName.replace(".dev", "")

            // The market scheme is handled by an installed store app; with none present
            // startActivity throws ActivityNotFoundException, which is caught below and shown as a
            // toast.
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=$appName")
            )
            try {
                this@NPGMainActivity.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                CustomToast.makeText(
                    this@NPGMainActivity,
                    R.string.npg_sp_message_no_find_browser,
                    Toast.LENGTH_SHORT
                ).show()
            }

            this@NPGMainActivity.induceReviewBottomSheetBehavior.isHideable = true
            this@NPGMainActivity.induceReviewBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            this@NPGMainActivity.mPref.setInAppReviewComplete(true)

            AnalyticsLogger.create().logScreenView("appreview_agree")
        }
        // Declining only hides the sheet; nothing is written to preferences, unlike the accept
        // path.
        this@NPGMainActivity.binding.induceReviewBottom.cancelInduceReview.setOnClickListener {
            this@NPGMainActivity.induceReviewBottomSheetBehavior.isHideable = true
            this@NPGMainActivity.induceReviewBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }


    /**
     * The double-bang on showLoading means a null posted to showLoadingDialog throws here.
     */
    private fun subscribeUi() {
        this@NPGMainActivity.mainViewModel.showLoadingDialog.observe(this) { showLoading ->
            this@NPGMainActivity.showLoadingDialog(showLoading!!)
        }
    }

    /**
     * Only actions added to this filter reach MainReceiver, so a new landing action needs both an
     * addAction here and a branch in MainReceiver.onReceive.
     */
    override fun initBroadcastReceiver() {
        this.broadcastReceiver = MainReceiver()

        this.broadcastFilter = IntentFilter().apply {
            addAction("com.bririria.playgeto.action.finish_activity")
            addAction("com.bririria.playgeto.action.APP_LANDING")
            addAction("com.bririria.playgeto.action.APP_LANDING_INVENTORY")
            addAction("com.bririria.playgeto.action.APP_LANDING_INVENTORY_TIME_TICKET")
            addAction("com.bririria.playgeto.action.APP_LANDING_HOME")
            addAction("com.bririria.playgeto.action.APP_LANDING_PCSHOP_SEARCH")
            addAction("com.bririria.playgeto.action.APP_LANDING_QRCODE")
            addAction("com.bririria.playgeto.action.home_my_shop_refresh")
            addAction("com.bririria.playgeto.action.APP_LANDING_HOME_MORE")
            addAction("com.bririria.playgeto.action.APP_LANDING_CAUTION_LACK_TIME")
            addAction("com.bririria.playgeto.action.ACTION_APP_LANDING_HIGHLIGHT_REMAIN_TIME")
            // This action string has a different prefix from the others, and senders must use this
            // exact value for it to match the filter.
            addAction("com.npm.playgeto.action.ACTION_APP_LANDING_HOME_SHOW_PAYMENT_FAIL")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.setLifecycleOwner(this)
        // Registered with this activity as lifecycle owner, so the dispatcher drops the callback
        // when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        AnalyticsLogger.create().logView("Main")

        (this.applicationContext as NPGApplication).isMainActivityRunning = true

        // After recreation, the landing string waiting on self-auth and the saved tab value are
        // read back from the bundle.
        if (savedInstanceState != null) {
            // A landing waiting for self-auth is kept across recreation.
            mLandingInfo = savedInstanceState.getString("landingInfo")
            // The FragmentManager re-adds the tab fragments itself after recreation, so the
            // references are rebuilt from it by type. Creating new ones in the tab listeners would
            // stack duplicates in the same container.
            if (savedInstanceState.containsKey("currentFragment")) {
                this.currentFragmentIndex = savedInstanceState.getInt("currentFragment")

                val fragments = this.supportFragmentManager.getFragments()
                for (fragment in fragments) {
                    if (fragment is NPGHomeFragment) {
                        homeFragment = fragment
                    } else if (fragment is NPGPCShopSearchFragment) {
                        this.shopFindFragment = fragment
                    } else if (fragment is NPGMainInventoryFragment) {
                        this.inventoryFragment = fragment
                    } else if (fragment is NPGMyFragment) {
                        this.myFragment = fragment
                    }
                }
            }
        }

        // Order matters: the sheets and tab listeners must exist before autoLogin, because its
        // callbacks may click tabs, show dialogs and open sheets.
        initBottomSheet()
        setupListener()
        subscribeUi()

        autoLogin()
    }

    /**
     * Dialog work is skipped once the activity is finishing, so late API callbacks do not show or
     * dismiss the loading dialog on a closing window.
     */
    private fun showLoadingDialog(show: Boolean) {
        if (isFinishing) {
            return
        }

        if (show) {
            loadingDialog.show()
        } else {
            loadingDialog.dismiss()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
    }

    /**
     * Landing string held while the self-auth screen runs. It is saved in onSaveInstanceState and
     * restored in onCreate, so a recreation during self-auth does not lose it.
     */
    private var mLandingInfo: String? = null
    /**
     * Registered while the activity is being constructed; registerForActivityResult has to be
     * called before the activity reaches STARTED.
     */
    private val selfAuthResultLauncher: ActivityResultLauncher<Intent> = this.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode != RESULT_OK) {
            // On a non-OK result the user is told self-auth produced no result, and OK broadcasts
            // APP_LANDING_HOME, which MainReceiver turns into the home tab. mLandingInfo is left
            // as it was.
            val dialog = NPGAlertDialogOneButton(
                this@NPGMainActivity
            )
            dialog.setMessage(getString(R.string.npg_sp_msg_self_auth_no_result))
            dialog.setPositiveButton(
                R.string.npg_dialog_default_button_ok,
                DialogInterface.OnClickListener { _: DialogInterface?, _: Int ->
                    dialog.dismiss()
                    AppUtils.sendAction(
                        this@NPGMainActivity,
                        "com.bririria.playgeto.action.APP_LANDING_HOME"
                    )
                })
            dialog.show()
        } else {
            // On success the stored landing is replayed once and then cleared, so a later
            // self-auth result does not repeat it.
            if (!TextUtils.isEmpty(mLandingInfo)) {
                DeepLinkRouter.handleLanding(
                    this@NPGMainActivity,
                    mLandingInfo
                )
                mLandingInfo = null
            }
        }
    }

    /**
     * Stores the landing before launching, so the result callback can replay it after self-auth.
     */
    private fun showSelfAuthPage(landingInfo: String?) {
        mLandingInfo = landingInfo
        NPGSelfAuthActivity.launch(
            this@NPGMainActivity.selfAuthResultLauncher,
            this@NPGMainActivity,
            NPGSelfAuthArgs(2)
        )
    }

    /**
     * Asks for confirmation before self-auth. Declining sends the app to the home tab through the
     * same broadcast the failed-result path uses.
     */
    private fun showSelfAuthPageWithPopup(landingInfo: String?) {
        val dialog: NPGSelfAuthDialog = NPGSelfAuthDialog(this)
        dialog.positiveCallback = View.OnClickListener {
            this@NPGMainActivity.showSelfAuthPage(
                landingInfo
            )
        }
        dialog.negativeCallback = View.OnClickListener {
            dialog.dismiss()
            AppUtils.sendAction(
                this@NPGMainActivity,
                "com.bririria.playgeto.action.APP_LANDING_HOME"
            )
        }
        dialog.show()
    }

    /**
     * The application flag is cleared before super.onDestroy, mirroring where onCreate sets it.
     */
    override fun onDestroy() {
        AppLogger.debug("MainActivity.onDestroy()")
        (this.applicationContext as NPGApplication).isMainActivityRunning = false
        super.onDestroy()
    }

    /**
     * Holds the view id of the selected tab, as passed to refreshTab, even though it is saved
     * under the key currentFragment.
     */
    private var currentFragmentIndex: Int = 0

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt("currentFragment", this@NPGMainActivity.currentFragmentIndex)
        outState.putString("landingInfo", mLandingInfo)
        super.onSaveInstanceState(outState)
    }

    /**
     * Exactly the tab whose id matches is marked selected and the other three are cleared. The QR
     * tab is never passed here because it opens an activity instead of a fragment.
     */
    private fun refreshTab(id: Int) {
        this@NPGMainActivity.binding.mTabHome.setSelected(binding.mTabHome.getId() == id)
        this@NPGMainActivity.binding.mTabMyPC.setSelected(binding.mTabMyPC.getId() == id)
        this@NPGMainActivity.binding.mTabInventory.setSelected(binding.mTabInventory.getId() == id)
        this@NPGMainActivity.binding.mTabMore.setSelected(binding.mTabMore.getId() == id)

        this@NPGMainActivity.currentFragmentIndex = id
    }

    private var shopFindFragment: NPGPCShopSearchFragment? = null

    /**
     * Each fragment tab runs one transaction: add its fragment on first use, show it, hide the
     * other three, then commit. commitAllowingStateLoss lets clicks triggered from broadcasts or
     * network callbacks after onSaveInstanceState go through without an IllegalStateException. In
     * exchange, that transaction is not kept in the saved state.
     */
    private fun setupListener() {
        binding.mTabHome.setOnClickListener { view: View ->
            AnalyticsLogger.create().logScreenView("homebutton")

            val fragmentManager: FragmentManager = supportFragmentManager
            val transaction: FragmentTransaction = fragmentManager.beginTransaction()

            // The home fragment is not looked up by tag; after recreation the loop in onCreate
            // supplies it instead.
            if (null == homeFragment) {
                val f: NPGHomeFragment = NPGHomeFragment()

                transaction.add(R.id.mainFrameLayout, f, "NPGHomeFragment")
                homeFragment = f
            }

            // Non-null here, because the fragment was either assigned just above or restored
            // earlier.
            transaction.show(homeFragment!!)

            shopFindFragment?.let { transaction.hide(it) }
            inventoryFragment?.let { transaction.hide(it) }
            myFragment?.let { transaction.hide(it) }

            transaction.commitAllowingStateLoss()

            refreshTab(view.getId())
        }

        binding.mTabMyPC.setOnClickListener { view: View ->
            AnalyticsLogger.create().logScreenView("pcsearchbutton")

            val fragmentManager: FragmentManager = supportFragmentManager
            val transaction: FragmentTransaction = fragmentManager.beginTransaction()

            if (null == shopFindFragment) {
                // Unlike the other tabs, shop search checks the FragmentManager by tag before it
                // creates a new fragment.
                var f: Fragment? = fragmentManager.findFragmentByTag("NPGPCShopSearchFragment")
                if (f == null) {
                    f = NPGPCShopSearchFragment()

                    transaction.add(
                        R.id.mainFrameLayout,
                        f,
                        "NPGPCShopSearchFragment"
                    )
                }

                shopFindFragment = f as NPGPCShopSearchFragment
            }

            transaction.show(shopFindFragment!!)

            homeFragment?.let { transaction.hide(it) }
            inventoryFragment?.let { transaction.hide(it) }
            myFragment?.let { transaction.hide(it) }

            transaction.commitAllowingStateLoss()

            refreshTab(view.getId())
        }

        binding.mTabQRCode.setOnClickListener { view: View ->
            AnalyticsLogger.create().logScreenView("qrbutton")

            // CLEAR_TOP makes an existing QR activity in the task come forward with the activities
            // above it closed. refreshTab is not called, so the highlighted tab does not change.
            val intent = Intent(this@NPGMainActivity, NPGQRScanActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            ActivityLauncher.start(this@NPGMainActivity, intent)
        }

        binding.mTabInventory.setOnClickListener { view: View ->
            AnalyticsLogger.create().logScreenView("storagebutton")

            val fragmentManager: FragmentManager = supportFragmentManager
            val transaction: FragmentTransaction = fragmentManager.beginTransaction()

            if (null == inventoryFragment) {
                // The inventory fragment is added under the tag NPGInventoryListFragment, which
                // differs from its class name; nothing here looks that tag up.
                val args = NPGMainInventoryArgs(true)
                val f: NPGMainInventoryFragment = NPGMainInventoryFragment.newInstance(args)
                transaction.add(
                    R.id.mainFrameLayout,
                    f,
                    "NPGInventoryListFragment"
                )

                inventoryFragment = f
            }

            transaction.show(inventoryFragment!!)

            homeFragment?.let { transaction.hide(it) }
            shopFindFragment?.let { transaction.hide(it) }
            myFragment?.let { transaction.hide(it) }

            transaction.commitAllowingStateLoss()

            refreshTab(view.getId())
        }

        binding.mTabMore.setOnClickListener { view: View ->
            AnalyticsLogger.create().logScreenView("mypagebutton")

            val fragmentManager: FragmentManager = supportFragmentManager
            val transaction: FragmentTransaction = fragmentManager.beginTransaction()
            // The static refresh flag is set on every tap, including when the tab is already
            // showing, before the fragment is shown.
            NPGMyFragment.setNeedRefresh(true)
            if (null == myFragment) {
                val f: NPGMyFragment = NPGMyFragment()

                transaction.add(
                    R.id.mainFrameLayout,
                    f,
                    "NPGMoreFragment"
                )

                myFragment = f
            }

            transaction.show(myFragment!!)

            homeFragment?.let { transaction.hide(it) }
            shopFindFragment?.let { transaction.hide(it) }
            inventoryFragment?.let { transaction.hide(it) }

            transaction.commitAllowingStateLoss()

            refreshTab(view.getId())
        }
    }

    /**
     * Inner class, so every branch acts on this activity's binding, fragments and view model.
     */
    inner class MainReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Assigned only in the APP_LANDING branch.
            var finishActivityPendingIntent: PendingIntent

            val subAction = intent.action
            if (null != subAction) {
                // Most landing branches broadcast finish_activity with this Y marker. The
                // broadcast also reaches this receiver, whose finish_activity branch skips finish
                // when the marker is Y, so only the other listening screens close.
                val extras = HashMap<String, String>()
                extras.put(SEND_ACTION_FINISH_ACTIVITY_FROM_MAIN, "Y")

                when (subAction) {
                    "com.bririria.playgeto.action.finish_activity" -> {
                        // Without the marker, or with any value other than Y, this activity
                        // finishes too, as with the broadcasts sent by the update dialog and
                        // logout flows.
                        if (intent.hasExtra(SEND_ACTION_FINISH_ACTIVITY_FROM_MAIN)) {
                            val cmd = intent.getStringExtra(
                                SEND_ACTION_FINISH_ACTIVITY_FROM_MAIN
                            )
                            if (cmd != "Y") {
                                this@NPGMainActivity.finish()
                            }
                        } else {
                            this@NPGMainActivity.finish()
                        }
                    }

                    "com.bririria.playgeto.action.APP_LANDING_HOME" -> {
                        AppUtils.sendActionWithMap(
                            this@NPGMainActivity,
                            "com.bririria.playgeto.action.finish_activity",
                            extras
                        )

                        // callOnClick runs the tab listener directly, and that assigns
                        // homeFragment, so the refresh below reaches it even on the first visit.
                        this@NPGMainActivity.binding.mTabHome.callOnClick()

                        this@NPGMainActivity.homeFragment?.refresh()
                    }

                    "com.npm.playgeto.action.ACTION_APP_LANDING_HOME_SHOW_PAYMENT_FAIL" -> {
                        AppUtils.sendActionWithMap(
                            this@NPGMainActivity,
                            "com.bririria.playgeto.action.finish_activity",
                            extras
                        )

                        this@NPGMainActivity.binding.mTabHome.callOnClick()

                        this@NPGMainActivity.homeFragment?.refresh()

                        // Defaults to the common-cause message. Only codes C001, C002 and C003
                        // switch to the contact message, and a missing or other code keeps the
                        // default.
                        var errorMessageRes: Int = R.string.dlg_msg_failed_payment_not_refund_common_cause_info
                        val errorCode = intent.getStringExtra("error_code")
                        if (errorCode != null) {
                            when (errorCode) {
                                "C001", "C002", "C003" -> errorMessageRes = R.string.dlg_msg_failed_payment_not_refund_contact
                                else -> {}
                            }
                        }

                        // Built with the receiver's context, which for a receiver registered by
                        // this activity is the activity itself.
                        val alertDialog: NPGAlertDialog = NPGAlertDialogOneButton(context)
                        alertDialog.setMessage(errorMessageRes)
                        alertDialog.setPositiveButton(
                            R.string.npg_dialog_default_button_ok,
                            { dialog: DialogInterface, which: Int -> dialog.dismiss() })
                        alertDialog.show()
                    }

                    "com.bririria.playgeto.action.APP_LANDING_PCSHOP_SEARCH" -> {
                        AppUtils.sendActionWithMap(
                            this@NPGMainActivity,
                            "com.bririria.playgeto.action.finish_activity",
                            extras
                        )

                        this@NPGMainActivity.binding.mTabMyPC.callOnClick()

                        // The filter is applied only when the extra is a FilterMode; a missing
                        // extra or one of another type just leaves the shop tab selected.
                        val serializable =
                            intent.getSerializableExtra("BUNDLE_KEY_FILTER")

                        if (serializable is NPGPCShopSearchFragment.FilterMode) {
                            this@NPGMainActivity.shopFindFragment?.selectFilter(serializable)
                        }
                    }

                    "com.bririria.playgeto.action.APP_LANDING_QRCODE" -> this@NPGMainActivity.binding.mTabQRCode.callOnClick()
                    "com.bririria.playgeto.action.APP_LANDING_INVENTORY", "com.bririria.playgeto.action.APP_LANDING_INVENTORY_TIME_TICKET" -> {
                        AppUtils.sendActionWithMap(
                            this@NPGMainActivity,
                            "com.bririria.playgeto.action.finish_activity",
                            extras
                        )

                        // The refresh runs before the tab click. If the inventory tab was never
                        // opened, inventoryFragment is still null, so the call is skipped and only
                        // the tab switch happens.
                        this@NPGMainActivity.inventoryFragment?.refreshView(
                            true,
                            CouponType.ALL
                        )

                        this@NPGMainActivity.binding.mTabInventory.callOnClick()
                    }

                    "com.bririria.playgeto.action.home_my_shop_refresh" -> if (this@NPGMainActivity.homeFragment != null) {
                        NPGHomeFragment.setNeedMyShopRefresh(true)
                    }

                    "com.bririria.playgeto.action.APP_LANDING_HOME_MORE" -> {
                        AppUtils.sendActionWithMap(
                            this@NPGMainActivity,
                            "com.bririria.playgeto.action.finish_activity",
                            extras
                        )

                        this@NPGMainActivity.binding.mTabMore.callOnClick()
                    }

                    "com.bririria.playgeto.action.APP_LANDING_CAUTION_LACK_TIME" -> {
                        AppUtils.sendActionWithMap(
                            this@NPGMainActivity,
                            "com.bririria.playgeto.action.finish_activity",
                            extras
                        )

                        // The tab switch and the caution bubble both depend on extras being
                        // present; an intent with no extras only closes the other screens.
                        val bundle: Bundle? = intent.getExtras()
                        if (bundle != null) {
                            this@NPGMainActivity.binding.mTabHome.callOnClick()

                            this@NPGMainActivity.homeFragment?.showCautionLackTimeBubble(
                                bundle
                            )
                        }
                    }

                    "com.bririria.playgeto.action.APP_LANDING" -> {
                        // NPGBlankActivity 를 거쳐 intent 를 다시 보낸 뒤, 같은 intent 로 랜딩을 처리
                        intent.setClass(this@NPGMainActivity, NPGBlankActivity::class.java)
                        try {
                            // The same intent object, retargeted explicitly at NPGBlankActivity,
                            // is sent as a PendingIntent. Request code 0 with FLAG_CANCEL_CURRENT
                            // replaces any earlier matching PendingIntent, and FLAG_IMMUTABLE is
                            // required when targeting recent Android versions.
                            finishActivityPendingIntent = PendingIntent.getActivity(
                                this@NPGMainActivity,
                                0,
                                intent,
                                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
                            )
                            finishActivityPendingIntent.send()
                        } catch (e: PendingIntent.CanceledException) {
                            e.printStackTrace()
                        }
                        // The landing bundle is then read from that same intent; changing its
                        // target class does not touch its extras.
                        this@NPGMainActivity.checkIntentExtra(intent, true)
                    }
                    "com.bririria.playgeto.action.ACTION_APP_LANDING_HIGHLIGHT_REMAIN_TIME" -> {
                        // This local extras shadows the finish-activity map above; the bundle goes
                        // to the view model only when it is present.
                        val extras = intent.extras
                        extras?.let { this@NPGMainActivity.mainViewModel.setHighlightRemainTime(it) }
                    }
                }
            }
        }
    }

    /**
     * Each tab reference stays null until that tab is first opened or re-bound in onCreate. Among
     * the non-null ones, only the current tab's fragment is visible.
     */
    private var homeFragment: NPGHomeFragment? = null
    private var inventoryFragment: NPGMainInventoryFragment? = null
    private var myFragment: NPGMyFragment? = null

    private fun alertServerMaintaince() {
        val dlgMaintance: NPGAlertDialog = NPGAlertDialogOneButton(this@NPGMainActivity)
        dlgMaintance.setCustomLayout(this@NPGMainActivity.layoutInflater.inflate(R.layout.npg_dialog_content_maintain, null))
        dlgMaintance.setPositiveButton(
            "확인",
            { dialog: DialogInterface, which: Int -> dialog.dismiss() })
        dlgMaintance.show()
    }

    /**
     * Shows nothing for an empty list. Users are counted across all shops, and with two or fewer
     * the handle is hidden and dragging is off. For example, two shops with one user each give 2
     * and a fixed sheet, while one shop with three users gives 3 and a draggable sheet.
     */
    fun showSelectPcShopBottomSheet(shopList: List<NPGPcShopInfo>) {
        if (!shopList.isEmpty()) {
            var userCount = 0
            for (shopInfo in shopList) {
                userCount = userCount + shopInfo.users.size
            }

            if (2 >= userCount) {
                this@NPGMainActivity.binding.selectPcShopBottomSheet.sheetHandle.visibility =
                    View.INVISIBLE
                this@NPGMainActivity.bottomSheetBehavior.isDraggable = false
            } else {
                this@NPGMainActivity.binding.selectPcShopBottomSheet.sheetHandle.visibility =
                    View.VISIBLE
                this@NPGMainActivity.bottomSheetBehavior.isDraggable = true
            }

            // The sheet is hidden before the new adapter is attached, and then collapsed at the
            // end, so each call opens it from a hidden start.
            this@NPGMainActivity.bottomSheetBehavior.isHideable = true
            this@NPGMainActivity.bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN

            // Clicks are resolved back to objects by shop and user seq. An unknown shop or user
            // skips the usage fetch, but the sheet is still hidden.
            val sheetAdapter = NPGHomeSelectPcShopAdapter { shopSeq: Int, userSeq: Int ->
                val selectedShopInfo = shopList
                    .firstOrNull { shopInfo -> shopInfo.shopSeq == shopSeq }

                selectedShopInfo?.let { shopInfo ->
                    val selectedUserInfo = (shopInfo.users)
                        .firstOrNull { userInfo -> userInfo.userSeq == userSeq }

                    selectedUserInfo?.let {
                        // The chosen user is written onto the shop object from shopList before the
                        // view model fetches that shop's usage.
                        shopInfo.currentUser = selectedUserInfo

                        if (selectedUserInfo.isLogin) {
                            AnalyticsLogger.create().logScreenView("after_selectpc_choose")
                        } else {
                            AnalyticsLogger.create().logScreenView("before_selectpc_choose")
                        }

                        this@NPGMainActivity.mainViewModel.fetchMyPcShopUserUsageInfo(
                            this@NPGMainActivity,
                            shopInfo
                        )
                    }
                }

                this@NPGMainActivity.bottomSheetBehavior.isHideable = true
                this@NPGMainActivity.bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            }

            // The current shop and user select the highlighted row; a missing current user passes
            // 0. If currentMyPcShop has no value, submitList is skipped and the adapter is
            // attached with no list.
            val currentShopInfo = this@NPGMainActivity.mainViewModel.currentMyPcShop.value
            currentShopInfo?.let { shopInfo ->
                sheetAdapter.submitList(
                    shopList,
                    shopInfo.shopSeq,
                    shopInfo.currentUser?.userSeq ?: 0
                )

                if (shopInfo.currentUser?.isLogin == true) {
                    AnalyticsLogger.create().logScreenView("after_selectpc_detail")
                } else {
                    AnalyticsLogger.create().logScreenView("before_selectpc_detail")
                }
            }

            binding.selectPcShopBottomSheet.pcShopList.setAdapter(sheetAdapter)
            // Collapsing fires bottomSheetCallback, which clears isHideable, so a downward swipe
            // stops at collapsed. The dim, back press and a selection each set it again before
            // they hide the sheet.
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    /**
     * No landing bundle selects the home tab. A bundle with an empty landing string and no
     * approval flag does nothing. With the flag set, the payment target is requested and
     * showLandingPage is still called with the empty value. A non-empty string is routed through
     * showLandingPage.
     */
    private fun checkIntentExtra(rcvIntent: Intent?, isBroadcast: Boolean) {
        try {
            var landingInfo: String? = null
            var isNiceEpayApproval = false

            val bundle = rcvIntent?.getBundleExtra("com.bririria.playgeto.app_landing_bundle_key")

            // intent 에 담긴 랜딩 정보로 랜딩 처리
            if (null != bundle) {
                landingInfo = bundle.getString("landing_info")
                isNiceEpayApproval = bundle.getBoolean(
                    "NiceEpayApproval",
                    false
                )

                if (TextUtils.isEmpty(landingInfo)) {
                    if (isNiceEpayApproval) {
                        this.sendRequestEpayApproval()
                    } else {
                        return
                    }
                }

                showLandingPage(landingInfo)

                return
            } else {
                this.binding.mTabHome.callOnClick()
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Landings the router reports as blocked go through the self-auth popup with the landing kept
     * for replay; all others are handled by the router at once.
     */
    internal fun showLandingPage(landingInfoString: String?) {
        if (DeepLinkRouter.isLandingBlocked(landingInfoString)) {
            showSelfAuthPageWithPopup(landingInfoString)
        } else {
            DeepLinkRouter.handleLanding(
                this@NPGMainActivity,
                landingInfoString
            )
        }
    }

    /**
     * Stores the splash image URLs for a later launch, or an empty string when absent, and loads
     * each image through Glide into an empty target so it is already in Glide's cache before it is
     * needed.
     */
    private fun setupIntroImages(introBgUrl: String?, introLogoUrl: String?) {
        AppLogger.debug("introBgUrl = " + introBgUrl + "\nintroLogoUrl = " + introLogoUrl)

        if (introBgUrl != null && introBgUrl.isNotEmpty()) {
            this.mPref.setIntroBgUrl(introBgUrl)
            // 인트로 화면용 이미지를 미리 받아 둠
            Glide.with(this@NPGMainActivity).load(introBgUrl)
                .into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        } else {
            this.mPref.setIntroBgUrl("")
        }


        if (introLogoUrl != null && introLogoUrl.isNotEmpty()) {
            this.mPref.setIntroLogoUrl(introLogoUrl)
            Glide.with(this@NPGMainActivity).load(introLogoUrl)
                .into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        } else {
            this.mPref.setIntroLogoUrl("")
        }
    }

    /**
     * showBanner limits this to one run per activity instance. Every path that does not throw ends
     * in showResetSelfAuthPopup, so the age-reset notice follows the banner or replaces it. A null
     * initData throws at the double-bang, and the catch below then shows neither.
     */
    private fun checkBanner(initData: NPGAppInitResponse?) {
        AppLogger.debug("hysia checkBanner")

        if (!showBanner) {
            showBanner = true

            try {
                if ((initData!!.mBannerId <= 0) || TextUtils.isEmpty(initData.bannerImageUrl)) {
                    this.showResetSelfAuthPopup(initData.mIsNotiOver14Years)
                    return
                }

                // 배너 노출 기간 판단
                val bannerStartTime = initData.mBannerStartDate * 1000.toLong()
                val bannerEndTime = initData.mBannerEndDate * 1000.toLong()
                val current = System.currentTimeMillis()
                if ((current < bannerStartTime) || (current > bannerEndTime)) {
                    this.showResetSelfAuthPopup(initData.mIsNotiOver14Years)
                    return
                }

                val date = Date(current)
                // Today's key uses the device's default time zone and the yyyyMMdd pattern, the
                // same form compared with the stored date in isPopupTodayHide.
                val dayFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
                val today = dayFormat.format(date)
                val bannerIdNum = initData.mBannerId

                if (isPopupTodayHide(bannerIdNum, today)) {
                    this.showResetSelfAuthPopup(initData.mIsNotiOver14Years)
                    return
                }

                // A 2.5 dp radius, converted to pixels, rounds only the top corners of the banner
                // image.
                val radius = AppUtils.toPixels(this.getResources(), 2.5f).toInt()
                val transform = RoundedCornersTransformation(
                    radius,
                    0,
                    RoundedCornersTransformation.CornerType.TOP
                )
                Glide.with(this@NPGMainActivity).load(initData.bannerImageUrl).transform(
                    transform
                ).into(
                    object : CustomTarget<Drawable>() {
                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {
                            try {
                                // Dialog creation errors are caught, so the reset popup below
                                // still appears after a failed banner.
                                val receiver = BannerDialogListener(this@NPGMainActivity, initData)
                                val dialog = NPGBannerDialog(
                                    this@NPGMainActivity, initData, receiver
                                )

                                dialog.show()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            this@NPGMainActivity.showResetSelfAuthPopup(initData.mIsNotiOver14Years)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                        }

                        // A failed image load skips the banner, but the reset popup still follows.
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            super.onLoadFailed(errorDrawable)
                            this@NPGMainActivity.showResetSelfAuthPopup(initData.mIsNotiOver14Years)
                        }
                    })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 본인인증(연령) 초기화 안내 팝업
     *
     * @param isNotiReset 팝업 띄울지 말지
     */
    private fun showResetSelfAuthPopup(isNotiReset: Boolean) {
        AppLogger.debug("hysia showResetSelfAuthPopup")

        if (!isNotiReset) return
        val dialog: NPGAlertDialogTwoButton = NPGAlertDialogTwoButton(this@NPGMainActivity)
        dialog.setMessage(R.string.dlg_msg_block_sns_gguge_age_check)
        dialog.setNegativeButton(
            R.string.common_next_time,
            { dialog1: DialogInterface?, which: Int -> dialog.dismiss() })
        // Accepting broadcasts APP_LANDING_HOME_MORE, which closes the other screens and selects
        // the more tab, and then opens the user info screen over it.
        dialog.setPositiveButton(R.string.select_age_reset, { dialog12: DialogInterface?, which: Int ->
            dialog.dismiss()

            val intent: Intent = Intent("com.bririria.playgeto.action.APP_LANDING_HOME_MORE")
            // setPackage limits delivery to this app's own receivers.
            intent.setPackage(application.packageName)
            this.sendBroadcast(intent)

            this.showUserInfoPage()
        })
        dialog.show()
    }

    private fun showUserInfoPage() {
        ActivityLauncher.start(this@NPGMainActivity, Intent(
            this@NPGMainActivity,
            NPGUserInfoActivity::class.java
        ))
    }

    /**
     * The stored value is a JSON object with a date and an ids array. If the date equals today and
     * the banner id is listed, the result is true; for example, with ids [3, 7], id 7 is hidden
     * and id 5 is not. A stale date clears the entry and returns false, and unparseable JSON also
     * clears it and returns false.
     */
    private fun isPopupTodayHide(idNum: Int, today: String): Boolean {
        try {
            val title = this.mPref.getBannerStopToday()
            if (title != null && !title.isBlank()) {
                val obj = JSONObject(title)

                if (today.equals(obj.getString("date"), ignoreCase = true)) {
                    val idList = obj.getJSONArray("ids")

                    // The open-ended range walks indices 0 to length minus 1.
                    for (i in 0..<idList.length()) {
                        if (idNum == idList.getInt(i)) return true
                    }
                }
                else{
                    this.mPref.setBannerStopToday("");
                }
            }

            return false
        } catch (e: Exception) {
            e.printStackTrace()
        }

        this.mPref.setBannerStopToday("");

        return false
    }

    /**
     * Shows or removes the new-item badge on the more tab.
     */
    fun setMoreNewIcon(mIsNotification: Boolean) {
        this@NPGMainActivity.binding.ivIconNew.visibility = if (mIsNotification) View.VISIBLE else View.GONE
    }

    /**
     * Users flagged as under fourteen get a non-cancelable notice whose button only dismisses it.
     * Everyone else goes to the point station with the account name, which is null if accountInfo
     * has no value yet.
     */
    fun showPointStation() {
        if (UserSessionManager.isUnderFourteen) {
            val dialog: NPGAlertDialog = NPGAlertDialogOneButton(this@NPGMainActivity)
            dialog.setMessage(R.string.npg_home_login_layer_msg)
            dialog.setCancelable(false)
            dialog.setPositiveButton(
                R.string.npg_login,
                { dialog1: DialogInterface, which: Int -> dialog1.dismiss() })
            dialog.show()
        } else {
            val intent: Intent = Intent(this@NPGMainActivity, NPGPointStationActivity::class.java)

            val mainInfo = mainViewModel.accountInfo.value

            intent.putExtra("user_name", mainInfo?.mUserName)

            ActivityLauncher.start(this@NPGMainActivity, intent)
        }
    }

    /**
     * Opens the review prompt collapsed; induceReviewBottomSheetCallback turns any expansion back
     * into collapsed.
     */
    fun showInduceReview() {
        AnalyticsLogger.create().logScreenView("appreview_view")
        this@NPGMainActivity.induceReviewBottomSheetBehavior
            .setState(BottomSheetBehavior.STATE_COLLAPSED)
    }

    /**
     * Blank tokens are skipped. The token is saved locally only after the server accepts it, and
     * errors are ignored, so the next app-init run sends it again.
     */
    private fun sendPushTokenToServer(token: String) {
        if (token.isBlank()) {
            return
        }

        ApiFactory.createEncApi().getUserPushToken(NPGPushTokenReq(token))
            .enqueue(object : ApiCallback2<NPGAPIResult>(this@NPGMainActivity) {
                override fun onFinishWithSuccess(result: NPGAPIResult) {
                    AppPreferences.getInstance(NPGApplication.sInstance.applicationContext)
                        .setPushToken(token)
                }

                override fun onFinishWithError(message: String, code: Int) {
                }
            })
    }

    /**
     * Asks the server for the pending payment target. With product info, the payment screen opens
     * with a product built from it, where the final flag is true for product types 0 and 2.
     * Without it, an abnormal-service alert is shown.
     */
    internal fun sendRequestEpayApproval() {
        ApiFactory.createEncApi().inquirePaymentTarget()
            .enqueue(object :
                ApiCallback2<NPGInquirePaymentTargetRes>(this@NPGMainActivity) {
                override fun onFinishWithSuccess(result: NPGInquirePaymentTargetRes) {
                    if (result.info != null) {
                        val product = NPGPaymentProductData(
                            0,
                            result.transactionId,
                            result.shopSeq,
                            result.shopUserSeq,
                            result.info.productSeq,
                            result.info.productName,
                            result.info.productType,
                            2,
                            result.info.price,
                            result.info.minutes,
                            (0 == result.info.productType) || (2 == result.info.productType)
                        )

                        showPayment(
                            result.shopSeq,
                            result.shopName,
                            result.shopAddress,
                            result.shopUserId,
                            result.shopUserSeq,
                            product
                        )
                    } else {
                        val dialog = NPGAlertDialogOneButton(this@NPGMainActivity)
                        dialog.setMessage(R.string.dlg_msg_pcshop_abnormal_service)
                        dialog.setPositiveButton(
                            R.string.npg_dialog_default_button_ok,
                            { dialog1: DialogInterface?, which: Int -> dialog.dismiss() })
                        dialog.show()
                    }
                }

                override fun onFinishWithError(message: String, code: Int) {
                    // Errors go to the shared error alert with an empty completion.
                    showErrorAlertMessage(code, message, false) { }
                }
            })
    }

    /**
     * Packs the shop and product into the payment intent's extras; payment_action_type is null
     * when no product is given.
     */
    private fun showPayment(
        shopSeq: Int, shopName: String, shopAddress: String,
        shopUserId: String, shopUserSeq: Int, product: NPGPaymentProductData?
    ) {
        val intent: Intent = Intent(this@NPGMainActivity, NPGPaymentActivity::class.java)

        intent.putExtras(
            bundleOf(
                "shop_info" to NPGPaymentShopInformation(
                    shopSeq,
                    shopName,
                    shopAddress,
                    shopUserId,
                    shopUserSeq
                ),
                "payment_action_type" to (if (product != null)
                    product.actionType
                else
                    null
                ),
                "product_info" to product
            )
        )

        ActivityLauncher.start(this@NPGMainActivity, intent)
    }

    /**
     * Latest app-init response, read later by the update dialog's next-button listener to run
     * checkBanner.
     */
    private var showBanner: Boolean = false
    private var appInitData: NPGAppInitResponse? = null

    /**
     * The dim appears when the user starts dragging and goes away once the sheet is hidden. An
     * expansion is always pushed back to collapsed, so this sheet never rests expanded.
     */
    private val induceReviewBottomSheetCallback: BottomSheetBehavior.BottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            @SuppressLint("SwitchIntDef")
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_DRAGGING -> this@NPGMainActivity.binding.induceReviewDim.visibility =
                        View.VISIBLE
                    BottomSheetBehavior.STATE_EXPANDED -> this@NPGMainActivity.induceReviewBottomSheetBehavior.state =
                        BottomSheetBehavior.STATE_COLLAPSED
                    BottomSheetBehavior.STATE_HIDDEN -> this@NPGMainActivity.binding.induceReviewDim.visibility =
                        View.GONE
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        }

    /**
     * Keeps bottomSheetState, the handle arrow and the dim in line with the shop sheet; it only
     * records expanded, collapsed and hidden.
     */
    private val bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        @SuppressLint("SwitchIntDef")
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                BottomSheetBehavior.STATE_DRAGGING -> this@NPGMainActivity.binding.selectPcShopDim.visibility =
                    View.VISIBLE

                BottomSheetBehavior.STATE_EXPANDED -> {
                    this@NPGMainActivity.bottomSheetState = BottomSheetBehavior.STATE_EXPANDED

                    this@NPGMainActivity.binding.selectPcShopBottomSheet.sheetHandle.setImageResource(
                        R.drawable.ic_home_shop_arrow_bottom
                    )
                }

                BottomSheetBehavior.STATE_COLLAPSED -> {
                    this@NPGMainActivity.bottomSheetState = BottomSheetBehavior.STATE_COLLAPSED

                    this@NPGMainActivity.binding.selectPcShopBottomSheet.sheetHandle.setImageResource(
                        R.drawable.ic_home_shop_arrow_top
                    )
                    // While collapsed the sheet is not hideable, so a downward drag stops at
                    // collapsed instead of dismissing it.
                    this@NPGMainActivity.bottomSheetBehavior.isHideable = false
                }

                BottomSheetBehavior.STATE_HIDDEN -> {
                    this@NPGMainActivity.bottomSheetState = BottomSheetBehavior.STATE_HIDDEN
                    this@NPGMainActivity.binding.selectPcShopDim.visibility = View.GONE
                }

                // For example, a drag that settles half-open from collapsed goes on to expanded,
                // and one that settles from expanded drops back to collapsed.
                BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                    // 중간 상태에 머물지 않고 이전 상태의 반대쪽으로 이동
                    if (this@NPGMainActivity.bottomSheetState == BottomSheetBehavior.STATE_COLLAPSED) {
                        this@NPGMainActivity.bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    } else {
                        this@NPGMainActivity.bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    }
                }
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }
    }

    /**
     * The last step of the startup chain; it runs after requestUserExist succeeds.
     */
    private fun sendRequestAppInit() {
        AppUtils.showLoading(this.loadingDialog)

        val apiInterface = ApiFactory.createEncApi()
        val call = apiInterface.getAppInit()
        call.enqueue(object : ApiCallback2<NPGAppInitResponse>(this@NPGMainActivity, loadingDialog, true) {
            override fun onFinishWithSuccess(initData: NPGAppInitResponse) {
                this@NPGMainActivity.setupIntroImages(initData.splashBackground, initData.splashLogo)
                this@NPGMainActivity.appInitData = initData

                // The server's consent flags and app version are mirrored into preferences so
                // other screens can read them without a request.
                mPref.setPushAgree(initData.mIsNewsLetterAgree)
                mPref.setNightPushAgree(initData.mIsNightPushAgree)
                mPref.setLocationAgree(initData.mIsLocationAgree)
                mPref.setTdiOfferAgree(initData.mIsTdiPersonInfoAgree)
                mPref.setZenvitecPersonalInfoAgree(initData.mIsBuzzThirdPartyAgree)
                mPref.setSpendReceivePointPushAgree(initData.mIsRenvaViaPushAgree)
                mPref.setUnderFourteenLocationAgree(initData.mIsChildLocationServiceAgree)
                mPref.setAppVersion(initData.appVersion)
                mPref.setRemainTimePushAgree(initData.isAlertRemainTime)
                mPref.setRenvaViaDailyPointServiceAgree(initData.mIsRenvaViaDailyThirdPartyAgree)
                mPref.setRenvaViaSpendReceivePointServiceAgree(
                    initData.mIsRenvaViaSpendReceiveThirdPartyAgree
                )

                UserSessionManager.saveUserGrade(initData.userGrade, initData.mIsUnder14Years)

                // Computed after setAppVersion, so it compares the version the server just
                // returned.
                val isLast = this@NPGMainActivity.isLastAppVersion()

                // The token arrives asynchronously. Only on success is the home tab selected and,
                // when no update is pending, the launching intent's landing handled; a failed
                // token request does neither.
                FirebaseMessaging.getInstance().getToken().addOnCompleteListener { task: Task<String> ->
                    if (task.isSuccessful) {
                        val token = task.getResult()
                        AppLogger.info("pushToken= " + token)

                        this@NPGMainActivity.sendPushTokenToServer(token!!)

                        this@NPGMainActivity.binding.mTabHome.callOnClick()

                        if (isLast) {
                            this@NPGMainActivity.checkIntentExtra(this@NPGMainActivity.intent, false)
                        }
                    }
                }

                // When an update is offered, the banner waits for the next button. The update
                // button finishes the app instead, so the banner is never shown.
                if (!isLast) {
                    val listener = DialogInterface.OnClickListener { dialog: DialogInterface?, which: Int ->
                        this@NPGMainActivity.checkBanner(this@NPGMainActivity.appInitData)
                    }
                    this@NPGMainActivity.showUpdateVersionDialog(listener)
                } else {
                    this@NPGMainActivity.checkBanner(initData)
                }

                TopicSyncScheduler.getInstance().enqueueSyncWork()
            }

            override fun onFinishWithError(message: String, code: Int) {
                // Code 999900 skips the alert, and the home tab is selected on every error.
                if (code != 999900) {
                    showErrorAlertMessage(code, message, false)
                }

                this@NPGMainActivity.binding.mTabHome.callOnClick()
            }
        })
    }

    /**
     * Every touch is first passed to the visible home or my fragment, so they see touches anywhere
     * on screen. Their return values are ignored, and normal dispatch always follows, so they
     * cannot consume the event.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val homeFragment = this.homeFragment
        if (homeFragment != null && homeFragment.isVisible()) {
            homeFragment.dispatchTouchEvent(ev)
        }

        val myFragment = this.myFragment
        if (myFragment != null && myFragment.isVisible()) {
            myFragment.dispatchTouchEvent(ev)
        }

        return super.dispatchTouchEvent(ev)
    }

    /**
     * A true result means no update prompt is shown.
     */
    private fun isLastAppVersion(): Boolean {
        val appVersion = this@NPGMainActivity.mPref.getAppVersion()
        var isLast = true

        if (!TextUtils.isEmpty(appVersion)) {
            try {
                // The versions are compared part by part, with missing parts read as 0. "4.6.0"
                // is greater than "4.5.2", so isLast is false and the update dialog is shown.
                // An empty stored version, or one that does not parse, counts as latest.
                if (compareVersion(appVersion!!, "4.5.2") > 0) {
                    isLast = false
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return isLast
    }

    /**
     * Returns the sign of the first differing numeric part, or 0 when all match. "4.10" against
     * "4.9" is positive because the parts compare as numbers, not text, and "4.5" equals "4.5.0".
     * A non-numeric part throws NumberFormatException, which isLastAppVersion catches.
     */
    private fun compareVersion(a: String, b: String): Int {
        val pa = a.split(".").map { it.trim().toInt() }
        val pb = b.split(".").map { it.trim().toInt() }
        for (i in 0 until maxOf(pa.size, pb.size)) {
            val x = pa.getOrElse(i) { 0 }
            val y = pb.getOrElse(i) { 0 }
            if (x != y) return x.compareTo(y)
        }
        return 0
    }

    /**
     * Not cancelable, so the user must choose. Next runs the given listener, then dismisses.
     * Update opens the store, then broadcasts finish_activity without the Y marker, which closes
     * this and the other screens, and finishes.
     */
    private fun showUpdateVersionDialog(listener: DialogInterface.OnClickListener?) {
        try {
            val dialog = NPGAlertDialogTwoButton(
                this@NPGMainActivity
            )
            dialog.setCancelable(false)
            dialog.setMessage(this@NPGMainActivity.getString(R.string.npg_sp_message_version_update))
            dialog.setPositiveButton(this@NPGMainActivity.getString(R.string.npg_dialog_default_button_update),
                { dialog1: DialogInterface, which: Int ->
                    try {
                        AnalyticsLogger.create().logClick("ChcUpdt")

                        val intent: Intent = Intent(Intent.ACTION_VIEW)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        // Always the fixed release package id, unlike the review prompt, which
                        // derives the id from packageName.
                        intent.data = Uri.parse("market://details?id=com.bririria.playgeto")
                        ActivityLauncher.start(
                            this@NPGMainActivity,
                            intent
                        )

                        dialog1.dismiss()
                    } catch (e: ActivityNotFoundException) {
                        CustomToast.makeText(
                            this@NPGMainActivity,
                            R.string.npg_sp_message_no_find_browser,
                            Toast.LENGTH_SHORT
                        ).show()
                    } finally {
                        // The finally block runs even when no store app was found, so the app
                        // closes on either outcome.
                        var intent: Intent

                        intent = Intent()
                        intent.setAction("com.bririria.playgeto.action.finish_activity")
                        intent.setPackage(application.packageName)
                        this@NPGMainActivity.sendBroadcast(intent)

                        dialog.dismiss()
                        this@NPGMainActivity.finish()
                    }
                })
            dialog.setNegativeButton(this@NPGMainActivity.getString(R.string.npg_dialog_default_button_next),
                { dialog1: DialogInterface, which: Int ->
                    listener?.onClick(dialog1, which)
                    dialog1.dismiss()
                })
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * With no signed-in Firebase user the safe-call chain yields null and the elvis branch logs
     * out. getIdToken(false) returns the cached token unless it has expired, and a failed fetch
     * logs out too.
     */
    private fun autoLogin() {
        FirebaseAuth.getInstance().getCurrentUser()
            ?.getIdToken(false)
            ?.addOnCompleteListener({ task: Task<GetTokenResult> ->
                if (task.isSuccessful) {
                    val firebaseToken = task.getResult().token
                    this@NPGMainActivity.requestTokenChannelInfo(firebaseToken)
                } else {
                    this@NPGMainActivity.logoutAndGoToLoginActivity()
                }
            }) ?: this@NPGMainActivity.logoutAndGoToLoginActivity()
    }

    /**
     * Exchanges the Firebase token for channel info, then checks that the user exists. Codes
     * accepted by isShowDialogCode get an alert and the user stays here; any other error logs out.
     */
    private fun requestTokenChannelInfo(firebaseToken: String?) {
        ApiFactory.createEncApi()
            .getUserTokenChannelInfo(NPGUserTokenChannelInfoReq(firebaseToken))
            .enqueue(object :
                ApiCallback2<NPGUserTokenChannelInfoRes>(this@NPGMainActivity, loadingDialog) {
                override fun onFinishWithSuccess(result: NPGUserTokenChannelInfoRes) {
                    this@NPGMainActivity.requestUserExist(result)
                }

                override fun onFinishWithError(message: String, code: Int) {
                    if (isShowDialogCode(code)) {
                        showErrorAlertMessage(code, message)
                    } else {
                        this@NPGMainActivity.logoutAndGoToLoginActivity()
                    }
                }
            })
    }

    /**
     * The session is cleared before the dialog appears. OK broadcasts finish_activity without the
     * marker, so the other screens close, then opens the login screen with CLEAR_TOP and finishes.
     */
    private fun logoutAndGoToLoginActivity() {
        UserSessionManager.clearSession()
        val dialog: NPGAlertDialog = NPGAlertDialogOneButton(this@NPGMainActivity)
        dialog.setMessage(R.string.dlg_msg_must_valid_app)
        dialog.setPositiveButton(
            R.string.npg_dialog_default_button_ok,
            { dialog1: DialogInterface?, which: Int ->
                AppUtils.sendAction(
                    this@NPGMainActivity,
                    "com.bririria.playgeto.action.finish_activity"
                )

                val intent: Intent = Intent(this@NPGMainActivity, NPGLogInActivity::class.java)
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                ActivityLauncher.start(this@NPGMainActivity, intent)
                finish()
            })
        dialog.show()
    }

    /**
     * The channel code, id and email sent here come from the token-channel response, which the
     * 2019 branch reuses as extras for the login screen.
     */
    private fun requestUserExist(result: NPGUserTokenChannelInfoRes) {
        ApiFactory.createEncApi().getUserExist(
            NPGUserExistReq(
                result.mChannelCode,
                result.mChannelId,
                result.mChannelEmail
            )
        )
            .enqueue(object : ApiCallback2<NPGUserExistRes>(this@NPGMainActivity, loadingDialog) {
                override fun onFinishWithSuccess(result: NPGUserExistRes) {
                    this@NPGMainActivity.sendRequestAppInit()
                }

                override fun onFinishWithError(result: NPGUserExistRes) {
                    when (result.code) {
                        // Code 2024 opens the terms re-agreement screen with the terms from the
                        // response and finishes this screen; other codes keep the base handling.
                        2024 -> {
                            NPGRenewalAuthTermsActivity.start(
                                this@NPGMainActivity,
                                result.reAgreeTerms,
                                false
                            )
                            finish()
                        }

                        else -> {
                            super.onFinishWithError(result)
                        }
                    }
                }

                override fun onFinishWithError(message: String, code: Int) {
                    // Code 2019 clears the session, closes the other screens and opens login with
                    // the channel details, then finishes. Other codes follow the same
                    // alert-or-logout rule as requestTokenChannelInfo.
                    if (code == 2019) {
                        UserSessionManager.clearSession()
                        AppUtils.sendAction(
                            this@NPGMainActivity,
                            "com.bririria.playgeto.action.finish_activity"
                        )

                        val intent: Intent =
                            Intent(this@NPGMainActivity, NPGLogInActivity::class.java)
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        intent.putExtra(
                            "extra_key_channel_code",
                            result.mChannelCode
                        )
                        intent.putExtra(
                            "extra_key_channel_id",
                            result.mChannelId
                        )
                        intent.putExtra(
                            "extra_key_channel_email",
                            result.mChannelEmail
                        )

                        ActivityLauncher.start(this@NPGMainActivity, intent)
                        finish()
                    } else {
                        if (isShowDialogCode(code)) {
                            showErrorAlertMessage(code, message)
                        } else {
                            this@NPGMainActivity.logoutAndGoToLoginActivity()
                        }
                    }
                }
            })
    }

    companion object {
        /**
         * Extra key carried by finish_activity broadcasts; a value of Y tells MainReceiver not to
         * finish this activity.
         */
        const val SEND_ACTION_FINISH_ACTIVITY_FROM_MAIN: String = "sendActionFinishActivityFromMain"
    }
}
