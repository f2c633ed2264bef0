/*
 * Shows the user's registered PC shops as a paged, sortable list and gathers location consent,
 * location permission and a device location before each load. onCreate reads the consent flag from
 * the preference chosen by isUnderFourteen and checks permissions. It then shows the consent
 * popup, runs the permission flow or requests a location; every path ends in mViewModel.initLoad.
 * The view model's LiveData drives the adapter, loading dialog, swipe refresh and sort tabs.
 * Consent changes go through agreementUpdate, either directly or after self-authentication and
 * parental agreement, and a true dataForAgreementUpdate flips mIsLocationAgree and resumes the
 * flow.
 */
package com.bririria.playgeto.mypc.list

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.storage.AppPreferences
import app.support.ActivityLauncher
import app.support.activityViewModelFactory
import app.support.putArgs
import app.tracking.AnalyticsLogger
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.bririria.playgeto.BaseActivity
import com.bririria.playgeto.R
import com.bririria.playgeto.UserSessionManager
import com.bririria.playgeto.custom.CustomToast
import com.bririria.playgeto.data.NPGPcShopInfo
import com.bririria.playgeto.databinding.ActivityMyPcShopListBinding
import com.bririria.playgeto.databinding.DialogCustomViewSelectLocationPermissionBinding
import com.bririria.playgeto.dialog.NPGAlertDialogTwoButton
import com.bririria.playgeto.dialog.NPGLoadingDialog
import com.bririria.playgeto.mypc.detail.NPGMyPCActivity
import com.bririria.playgeto.network.request.NPGTermsCode
import com.bririria.playgeto.qr.NPGQRScanActivity
import com.bririria.playgeto.selfauth.NPGSelfAuthActivity
import com.bririria.playgeto.selfauth.NPGSelfAuthArgs
import com.bririria.playgeto.selfauth.NPGSelfAuthResult
import com.bririria.playgeto.signup.auth.NPGParentAgreeChildLocationActivity
import com.bririria.playgeto.terms.detail.NPGAuthTermsDetailActivity
import com.bririria.playgeto.terms.detail.NPGAuthTermsDetailArgs
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class NPGMyPCShopListActivity : BaseActivity<ActivityMyPcShopListBinding>(ActivityMyPcShopListBinding::inflate) {

    // region companion
    companion object {
        /**
         * Code passed to requestPermissions and matched in onRequestPermissionsResult; the
         * settings-screen return uses the separate code 8091 in onActivityResult.
         */
        private const val REQUEST_CODE_PERMISSION_LOCATION: Int = 8090

        fun createIntent(context: Context): Intent =
            Intent(context, NPGMyPCShopListActivity::class.java)

        fun start(activity: Activity) {
            ActivityLauncher.startActivity(activity, createIntent(activity))
        }
    }
    // endregion

    // region variable
    private val mViewModel: NPGMyPCShopListViewModel by viewModels { activityViewModelFactory() }
    /**
     * Built on first access, which is initView attaching it to the RecyclerView; bindEvent later
     * sets its click handler on the same instance.
     */
    private val mMyPcListAdapter: NPGMyPCShopListAdapter by lazy {
        NPGMyPCShopListAdapter()
    }
    /**
     * Created lazily so the dialog is only built once a loading state is first observed or
     * requestMyLocation shows it.
     */
    private val mLoadingDialog: NPGLoadingDialog by lazy {
        NPGLoadingDialog.create(this, false)
    }
    /**
     * Filled by checkAllUsedPermission and read by checkPermission and
     * shouldShowRequestDeniedPermissionRationale, so a permission check must run before those two
     * to avoid a stale list.
     */
    private var mDeniedPermissions = ArrayList<String>()
    /**
     * Loaded in onCreate and flipped in handleForAgreementUpdate; its negation is what the
     * agreement calls send as the requested new value.
     */
    private var mIsLocationAgree = false
    /**
     * True only when both location permissions are held; set by checkAllUsedPermission and
     * onRequestPermissionsResult.
     */
    private var mIsPermissionGranted = false
    /**
     * Assigned in initView, which onCreate runs before any location request and which must precede
     * the use in onDestroy.
     */
    private lateinit var mFusedLocationClient: FusedLocationProviderClient
    // endregion

    // region private function
    /**
     * 이벤트
     */
    private fun bindEvent() {
        binding.tvPCShopAdd.setOnClickListener {
            // pc 매장 등록(코드 등록) 페이지 이동
            showCodeRegisterPage()
        }

        binding.btSearchPcShopButton.setOnClickListener {
            //pc 매장 찾기 페이지 이동
            showPCShopSearchPage()
        }

        binding.tvCategoryRecentRegister.setOnClickListener {
            // Only asks the view model to change the sort; the tab highlight follows later when
            // dataForCurrentSortIndex emits, with 1 for recent registration and 2 for recent
            // visit.
            mViewModel.changeSort(this, 1)
        }

        binding.tvCategoryRecentVisit.setOnClickListener {
            mViewModel.changeSort(this, 2)
        }

        mMyPcListAdapter.onItemClick = {
            handleForOnItemClick(it)
        }

        binding.vwRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Checks only once scrolling stops, so a fling triggers at most one check when it
                // settles.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The cast holds because initView installs a LinearLayoutManager.
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager

                    // 가장 마지막 아이템이 노출되는걸 체크
                    if (layoutManager.findLastCompletelyVisibleItemPosition() >= mMyPcListAdapter.itemCount.minus(1)) {
                        mViewModel.loadMore(this@NPGMyPCShopListActivity)
                    }
                }
            }
        })

        // pull to refresh
        binding.vwSwipeRefresh.setOnRefreshListener {
            AnalyticsLogger.create().logScreenView("pulltorefresh")

            // The extra true argument separates pull-to-refresh from the plain initLoad calls used
            // elsewhere.
            mViewModel.initLoad(this@NPGMyPCShopListActivity, true)
        }
    }
    /**
     * 이벤트
     */
    private fun bindViewModelEvent() {
        // 프로그레스바 출력
        mViewModel
            .dataForShowLoading
            .observe(this@NPGMyPCShopListActivity, Observer {
                showLoadingPopup(it)
            })

        // swipe refresh
        mViewModel
            .dataForShowSwipeRefresh
            .observe(this@NPGMyPCShopListActivity, Observer {
                showSwipeRefresh(it)
            })

        // The emitted value is ignored; every emission triggers a full reload from the first page.
        mViewModel
            .dataForChangeLocation
            .observe(this@NPGMyPCShopListActivity, Observer {
                mViewModel.initLoad(this@NPGMyPCShopListActivity)
            })

        mViewModel
            .dataForMyPcList
            .observe(this@NPGMyPCShopListActivity, Observer {
                // Replaces the whole list, while the appended-list observer below adds a loaded
                // page to the end.
                mMyPcListAdapter.submitItems(it)
            })

        mViewModel
            .dataForAppendMyPcList
            .observe(this@NPGMyPCShopListActivity, Observer {
                mMyPcListAdapter.appendItems(it)
            })

        mViewModel
            .dataForCurrentSortIndex
            .observe(this@NPGMyPCShopListActivity, Observer {
                handleForCurrentSortIndex(it)
            })

        // Only a true value continues the consent flow; false emissions are ignored.
        mViewModel.dataForAgreementUpdate.observe(this, Observer {
            if (it) {
                handleForAgreementUpdate()
            }
        })
    }
    /**
     * 커스텀 권환 거부시 설정으로 가기 응답 핸들
     *
     * @param [resultCode]
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The result code is not used because the system settings screen sets none that is useful;
        // permissions are rechecked directly instead.
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            //사용자가 거부했던 권한에 대한 응답
            8091 -> {
                mIsPermissionGranted = checkAllUsedPermission()

                // If still denied, checkPermission can show the settings dialog again, so the user
                // loops until granting or pressing cancel, which loads without location.
                if(!mIsPermissionGranted) {
                    checkPermission()
                }
                else {
                    requestMyLocation()
                }
            }
        }
    }
    /**
     * 모든 권환을 확인한다.
     *
     * @return [Boolean]
     */
    private fun checkAllUsedPermission(): Boolean {
        // Cleared first so the list holds only what is denied right now, not leftovers from an
        // earlier check.
        mDeniedPermissions.clear()

        // Fine and coarse location are checked separately; either one missing counts as denied.
        for (permission in arrayOf("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                mDeniedPermissions.add(permission)
            }
        }
        Log.e("devtag", "denied count = ${mDeniedPermissions.size}")

        return mDeniedPermissions.isEmpty()
    }
    /**
     * 권환을 확인한다.
     */
    private fun checkPermission() {
        // Picks one of three routes: request again when Android wants a rationale, request for the
        // first time when the stored state is 0, and otherwise send the user to app settings.
        try {
            if (!mIsPermissionGranted) {
                // 권환 설명이 필요한 경우
                if (shouldShowRequestDeniedPermissionRationale()) {
                    requestAllUsedPermissions(mDeniedPermissions.toTypedArray())
                }
                else {
                    // 권환을 한번도 설정한적이 없으면 시스템 권환 요청
                    if (AppPreferences.getInstance(this).getPermissionLocationState() == 0) {
                        requestAllUsedPermissions(mDeniedPermissions.toTypedArray())
                    }
                    // 권환을 설정하라고 유도
                    else {
                        showAuthRejectDialog()
                    }
                }
            }
        }
        catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
    /**
     * [mDeniedPermissions] 내역들중 최소 하나라도
     * 설명문구가 필요한지를 체크한다.
     *
     * @return [Boolean]
     */
    private fun shouldShowRequestDeniedPermissionRationale(): Boolean {
        // Returns true on the first denied permission needing a rationale; an empty list gives
        // false.
        for(permission in mDeniedPermissions) {
            if(ActivityCompat.shouldShowRequestPermissionRationale(this, permission))
                return true
        }
        return false
    }
    /**
     * 권환을 요청한다.
     */
    private fun requestAllUsedPermissions(requestAllUsedPermissions: Array<String>) {
        // Answers arrive in onRequestPermissionsResult under REQUEST_CODE_PERMISSION_LOCATION.
        ActivityCompat.requestPermissions(this, requestAllUsedPermissions, REQUEST_CODE_PERMISSION_LOCATION)
    }
    /**
     * 프로그래스바를 출력한다.
     *
     * @param [isShow]
     */
    private fun showLoadingPopup(isShow: Boolean) {
        // Skips the dialog while the activity is finishing, because showing a window for a closing
        // activity can fail.
        if(isFinishing) {
            return
        }
        if(isShow) {
            mLoadingDialog.show()
        }
        else {
            mLoadingDialog.dismiss()
        }
    }
    /**
     * 내 위치 정보를 요청한다
     */
    @SuppressLint("MissingPermission")
    private fun requestMyLocation() {
        // 1. 위치 수신 동의가 되어있다면 시스템 위치 지원을 요청한다.
        if(mIsLocationAgree and mIsPermissionGranted) {
            // Shown here before any async step starts; this method never hides it.
            showLoadingPopup(true)

            // 1.1. 현재 위치가 가능한지를 체크한다.
            mFusedLocationClient.locationAvailability.addOnCompleteListener {
                // 1.1.8 위치 정보를 이용할수 없을때 위치 정보 없이 진행한다.
                if (!it.isSuccessful || !it.result.isLocationAvailable) {
                    // An unavailable location or failed check loads at once without a location;
                    // the timeout posted below still fires a second load later.
                    mViewModel.initLoad(this)
                }
            }

            // 1.1.1. 현재 위치를 요청한다.
            val lastLocationTask = mFusedLocationClient.lastLocation
            // The cached location may be null when none is known, and that null is passed on
            // unchanged.
            lastLocationTask.addOnSuccessListener { location ->
                mViewModel.dataForCurrentLocation.value = location
            }

            // 1.1.2 위치 업데이트를 진행한다.
            val locationRequest = LocationRequest.create()
                .apply {
                    // Asks for fixes every 3000 ms but accepts them as often as every 1000 ms, at
                    // high accuracy.
                    interval = 3000
                    fastestInterval = 1000
                    priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                }

            // 1.1.3 지정된 유형의 사용자 위치에 관한 설정/해결 안내를 담는 작업을 생성하는 데 사용되는 도우미 클래스
            val builder = LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)

            // 1.1.4 사용자가 설정을 만족하는지를 비동기로 체크한다.
            val client = LocationServices.getSettingsClient(this)
            // Continuous updates start only if the device settings satisfy this request; on
            // failure nothing is requested and the timeout load still runs.
            val task = client.checkLocationSettings(builder.build())

            // Updates go to mLocationCallback on the main thread and continue until onDestroy
            // removes them.
            task.addOnSuccessListener {
                // 1.1.5 사용자 위치가 지원되는 경우

                mFusedLocationClient.requestLocationUpdates(locationRequest, mLocationCallback, Looper.getMainLooper())
            }

            //타이머 위치값 구현
            binding.root
                .postDelayed(mLocationTimeoutCallback, 5000)
        }
        // 1.3 위치 수신 동의가 되어있지 않다면 위치 정보를 가져오지 않는다.
        else {
            mViewModel.initLoad(this)
        }
    }
    /**
     * 권한 거부시 설정페이지로 이동 유도
     */
    private fun showAuthRejectDialog() {
        // The dialog cannot be dismissed by tapping outside, so the user must pick settings or
        // cancel, and cancel loads without location.
        try {
            NPGAlertDialogTwoButton(this).apply {
                setMessage(R.string.mantoman_permission_result_toast_text)
                setCancelable(false)
                setPositiveButton(R.string.selectLocation_btn_move_settings) { dialog, which ->
                    dismiss()

                    // 설정 창으로 이동한다.
                    val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                    // A "package:" URI opens the app details settings page for this app, where
                    // permissions can be granted by hand.
                    val uri = Uri.parse("package:" + application.applicationContext.packageName)
                    intent.data = uri
                    // Launched with 8091 so onActivityResult rechecks permissions when the user
                    // returns.
                    startActivityForResult(intent, 8091)
                }
                setNegativeButton(R.string.common_btn_cancel_kr) { dialog, which ->
                    dismiss()

                    mViewModel.initLoad(this@NPGMyPCShopListActivity)
                }
                show()
            }
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * 동의 없이 위치서비스 이용에 대한 팝업을 출력한다.
     */
    private fun showLocationAgreePopup() {
        // Does nothing once consent is given, so the popup shows only while mIsLocationAgree is
        // false.
        if(!mIsLocationAgree) {
            try {
                NPGAlertDialogTwoButton(this).apply {
                    val layoutBinding = DialogCustomViewSelectLocationPermissionBinding.inflate(layoutInflater)

                    layoutBinding.tvLocationTerms.apply {
                        // ORing in the flag adds an underline while keeping the other paint flags.
                        paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG

                        setOnClickListener {
                            // Users under fourteen see the child location terms; everyone else
                            // sees the general location terms.
                            val code = if (UserSessionManager.isUnderFourteen) {
                                NPGTermsCode.LOCATION_CHILD_TERM
                            } else {
                                NPGTermsCode.LOCATION_TERMS
                            }
                            val args = NPGAuthTermsDetailArgs(code.code, getString(code.termsTitleId))
                            NPGAuthTermsDetailActivity.launch(this@NPGMyPCShopListActivity, args)
                        }
                    }

                    // Exactly one of the two messages is made visible, picked by the same age
                    // check.
                    UserSessionManager.apply {
                        if (!isUnderFourteen) {
                            layoutBinding.generalMsg.visibility = View.VISIBLE
                        } else {
                            layoutBinding.underFourteenMsg.visibility = View.VISIBLE
                        }
                    }

                    setCustomLayout(layoutBinding.root)
                    setCancelable(false)
                    val userSessionManager = UserSessionManager
                    // Over fourteen, a major-grade user consents at once while others must
                    // self-authenticate with purpose 2; under fourteen, self-authentication uses
                    // purpose 1, followed by parental agreement.
                    if (!userSessionManager.isUnderFourteen) {
                        setPositiveButton(if (userSessionManager.isMajorGrade) R.string.comAgree_btn_agree_kr else R.string.locationTerm_btn_mantoman_kr) { dialog, which ->
                            if (userSessionManager.isMajorGrade) {
                                val appPreference = AppPreferences.getInstance(this@NPGMyPCShopListActivity)
                                // Passes every other agreement with its stored value so only the
                                // location flag changes; !mIsLocationAgree is true here because
                                // the popup shows only without consent.
                                mViewModel.agreementUpdate(this@NPGMyPCShopListActivity,
                                        appPreference.isPushAgree(),
                                        !mIsLocationAgree,
                                        appPreference.isNightPushAgree(),
                                        appPreference.isRemainTimePushAgree(),
                                        appPreference.isSpendReceivePointPushAgree(),
                                        appPreference.isUnderFourteenLocationAgree()
                                )
                            } else {
                                openSelfAuth(2)

                            }
                            dismiss()
                        }
                    } else {
                        setPositiveButton(R.string.auth_btn_self_auth_over_14_label) { dialog, _ ->
                            openSelfAuth()
                            dialog.dismiss()
                        }
                    }

                    // Declining loads the list without asking for a location.
                    setNegativeButton(R.string.locationAgree_btn_use_nonLocation_kr) { dialog, which ->
                        dismiss()

                        mViewModel.initLoad(this@NPGMyPCShopListActivity)
                    }
                    show()
                }
            }
            catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Only the non-major over-fourteen branch passes 2; the result returns to
     * selfAuthResultLauncher.
     */
    private fun openSelfAuth(purpose: Int = 1) {
        NPGSelfAuthActivity.launch(selfAuthResultLauncher, this@NPGMyPCShopListActivity, NPGSelfAuthArgs(purpose))
    }
    /**
     * 딜레이 타이머
     */
    private val mLocationTimeoutCallback = Runnable {
        mViewModel.initLoad(this@NPGMyPCShopListActivity)
    }
    /**
     * 위치 업데이트 요청 결과 콜백 매니져
     */
    private val mLocationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            super.onLocationResult(locationResult)

            // Each location in a batch is assigned in order, so the newest one ends as the current
            // value; setting value is allowed because updates arrive on the main looper.
            for (location in locationResult.locations) {
                mViewModel.dataForCurrentLocation.value = location
            }
        }
    }
    /**
     * View 초기화
     */
    private fun initView() {
        // Logs the exit point before closing the screen.
        binding.toolbar.setNavigationOnClickListener {
            // 빠지는 클릭포인트
            AnalyticsLogger.create().logScreenView("goback")
            finish()
        }

        // footer 등록
        binding.flAlertLayout.apply {
            // The footer holder is created against flAlertLayout and its view is added full width
            // with wrap-content height.
            addView(NPGMyPCShopListFooterHolder.create(this).itemView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT))
        }

        binding.vwRecyclerView.apply {
            adapter = mMyPcListAdapter
            layoutManager = LinearLayoutManager(this@NPGMyPCShopListActivity)
        }

        // 위치 정보
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
    }
    /**
     * 현재 설정된 정렬기준을 수신한다.
     */
    private fun handleForCurrentSortIndex(sortIndex: Int) {
        // Both tabs are cleared first so only one can be selected; an index other than 1 or 2
        // leaves both unselected.
        binding.tvCategoryRecentRegister.isSelected = false
        binding.tvCategoryRecentVisit.isSelected = false

        when(sortIndex) {
            1 -> binding.tvCategoryRecentRegister.isSelected = true
            2 -> binding.tvCategoryRecentVisit.isSelected = true
        }
    }
    /**
     * pc 방상세 페이지 이동
     */
    private fun showMyPCShopPage(shopSeq: Int) {
        // pc방 상세 페이지 이동
        val sIntent = Intent(this, NPGMyPCActivity::class.java)
        // The detail screen opens in my-shop mode, marked as not entered from the main screen,
        // with the clicked shop's sequence number.
        sIntent.putExtra("key_extra_my_pc_room_view_mode", NPGMyPCActivity.PCViewMode.MY_SHOP) //내 매장으로 접근
        sIntent.putExtra("key_extra_my_pc_from_main", false) //메인으로 부터 진입 아님
        sIntent.putExtra("key_extra_my_pc_room_seq", shopSeq) //pc방 번호
        ActivityLauncher.launchActivity(this, sIntent)
    }
    /**
     * 핸들 - pc 매장 상세 페이지 이동
     *
     * @param [item]
     */
    private fun handleForOnItemClick(item: NPGPcShopInfo) {
        // pc 매장 상세 페이지 이동
        showMyPCShopPage(item.shopSeq)
        // 찾는 클릭포인트
        AnalyticsLogger.create().logScreenView("mypc_several_detail")
    }
    /**
     * pc 매장 코드 등록 페이지 이동
     */
    private fun showCodeRegisterPage() {
        // With CLEAR_TOP, a scanner already in the back stack is reused, and the activities above
        // it are closed.
        val sIntent = Intent(this, NPGQRScanActivity::class.java)
        sIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        ActivityLauncher.launchActivity(this, sIntent)
    }
    /**
     * pc 매장 찾기 페이지 이동
     */
    private fun showPCShopSearchPage() {
        //메인에서 받은 broadcast 날리기
        val intent = Intent().apply {
            action = "com.bririria.playgeto.action.APP_LANDING_PCSHOP_SEARCH"
            // Setting the package limits delivery to receivers inside this app.
            `package` = application.packageName
        }
        sendBroadcast(intent)

        // This screen closes after the broadcast so the receiving screen can open the shop search.
        finish()
    }
    /**
     * 새로고침을 출력한다.
     *
     * @param [isShow]
     */
    private fun showSwipeRefresh(isShow: Boolean) {
        binding.vwSwipeRefresh.isRefreshing = isShow
    }
    /**
     * 핸들 - 핸들 - 동의 없이 위치서비스 이용시 - 위치수신동의 여부 변경여부 체크
     */
    private fun handleForAgreementUpdate() {
        // 상태값 반전
        mIsLocationAgree = !mIsLocationAgree

        // 현재날짜 조회
        val currentTimeMillis = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
            .format(Date())

        val messageId =
            if (mIsLocationAgree) R.string.locationAgree_state_on_kr else R.string.locationAgree_state_off_kr

        val toastMessage = getString(messageId, currentTimeMillis)

        // The flag is written to the same preference onCreate reads it from, chosen by
        // isUnderFourteen; writing to the other one would lose the choice on the next launch.
        if (!UserSessionManager.isUnderFourteen) {
            AppPreferences.getInstance(this).apply {
                this.setLocationAgree(mIsLocationAgree)
            }
        } else {
            AppPreferences.getInstance(this).apply {
                this.setUnderFourteenLocationAgree(mIsLocationAgree)
            }
        }

        CustomToast.makeText(this, toastMessage, Toast.LENGTH_SHORT).show()

        // Picks up the flow again: with permission a new location request starts, which loads
        // without location if consent was just turned off; without permission the permission flow
        // resumes.
        if(mIsPermissionGranted) {
            requestMyLocation()
        }
        else {
            checkPermission()
        }
    }
    // endregion

    // region override function
    /**
     * Activity 생성시 호출된다.
     * @param [savedInstanceState]에 이전 실행상태가 저장되어있으면 해당 상태를 복원한다.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Giving the binding the view model and this lifecycle owner lets layout expressions
        // observe its LiveData.
        binding.also {
            it.viewModel = mViewModel
            it.lifecycleOwner = this
            it.executePendingBindings()
        }

        // Which agreement applies depends on isUnderFourteen; the same choice decides where
        // handleForAgreementUpdate stores it.
        if (!UserSessionManager.isUnderFourteen) {
            val appPreference = AppPreferences.getInstance(this)
            mIsLocationAgree = appPreference.isLocationAgree()
        } else {
            val appPreference = AppPreferences.getInstance(this)
            mIsLocationAgree = appPreference.isUnderFourteenLocationAgree()
        }

        // 권환 체크
        mIsPermissionGranted = checkAllUsedPermission()

        // Views and observers are set up before the branch below so the first load and location
        // request find the adapter, client and observers ready.
        initView()
        bindEvent()
        bindViewModelEvent()

        // 위치 수신 동의가 설정되지 않은경우 수신동의 팝업 출력
        if (!mIsLocationAgree) {
            showLocationAgreePopup()
        }
        else if(!mIsPermissionGranted) {
            checkPermission()
        }
        else {
            requestMyLocation()
        }


        // 진입 클릭포인트
        AnalyticsLogger.create().logScreenView("mypc_several_view")
    }
    /**
     * 포어그라운드로 진입한 상태에서 새로 호출됐을때 처리한다.
     * ex) 현재 액티비티가 A, B 이렇게 실행됐다가 다시 A 푸쉬로 들어왔다면 해당 처리를 진행한다.
     */
    override fun onNewIntent(intent: Intent?) {
        // The new intent is not read; it only triggers a fresh load of the shop list.
        super.onNewIntent(intent)

        // 내 pc방 목록 다시 조회
        mViewModel.initLoad(this)
    }
    /**
     * Broadcast 수신처리
     */
    override fun initBroadcastReceiver() {
        // Assigns the receiver and filter fields; only the account-change action triggers a
        // reload.
        broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                when (intent?.action) {
                    "com.bririria.playgeto.action.ACTION_MY_SHOP_ACCOUNT_CHANGE" -> {
                        // 내 pc방 정보 업데이트
                        mViewModel.initLoad(this@NPGMyPCShopListActivity)
                    }
                }
            }
        }

        broadcastFilter = IntentFilter().apply {
            addAction("com.bririria.playgeto.action.ACTION_MY_SHOP_ACCOUNT_CHANGE")
        }
    }
    /**
     * Activity가 종료될때는 더이상 쓰이지 않는 리소스는 메모리 누수 방지를 위해 정리한다.
     */
    override fun onDestroy() {
        // 위치 정보
        mFusedLocationClient.removeLocationUpdates(mLocationCallback)
        // Removes a pending timeout so no load is started for a destroyed activity.
        binding.root.removeCallbacks(mLocationTimeoutCallback)

        super.onDestroy()
    }

    /**
     * 권한 허용값에 대한 처리
     *
     * @param [requestCode]
     * @param [permissions]
     * @param [grantResults]
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when(requestCode) {
            // 위치권환 설정값 변경
            REQUEST_CODE_PERMISSION_LOCATION -> {
                // All results must be granted, so results of [GRANTED, DENIED] end with false.
                mIsPermissionGranted = true
                for(grantResult in grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        mIsPermissionGranted = false
                        break
                    }
                }

                // 위치정보 요청값 업데이트
                AppPreferences.getInstance(this).also {
                    // Recording the outcome changes the stored state away from 0, so
                    // checkPermission no longer treats the next denial as a first request.
                    it.setPermissionLocationState(mIsPermissionGranted)
                }

                // Called in both cases; without permission requestMyLocation just loads without
                // location.
                requestMyLocation()
            }
        }
    }


    /**
     * Registered as a field initializer so it exists before the activity starts, as
     * registerForActivityResult requires.
     */
    private val selfAuthResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result == null) {
                return@registerForActivityResult
            }

            // A cancelled or failed self-authentication loads the list without location.
            if (result.resultCode != Activity.RESULT_OK) {
                mViewModel.initLoad(this)
                return@registerForActivityResult
            }

            // Over fourteen, a successful self-authentication directly requests the flipped
            // location consent, with other agreements kept at their stored values.
            if (!UserSessionManager.isUnderFourteen) {
                AppPreferences.getInstance(this).also {
                    mViewModel.agreementUpdate(
                        this,
                        it.isPushAgree(),
                        !mIsLocationAgree,
                        it.isNightPushAgree(),
                        it.isRemainTimePushAgree(),
                        it.isSpendReceivePointPushAgree(),
                        it.isUnderFourteenLocationAgree()
                    )
                }

            } else {
                // Under fourteen, the self-authentication result must carry its data under
                // "RESULTS" so it can be handed to the parental agreement screen.
                val selfAuthResult =
                    result.data?.getParcelableExtra<NPGSelfAuthResult>("RESULTS")
                        ?: return@registerForActivityResult


                val intent = Intent(this, NPGParentAgreeChildLocationActivity::class.java)
                intent.putArgs(selfAuthResult.selfAuthInfo)
                parentAgreeResultLauncher.launch(intent)
            }
        }

    /**
     * Parental agreement decides the under-fourteen consent: on success only that flag is sent
     * flipped, with the adult location flag kept as stored; any other result loads without
     * location.
     */
    private val parentAgreeResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result == null) {
                return@registerForActivityResult
            }

            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    AppPreferences.getInstance(this).also {
                        mViewModel.agreementUpdate(
                            this,
                            it.isPushAgree(),
                            it.isLocationAgree(),
                            it.isNightPushAgree(),
                            it.isRemainTimePushAgree(),
                            it.isSpendReceivePointPushAgree(),
                            !mIsLocationAgree
                        )
                    }
                }
                else -> {
                    mViewModel.initLoad(this)
                }
            }
        }

    // endregion
}
