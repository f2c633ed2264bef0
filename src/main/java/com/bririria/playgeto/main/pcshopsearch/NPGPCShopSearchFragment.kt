/*
 * Drives a shop-search screen that shows nearby shops in two ways: as markers on a Kakao vector
 * map with a bottom-sheet list, or as a plain list. It also offers area, keyword and
 * category-filter searches. onViewCreated reads the stored location-consent and permission state
 * and wires the views, then routes to a consent dialog, a permission request or straight to
 * initMap; once the map is ready, an init request loads areas, prohibited words and a default
 * point, and a location or around search follows. Every search response goes through
 * filterShopList into per-filter lists, and refreshShopInfoList picks one by mFilterMode, feeds
 * both adapters and redraws markers through refreshMarker. Marker label ids are list indices,
 * which ties labelList, mCurrentShopList and the adapter selection together, while the map, bottom
 * sheet and location updates follow the fragment's pause and resume.
 */
package com.bririria.playgeto.main.pcshopsearch

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Paint
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.kakao.vectormap.GestureType
import com.kakao.vectormap.KakaoMap
import com.kakao.vectormap.KakaoMapReadyCallback
import com.kakao.vectormap.LatLng
import com.kakao.vectormap.MapLifeCycleCallback
import com.kakao.vectormap.camera.CameraUpdateFactory
import com.kakao.vectormap.label.Label
import com.kakao.vectormap.label.LabelLayer
import com.kakao.vectormap.label.LabelLayerOptions
import com.kakao.vectormap.label.LabelOptions
import com.kakao.vectormap.label.LabelStyle
import com.kakao.vectormap.label.LabelStyles
import com.kakao.vectormap.label.OrderingType
import com.kakao.vectormap.shape.DotPoints
import com.kakao.vectormap.shape.Polygon
import com.kakao.vectormap.shape.PolygonOptions
import com.bririria.playgeto.BaseActivity
import com.bririria.playgeto.NPGBaseFragment
import com.bririria.playgeto.R
import com.bririria.playgeto.UserSessionManager
import com.bririria.playgeto.custom.CustomToast
import com.bririria.playgeto.custom.NPGScrollDisableLinearLayoutManager
import com.bririria.playgeto.databinding.DialogCustomViewSelectLocationPermissionBinding
import com.bririria.playgeto.databinding.FragmentMainPcShopLayoutBinding
import com.bririria.playgeto.dialog.NPGAlertDialog
import com.bririria.playgeto.dialog.NPGAlertDialogTwoButton
import com.bririria.playgeto.dialog.NPGLoadingDialog
import com.bririria.playgeto.mypc.detail.NPGMyPCActivity
import com.bririria.playgeto.network.ApiCallback2
import com.bririria.playgeto.network.ApiFactory
import com.bririria.playgeto.network.request.NPGShopFindAreaReq
import com.bririria.playgeto.network.request.NPGShopFindAroundReq
import com.bririria.playgeto.network.request.NPGShopFindRelationReq
import com.bririria.playgeto.network.request.NPGTermsCode
import com.bririria.playgeto.network.request.NPGUserAgreeUpdateReq
import com.bririria.playgeto.network.response.NPGAPIResult
import com.bririria.playgeto.network.response.NPGShopFindAroundRes
import com.bririria.playgeto.network.response.NPGShopFindInitRes
import com.bririria.playgeto.network.response.NPGShopFindShopInfo
import com.bririria.playgeto.selfauth.NPGSelfAuthActivity
import com.bririria.playgeto.selfauth.NPGSelfAuthArgs
import com.bririria.playgeto.selfauth.NPGSelfAuthResult
import com.bririria.playgeto.signup.auth.NPGParentAgreeChildLocationActivity
import com.bririria.playgeto.terms.detail.NPGAuthTermsDetailActivity
import com.bririria.playgeto.terms.detail.NPGAuthTermsDetailArgs
import app.storage.AppPreferences
import app.support.AppLogger
import app.support.AppUtils
import app.support.ViewCapture
import app.support.launchActivity
import app.support.putArgs
import app.tracking.AnalyticsLogger
import org.json.JSONException
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Holds all screen state in fields. mBinding is only usable between onCreateView and
 * onDestroyView. bottomSheetBehavior, mShopInfoAdapter and mShopInfoListModeAdapter are lateinit,
 * so onViewCreated must assign them before any listener or network callback reads them.
 */
class NPGPCShopSearchFragment : NPGBaseFragment() {
    companion object {
        const val BUNDLE_KEY_FILTER = "BUNDLE_KEY_FILTER"
        /**
         * Last-resort map point from getMyMapPoint, used when neither a device fix nor the server
         * default from sendGetoAreaRequest is available, and whenever reading the location throws.
         */
        private val MAP_POINT_SEOUL_OFFICE = LatLng.from(37.566407799201336, 126.97787363088995)
        const val SHOP_INFO_ITEM_ID_OFFSET = 0

        /**
         * Passed to requestPermissions and matched in onRequestPermissionsResult; any other code
         * skips the grant update there but still reaches initMap.
         */
        const val REQUEST_CODE_PERMISSION_LOCATION = 8090
        /**
         * Used when opening the app details settings screen; the permission state is read again in
         * onResume when the user comes back.
         */
        const val REQUEST_CODE_SYSTEM_SETTING = 8091
    }

    /**
     * Chooses which precomputed list refreshShopInfoList shows; ALL maps to mShopList and every
     * other value to one of the lists filled by filterShopList.
     */
    enum class FilterMode {
        ALL, POINT, TIME_COUPON, GETOAPP, KAKAO, NEW,EVENT
    }

    /**
     * MAP shows the map with the bottom-sheet list, LIST shows the full-screen list with the
     * filter bar; refreshViewMode applies the layout for each.
     */
    private enum class ViewMode {
        MAP, LIST
    }

    private var _binding: FragmentMainPcShopLayoutBinding? = null
    /**
     * Non-null view of _binding; the !! throws NullPointerException if read before onCreateView or
     * after onDestroyView.
     */
    private val mBinding: FragmentMainPcShopLayoutBinding get() = _binding!!

    /**
     * Shop markers in creation order. refreshMarker sets each shop's mPosition to its list index
     * before creating its label, so labelList[shop.mPosition] is that shop's marker until the next
     * redraw.
     */
    private var labelList = mutableListOf<Label>()

    /**
     * Callout balloons paired with the markers in labelList; refreshMarker removes and rebuilds
     * both lists together.
     */
    private var balloonLabelList = mutableListOf<Label>()

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>

    /**
     * Milliseconds setBottomSheetHeight waits before changing peekHeight. It is set to 500 right
     * after the sheet is opened or collapsed, giving that state change time before the peek height
     * moves, and reset to 0 after each use.
     */
    private var bottomSheetDelay = 0
    /**
     * Set in onMapReady. Until then refreshShopInfoList returns at once and refreshMarker only
     * stores its list in mShopMapList; once true, initMap only makes the map visible.
     */
    private var mIsMapInitComplete = false

    // 접근 권한 관련 변수들
    private var mIsLocationAgree = false //위치동의 동의 여부
    private var mIsPermissionGranted = false //접근권한 허용 여부
    private var myPositionLabel: Label? = null //현재 내위치 label
    private var myPositionPolygon: Polygon? = null //내위치 polygon

    private lateinit var mLocationManager: LocationManager
    /**
     * One-shot flag set by sendRequestMyLocation; the next refreshShopInfoList clears it and moves
     * the camera back to the user after refreshMarker has centred on the first shop.
     */
    private var mIsRefreshMyLocation = false
    private var mCurrentMapPoint: LatLng? = null

    /**
     * Cached device fix. getMyMapPoint fills it from a last known location only while it is null;
     * afterwards only mLocationListener replaces it.
     */
    private var mMyLocation: Location? = null  //내위치
    /**
     * getMyMapPoint prefers this over MAP_POINT_SEOUL_OFFICE when no device fix is available.
     */
    private var mDefaultLocation: LatLng? = null //서버에서 받은 기본위치

    // 지도 관련 변수들
    private var kakaoMap: KakaoMap? = null
    private var labelLayer: LabelLayer? = null
    /**
     * The map click listener sets it and any camera-move start clears it; the move-end listener
     * needs it false to show the re-search button.
     */
    private var mIsMapTab = false //지도 touch 여부
    private var mAreaParentsAdapter: NPGPCShopSearchAreaAdapter? = null
    private var mAreaChildAdapter: NPGPCShopSearchChildAreaAdapter? = null

    /**
     * Built on first use from parentActivity, so it must not be touched before attach; all
     * requests share this one instance for show and dismiss.
     */
    private val mLoadingDialog: NPGLoadingDialog by lazy {
        NPGLoadingDialog.create(parentActivity, false)
    }
    private lateinit var mShopInfoAdapter: NPGPCShopSearchShopAdapter
    private lateinit var mShopInfoListModeAdapter: NPGPCShopSearchShopAdapter

    /**
     * While null, searchKeyword skips the prohibited-word check.
     */
    private var mProhibitedWordList: List<String>? = null //금지어 리스트 (서버에서 받아옴)
    /**
     * Pending list stored by refreshMarker while the map is not ready or not in MAP mode.
     * onMapReady and the switch to MAP mode replay it, and a successful redraw sets it back to
     * null.
     */
    private var mShopMapList: List<NPGShopFindShopInfo>? = null //마커가 찍혀있는 주소 리스트

    private var mShopListLayoutManager: NPGScrollDisableLinearLayoutManager? = null

    /**
     * Starts as LIST, but initView switches to MAP through refreshViewMode before any search runs.
     */
    private var mViewMode: ViewMode = ViewMode.LIST
    private var mIsVisibleShopInfoForMapMode = true
    /**
     * Keeps the sheet in expanded, collapsed or hidden: a half-expanded state is redirected, and a
     * collapse outside MAP mode becomes hidden. It also toggles the list footer and list
     * scrolling, so only the expanded sheet scrolls its list.
     */
    private val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // The footer, when bound, is the last adapter item; findViewHolderForAdapterPosition
            // returns null when it is off screen, and its visibility is then left as it was.
            val lastItem =
                mBinding.pcSearchBottomSheet.mMapModeShopListView.findViewHolderForAdapterPosition(mShopInfoAdapter.itemCount - 1)
            when (newState) {
                BottomSheetBehavior.STATE_EXPANDED -> {
                    currentBottomSheetState = BottomSheetBehavior.STATE_EXPANDED
                    mShopInfoAdapter.currentState = BottomSheetBehavior.STATE_EXPANDED
                    lastItem?.run {
                        if (this is NPGPCShopSearchShopAdapter.FooterViewHolder) {
                            setVisibility(View.GONE)
                        }
                    }
                    mShopListLayoutManager?.setScrollEnabled(true)
                }

                BottomSheetBehavior.STATE_COLLAPSED -> {
                    if (mViewMode != ViewMode.MAP) {
                        // Outside MAP mode a collapse is turned into hidden, so the sheet does not
                        // stay collapsed over the list layout.
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                    }
                    lastItem?.run {
                        if (this is NPGPCShopSearchShopAdapter.FooterViewHolder) {
                            setVisibility(View.VISIBLE)
                        }
                    }
                    currentBottomSheetState = BottomSheetBehavior.STATE_COLLAPSED
                    mShopListLayoutManager?.setScrollEnabled(false)
                    // Hideable is turned off while collapsed so a drag cannot hide the sheet;
                    // closeShopInfoList turns it back on before hiding.
                    bottomSheetBehavior.isHideable = false
                    mShopInfoAdapter.currentState = BottomSheetBehavior.STATE_COLLAPSED
                }

                BottomSheetBehavior.STATE_HIDDEN -> {
                    currentBottomSheetState = BottomSheetBehavior.STATE_HIDDEN
                    mShopInfoAdapter.currentState = BottomSheetBehavior.STATE_HIDDEN
                    lastItem?.run {
                        if (this is NPGPCShopSearchShopAdapter.FooterViewHolder) {
                            setVisibility(View.VISIBLE)
                        }
                    }
                }

                BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                    // Half-expanded is never kept. Coming from collapsed it goes on to expanded,
                    // otherwise it drops to collapsed; currentBottomSheetState still holds the
                    // last settled state at this point.
                    if (currentBottomSheetState == BottomSheetBehavior.STATE_COLLAPSED) {
                        bottomSheetBehavior.state = (BottomSheetBehavior.STATE_EXPANDED)
                    } else {
                        bottomSheetBehavior.state = (BottomSheetBehavior.STATE_COLLAPSED)
                    }
                }
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {

        }
    }
    /**
     * Last settled state recorded by bottomSheetCallback; half-expanded is never stored here.
     */
    private var currentBottomSheetState = BottomSheetBehavior.STATE_COLLAPSED


    /**
     * Receives the updates registered in registerLocationUpdates and only stores the newest fix in
     * mMyLocation; it neither moves the camera nor redraws the MyPosition label.
     */
    private val mLocationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            // Fixes arriving after the host activity is gone or finishing are dropped.
            if (activity == null || activity?.isFinishing == true) {
                return
            }
            if (mMyLocation == null) {
                mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            }
            mMyLocation = location
        }

        override fun onProviderEnabled(provider: String) {
        }

        override fun onProviderDisabled(provider: String) {
        }

        override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {
        }
    }


    // 검색 변수들
    private var mShopList: MutableList<NPGShopFindShopInfo> = mutableListOf() // 전체 목록 저장
    private var mShopListFilteredPoint: MutableList<NPGShopFindShopInfo> = mutableListOf() // 겟오포인트 사용 가능 목록 저장
    private var mShopListFilteredKakao: MutableList<NPGShopFindShopInfo> = mutableListOf() // 카카오 사용 가능 목록 저장
    private var mShopListFilteredGetoApp: MutableList<NPGShopFindShopInfo> = mutableListOf() // 겟오앱 사용 가능 목록 저장
    private var mShopListFilteredTimeTicket: MutableList<NPGShopFindShopInfo> = mutableListOf() // 타임티켓 사용 가능 목록 저장
    private var mShopListFilteredEvent: MutableList<NPGShopFindShopInfo> = mutableListOf() // 이벤트 사업장 목록 저장
    private var mShopListFilteredNew: MutableList<NPGShopFindShopInfo> = mutableListOf() // NEW 사업장 목록 저장
    /**
     * Kept when selectFilter runs before the fragment is added, and applied later by initView
     * through setFilterMode.
     */
    private var mFilterMode: FilterMode = FilterMode.ALL

    /**
     * Refers to one of the filter lists rather than a copy. labelUpdate indexes it with a marker's
     * label id, so it must be the list last passed to refreshMarker.
     */
    private var mCurrentShopList: List<NPGShopFindShopInfo> = mutableListOf() // 현재 지도 목록을 저장

    /**
     * Filled by checkAllUsedPermission and read by checkPermission, so checkAllUsedPermission has
     * to run first for the request to name the denied permissions.
     */
    private val mDeniedPermissions = mutableListOf<String>()


    /**
     * Handles the self-authentication result. Any result other than OK falls back to initMap
     * without location. An adult result sends the consent update at once. For a user under
     * fourteen, the returned auth info is forwarded to the parent-consent screen; if the RESULTS
     * extra is absent, nothing further happens.
     */
    private val selfAuthResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result == null) {
                return@registerForActivityResult
            }
            if (result.resultCode != Activity.RESULT_OK) {
                initMap()
                return@registerForActivityResult
            }
            if (!UserSessionManager.isUnderFourteen) {
                sendUpdateAgreement(mIsLocationAgree.not())
            } else {
                val results = result.data?.getParcelableExtra<NPGSelfAuthResult>("RESULTS")
                results?.run {
                    val intent = Intent(
                        requireActivity(),
                        NPGParentAgreeChildLocationActivity::class.java
                    )
                    intent.putArgs(selfAuthInfo)
                    parentAgreeResultLauncher.launch(intent)
                }
            }
        }

    /**
     * Handles the parent-consent result: OK sends the consent update, and anything else, including
     * cancel, shows the map without location.
     */
    private val parentAgreeResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result == null) {
                return@registerForActivityResult
            }
            if (result.resultCode == Activity.RESULT_OK) {
                sendUpdateAgreement(mIsLocationAgree.not())
                return@registerForActivityResult
            }
            initMap()
        }

    /**
     * Returns at once when permission is already held. Otherwise it asks the system again when a
     * rationale should be shown or the stored permission state is 0; in any other case, a dialog
     * offers the app settings. Both dialog buttons end in initMap, so the map still appears
     * without location.
     */
    private fun checkPermission() {
        if (mIsPermissionGranted) {
            return
        }

        try {
            when { //접근 권한 거부시
                shouldShowRequestDeniedPermissionRationale() -> requestAllUsedPermissions(
                    mDeniedPermissions.toTypedArray()
                )

                // This state is written by onRequestPermissionsResult through
                // setPermissionLocationState; a value of 0 takes the direct request branch.
                AppPreferences.getInstance(
                    parentActivity,
                ).getPermissionLocationState() == 0 -> {
                    requestAllUsedPermissions(mDeniedPermissions.toTypedArray())
                }

                else -> {
                    showAlertDialog(R.string.permission_denied, R.string.setting_move,
                        { _, _ ->
                            val intent = Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            )
                            // The package: URI points the settings screen at this app's own
                            // details page.
                            intent.data = Uri.parse(
                                "package:" + parentActivity.application.applicationContext.packageName,
                            )
                            // initMap runs right after the settings screen is launched, so the map
                            // is ready behind it; the new permission is picked up in onResume.
                            startActivityForResult(intent, REQUEST_CODE_SYSTEM_SETTING)
                            initMap()
                        }, R.string.cancel,
                        { _, _ ->
                            mCurrentMapPoint = MAP_POINT_SEOUL_OFFICE
                            initMap()
                        },
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the location-terms consent dialog unless consent is already stored. For a user under
     * fourteen, the positive button opens parent self-auth with the default purpose. A user with
     * isMajorGrade agrees at once, and other users go through self-auth with purpose 2. Declining
     * only calls initMap, leaving mIsLocationAgree false.
     */
    private fun checkLocationAgree() {

        if (mIsLocationAgree) {
            return
        }
        try {
            val builder =
                NPGAlertDialogTwoButton(requireContext())

            val binding =
                DialogCustomViewSelectLocationPermissionBinding.inflate(builder.getLayoutInflater())
            // Underlined link that opens the terms text; the child or general terms code is chosen
            // by isUnderFourteen.
            binding.tvLocationTerms.apply {
                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                setOnClickListener {
                    val termCode = if (UserSessionManager.isUnderFourteen) {
                        NPGTermsCode.LOCATION_CHILD_TERM
                    } else {
                        NPGTermsCode.LOCATION_TERMS
                    }
                    val args =
                        NPGAuthTermsDetailArgs(
                            termCode.code,
                            getString(termCode.termsTitleId)
                        )
                    NPGAuthTermsDetailActivity.launch(requireActivity(), args)
                }
            }
            if (!UserSessionManager.isUnderFourteen) {
                binding.generalMsg.visibility = View.VISIBLE
            } else {
                binding.underFourteenMsg.visibility = View.VISIBLE
            }

            builder.setCustomLayout(binding.getRoot())


            // Not cancelable, so the dialog ends only through a button: consent update, self-auth
            // or initMap.
            builder.setCancelable(false)

            if (UserSessionManager.isUnderFourteen) {
                builder.setPositiveButton(
                    R.string.word_parent_self_auth,
                    DialogInterface.OnClickListener { dialog, _ ->
                        dialog.dismiss()
                        openSelfAuth()
                    },
                )
            } else {
                builder.setPositiveButton(
                    if (UserSessionManager.isMajorGrade) R.string.dialog_location_agree_show else R.string.dialog_location_self_auth_show, //동의하고표시 or 본인인증후표시
                    DialogInterface.OnClickListener { dialog, _ ->
                        if (UserSessionManager.isMajorGrade) {
                            sendUpdateAgreement(mIsLocationAgree.not())
                        } else {
                            openSelfAuth(2)
                        }
                        dialog.dismiss()
                    },
                )
            }
            builder.setNegativeButton(
                R.string.dialog_location_disagree,
                DialogInterface.OnClickListener { _, _ ->
                    initMap()
                    builder.dismiss()
                },
            )
            builder.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** 사용중인 퍼미션 모두 체크 **/
    private fun checkAllUsedPermission(): Boolean {
        // Rebuilt on each call so entries from an earlier check do not linger; the method returns
        // true only when both fine and coarse location are granted.
        mDeniedPermissions.clear()
        // 현재 사용중인 퍼미션
        val usedPermissions =
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

        // 거부된 퍼미션 모두 체크
        val permCount = usedPermissions.size
        for (index in 0 until permCount) {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    usedPermissions[index],
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                mDeniedPermissions.add(usedPermissions[index])
            }
        }
        AppLogger.log("denied count = ${mDeniedPermissions.size}")
        return mDeniedPermissions.isEmpty()
    }

    /**
     * Hides the dim overlay only once the bottom sheet is hidden, so the overlay stays while the
     * sheet is shown.
     */
    private fun closeAlphaView() {
        if (mBinding.mAlphaView.visibility == View.VISIBLE &&
            bottomSheetBehavior.state == BottomSheetBehavior.STATE_HIDDEN
        ) {
            mBinding.mAlphaView.visibility = View.GONE
        }
    }

    /**
     * When the area picker was open, this also moves the tab highlight back to the map tab.
     * refreshTabState calls back here only while the picker is visible, and it is already gone by
     * then, so there is no loop.
     */
    private fun closeLocaleSearchView() {
        if (mBinding.mLocaleLayout.visibility == View.VISIBLE) {
            mBinding.mLocaleLayout.visibility = View.GONE
            refreshTabState(mBinding.mBtnMap)
        }
        this.closeAlphaView()
    }

    private fun closeSearchLayoutAlphaView() {
        if (mBinding.mSearchLayoutAlphaView.visibility == View.VISIBLE) {
            mBinding.mSearchLayoutAlphaView.visibility = View.GONE
        }
    }

    /**
     * Only a collapsed or expanded sheet is hidden; hideable must be switched on first because the
     * collapsed callback turns it off.
     */
    private fun closeShopInfoList() {
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED ||
            bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED
        ) {
            bottomSheetBehavior.isHideable = true
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            mBinding.mMyLocationView.visibility = View.GONE
        }
        mIsVisibleShopInfoForMapMode = false
    }


    /**
     * Needs bottomSheetBehavior from onViewCreated, because refreshViewMode sets its state. Builds
     * the map-mode and list-mode shop adapters and the two area adapters, then starts in MAP mode
     * on the map tab. Finally it applies mFilterMode, which also covers a filter chosen before the
     * view existed.
     */
    fun initView() {
        mBinding.tvRefresh.paintFlags = mBinding.tvRefresh.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        // Map-mode row click. The show button opens shop details; any other click centres on that
        // shop's marker, highlights it, selects the row and sizes the sheet to it.
        mShopInfoAdapter = NPGPCShopSearchShopAdapter(parentActivity, mOnClickListener = click@{
            val data = it.tag as NPGShopFindShopInfo
            if (it.id == R.id.mBtnShow) {
                moveShopDetailInfo(
                    data.mShopSeq,
                    data.mIsUserShop,
                )
                return@click
            }

            // Relies on the shop's mPosition matching its index in labelList, which refreshMarker
            // sets for the list currently shown.
            val geo = labelList.get(data.mPosition).getPosition()

            geo?.let {
                // The camera centre is 0.005 degrees south of the marker at zoom 14, so the marker
                // sits above the screen centre; a shop at latitude 37.500 puts the centre at
                // 37.495.
                val cu =
                    CameraUpdateFactory.newCenterPosition(LatLng.from(geo.latitude - 0.005, geo.longitude), 14)
                kakaoMap?.moveCamera(cu)

                labelUpdate(labelList.get(data.mPosition))
            }

            // Adapter index of the tapped shop, reused below for selection, scrolling and peek
            // height.
            val newSelectedAddress = mShopInfoAdapter.getIndex(data)
            mShopInfoAdapter.setSelectedItem(newSelectedAddress)
            mShopInfoAdapter.notifyDataSetChanged()

            if (bottomSheetBehavior.state != BottomSheetBehavior.STATE_HIDDEN) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                // Near the end of the list the adapter is told the sheet is collapsed; with 12
                // items and index 8, 12 - 8 = 4 is below 5.
                if (mShopInfoAdapter.itemCount - newSelectedAddress < 5) {
                    mShopInfoAdapter.currentState = BottomSheetBehavior.STATE_COLLAPSED
                }
                mBinding.pcSearchBottomSheet.mMapModeShopListView.smoothScrollToPosition(newSelectedAddress)
                // Gives the collapse 500 ms before setBottomSheetHeight resizes the peek to the
                // selected row.
                bottomSheetDelay = 500
                setBottomSheetHeight(newSelectedAddress)
            } else {
                mBinding.pcSearchBottomSheet.mMapModeShopListView.smoothScrollToPosition(newSelectedAddress)
            }
        })

        mBinding.pcSearchBottomSheet.mMapModeShopListView.adapter = mShopInfoAdapter


        mShopListLayoutManager = NPGScrollDisableLinearLayoutManager(parentActivity)
        mBinding.pcSearchBottomSheet.mMapModeShopListView.layoutManager = mShopListLayoutManager

        // List-mode adapter with selection turned off; every row click opens shop details and logs
        // the list-detail view.
        mShopInfoListModeAdapter =
            NPGPCShopSearchShopAdapter(parentActivity, mOnClickListener = {
                val data = it.tag as NPGShopFindShopInfo

                moveShopDetailInfo(
                    data.mShopSeq,
                    data.mIsUserShop,
                )

                AnalyticsLogger.create().logScreenView("pcsearch_maplist_detail")
            }, mIsSelection = false)


        mBinding.mListModeShopListView.adapter = mShopInfoListModeAdapter

        // First area level: picking a parent selects it and loads its second-level areas into the
        // child adapter. The !! holds because both adapters are assigned in this method before any
        // click can arrive.
        mAreaParentsAdapter = NPGPCShopSearchAreaAdapter(parentActivity, {
            val position = it.tag as Int
            mAreaParentsAdapter!!.run {
                setSelectedItem(position)
                mAreaChildAdapter!!.setItem(
                    getItem(position).mFirstArea.mAreaName,
                    getItem(position).mSecondAreaList,
                )
                notifyDataSetChanged()
                mAreaChildAdapter!!.notifyDataSetChanged()
            }
        })
        mBinding.mAreaPatentsRecyclerView.adapter = mAreaParentsAdapter

        // Second area level: closes the picker, runs an area search by mAreaNo and writes the
        // parent name, a space and the area name into the keyword box.
        mAreaChildAdapter = NPGPCShopSearchChildAreaAdapter(parentActivity, childClick@{
            val position = it.tag as Int
            closeLocaleSearchView()
            refreshTabState(mBinding.mBtnMap)
            mAreaChildAdapter!!.run {
                if (itemCount < position) {
                    return@childClick
                }
                sendFindAreaRequest(getItem(position).getData().mAreaNo)

                val item = getItem(position)

                val address = item.getParent() + " " + item.getData().mAreaName

                mBinding.mSearchKeywordView.setText(address)
            }
        })
        mBinding.mAreaChildRecyclerView.adapter = mAreaChildAdapter

        //Initial Setting
        refreshTabState(mBinding.mBtnMap)
        refreshViewMode(ViewMode.MAP)
        // Without both consent and permission, both empty views show the location message until a
        // search result replaces it.
        if (mIsPermissionGranted && mIsLocationAgree) {
            mBinding.vwListModeEmptyView.visibility = View.GONE
            mBinding.pcSearchBottomSheet.tvEmptyView.visibility = View.GONE
        } else {
            mBinding.mListModeEmptyView.text = getString(R.string.shop_empty_location)
            mBinding.vwListModeEmptyView.visibility = View.VISIBLE
            mBinding.pcSearchBottomSheet.tvEmptyView.visibility = View.VISIBLE
        }
        // Applies the stored filter; before the map is ready, the refresh inside returns without
        // drawing anything.
        setFilterMode(mFilterMode)
    }

    /**
     * Entry point for choosing a filter from outside. When attached, it first clicks the map tab,
     * which runs that tab's logic and may start a location or around search, then applies the
     * filter. When not attached, the mode is only stored for initView.
     */
    fun selectFilter(filter: FilterMode) {
        if (isAdded) {
            mBinding.mBtnMap.performClick()
            setFilterMode(filter)
        } else {
            mFilterMode = filter
        }
    }


    private fun hideKeyBoard() {
        val imm =
            parentActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(mBinding.mSearchKeywordView.windowToken, 0)
    }

    /**
     * Makes the map visible on every call but starts the map view only once. Marker styles,
     * listeners and the first server request all happen in onMapReady, so nothing that needs
     * kakaoMap or labelLayer works before then.
     */
    private fun initMap() {
        mBinding.mvSearch.visibility = View.VISIBLE

        if (mIsMapInitComplete) return
        mBinding.mvSearch.start(
            object : MapLifeCycleCallback() {
                override fun onMapDestroy() {
                }

                override fun onMapError(error: Exception) {
                }
            },
            object : KakaoMapReadyCallback() {
                override fun onMapReady(map: KakaoMap) { // kakaoMap 이 정상적으로 인증이 되었을 때 호출 됨, 인증 후 API 사용하는 코드 적용
                    kakaoMap = map

                    // Rank ordering lets changeRank in labelUpdate lift the selected marker and
                    // its balloon above the others.
                    labelLayer = map.labelManager?.addLayer(
                        LabelLayerOptions.from().setOrderingType(OrderingType.Rank),
                    )


                    // Registers five styles by id. createLabel, labelUpdate and the map click
                    // listener look them up by these exact strings, and shops with mIsUserShop use
                    // the registShop pair.
                    val registShop = LabelStyles.from("registShop", LabelStyle.from(R.drawable.marker_map_basic_searchshop_rh))
                    val registShopSelected = LabelStyles.from("registShopSelected", LabelStyle.from(R.drawable.marker_map_basic_searchshop_pop_rh))

                    val unregistShop = LabelStyles.from("unregistShop", LabelStyle.from(R.drawable.marker_map_basic_searchshop_lh))
                    val unregistShopSelected = LabelStyles.from("unregistShopSelected", LabelStyle.from(R.drawable.marker_map_basic_searchshop_pop_lh))

                    val myPosition = LabelStyles.from("MyPosition", LabelStyle.from(R.drawable.img_map_my_location).setAnchorPoint(0.5f, 0.5f))

                    map.labelManager?.addLabelStyles(registShop, registShopSelected, unregistShop, unregistShopSelected, myPosition)

                    //내위치 polygon, label 그려야함.
                    myPositionLabel = labelLayer?.addLabel(
                        LabelOptions.from("MyPosition", getMyMapPoint())
                            .setStyles(map.labelManager?.getLabelStyles("MyPosition")),
                    )

                    // The MyPosition label is added but shown only with both consent and
                    // permission, together with a mostly transparent black circle of radius 100
                    // around it; without them, getMyMapPoint supplies the fallback point.
                    if (mIsLocationAgree && mIsPermissionGranted) {
                        val pg = PolygonOptions.from(
                            DotPoints.fromCircle(
                                getMyMapPoint(),
                                100f,
                            ),
                            Color.parseColor("#19000000"),
                        )
                        myPositionPolygon = map.shapeManager?.layer?.addPolygon(pg)
                        labelLayer?.getLabel("MyPosition")?.show()
                    } else{
                        labelLayer?.getLabel("MyPosition")?.hide()
                    }




                    // Replays a list stored by refreshMarker before the map was ready; if that
                    // stored list is empty, the camera goes to the user's point instead.
                    mShopMapList?.run {
                        refreshMarker(this)
                        if (this.isEmpty()) {
                            val cu =
                                CameraUpdateFactory.newCenterPosition(
                                    LatLng.from(
                                        getMyMapPoint().latitude - 0.005,
                                        getMyMapPoint().longitude,
                                    ),
                                    14,
                                )

                            map.moveCamera(cu)
                        }
                    }

                    // Only shop markers have numeric ids, so taps on MyPosition or balloon labels
                    // are consumed without effect.
                    map.setOnLabelClickListener { kakaoMap, layer, label ->

                        if (label?.labelId?.toIntOrNull() == null) return@setOnLabelClickListener true
                        labelUpdate(label!!)
                        true
                    }


                    // Set before the listeners and before sendGetoAreaRequest, whose success path
                    // leads to refreshShopInfoList, which returns early while this is false.
                    mIsMapInitComplete = true
                    map.setOnCameraMoveStartListener { kakaoMap, gestureType ->
                        mIsMapTab = false
                    }
                    // After a known gesture moves the camera without a preceding map tap, this
                    // shows the re-search and my-location buttons and marks the location button
                    // unselected.
                    map.setOnCameraMoveEndListener { kakaoMap, cameraPosition, gestureType ->
                        if (gestureType != GestureType.Unknown && mIsMapTab == false) {
                            mBinding.mBtnResearch.visibility = View.VISIBLE
                            mBinding.mMyLocationView.visibility = View.VISIBLE
                            mBinding.mMyLocationView.isSelected = false
                        }
                    }
                    // Tapping the map toggles the sheet. On close, every marker of the current
                    // list gets its normal style back and every balloon is hidden; both buttons
                    // are hidden either way.
                    map.setOnMapClickListener { _, _, _, _ ->
                        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_HIDDEN) {
                            openShopInfoList()
                        } else {
                            closeShopInfoList()
                            mCurrentShopList.forEach {
                                labelLayer?.getLabel(it.mPosition.toString())?.apply {
                                    changeStyles(map.labelManager?.getLabelStyles(if (it.mIsUserShop) "registShop" else "unregistShop" ))
                                }
                                labelLayer?.getLabel("calloutBalloonLabel" + it.mPosition.toString())?.hide()
                            }
                        }
                        mBinding.mBtnResearch.visibility = View.GONE
                        mBinding.mMyLocationView.visibility = View.GONE
                        mIsMapTab = true
                    }
                    map.logo?.setPosition(5, 0f, 0f)
                    // First server call after the map is ready; its success path starts the
                    // location search or opens the sheet.
                    sendGetoAreaRequest()

                    // Without location, the camera goes to the default or fallback point from
                    // getMyMapPoint, shifted south by the same 0.005 degrees.
                    if (!(mIsPermissionGranted and mIsLocationAgree)) {
                        val cu =
                            CameraUpdateFactory.newCenterPosition(
                                LatLng.from(
                                    getMyMapPoint().latitude - 0.005,
                                    getMyMapPoint().longitude,
                                ),
                                14,
                            )
                        map.moveCamera(cu)
                    }
                }
            },
        )
    }

    /**
     * Highlights one marker: every other shop gets the normal style, rank 0 and a hidden balloon.
     * The chosen one gets the selected style, a shown balloon, rank 1 for both, the adapter
     * selection, an opened sheet sized to its row and the list scrolled to put it at the top. The
     * label id is parsed as an index into mCurrentShopList, so only numeric ids may reach here.
     */
    private fun labelUpdate(selectedLabel: Label) {
        val selectedAddressPosition: Int = selectedLabel.labelId.toInt()
        val selectedAddress: NPGShopFindShopInfo = mCurrentShopList[selectedAddressPosition]

        val otherShops = mCurrentShopList.filter {
            it.mPosition != selectedAddressPosition
        }
        otherShops.forEach { shop ->
            val shopLabel = labelLayer?.getLabel(shop.mPosition.toString())
            kakaoMap?.labelManager?.run {
                shopLabel?.changeStyles(this.getLabelStyles(if (shop.mIsUserShop) "registShop" else "unregistShop" ))
            }
            val balloonLabel = labelLayer?.getLabel("calloutBalloonLabel" + shop.mPosition.toString())
            balloonLabel?.hide()
            balloonLabel?.changeRank(0L)
            shopLabel?.changeRank(0L)
        }

        labelLayer?.getLabel(selectedLabel.getLabelId())?.also { label ->
            kakaoMap?.labelManager?.run {
                label.changeStyles(this.getLabelStyles(if (selectedAddress.mIsUserShop) "registShopSelected" else "unregistShopSelected" ))
            }
        }

        labelLayer?.getLabel("calloutBalloonLabel" + selectedLabel.getLabelId())?.also {
            it.show()
        }

        labelLayer?.getLabel(selectedLabel.getLabelId())?.also { label ->
            label.changeRank(1L)
        }

        labelLayer?.getLabel("calloutBalloonLabel" + selectedLabel.getLabelId())?.also { label ->
            label.changeRank(1L)
        }

        mShopInfoAdapter.setSelectedItem(selectedLabel.getLabelId().toInt())
        mShopInfoAdapter.notifyDataSetChanged()

        openShopInfoList()

        setBottomSheetHeight(selectedAddressPosition)

        mShopListLayoutManager!!.scrollToPositionWithOffset(selectedAddressPosition, 0)

    }

    /**
     * Opens the shop screen in NPGMyPCActivity with CLEAR_TOP and SINGLE_TOP, passing the view
     * mode, member flag and shop seq. It launches nothing when the fragment has no activity, but
     * still logs the click for the current view mode.
     */
    private fun moveShopDetailInfo(shopSeq: Int, isMember: Boolean) {

        AnalyticsLogger.create().logScreenView("pcsearch_detail")

        activity?.run {
            launchActivity(Intent(this, NPGMyPCActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                putExtra(
                    "key_extra_my_pc_room_view_mode",
                    NPGMyPCActivity.PCViewMode.SHOP_INFO,
                )
                putExtra("key_extra_my_pc_room_member", isMember)
                putExtra("key_extra_my_pc_room_seq", shopSeq)
            })
        }
        if (mViewMode == ViewMode.LIST) {
            AnalyticsLogger.create().logClick("PccfSrchClk")
        } else {
            AnalyticsLogger.create().logClick("PccfSrchMapClk")
        }
    }

    private fun openAlphaView() {
        if (mBinding.mAlphaView.visibility == View.GONE) {
            mBinding.mAlphaView.visibility = View.VISIBLE
        }
    }

    private fun openLocaleSearchView() {
        if (mBinding.mLocaleLayout.visibility == View.GONE) {
            mBinding.mLocaleLayout.visibility = View.VISIBLE
        }
        this.openAlphaView()
    }

    private fun openSearchLayoutAlphaView() {
        if (mBinding.mSearchLayoutAlphaView.visibility == View.GONE) {
            mBinding.mSearchLayoutAlphaView.visibility = View.VISIBLE
        }
    }

    /**
     * The under-fourteen path uses the default 1 and the adult path in checkLocationAgree passes
     * 2; the result returns through selfAuthResultLauncher.
     */
    private fun openSelfAuth(purpose: Int = 1) {
        NPGSelfAuthActivity.launch(
            selfAuthResultLauncher,
            requireActivity(),
            NPGSelfAuthArgs(purpose),
        )
    }

    /**
     * Only a hidden sheet is moved to collapsed, with the 500 ms peek delay; a visible sheet keeps
     * its state.
     */
    private fun openShopInfoList() {
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_HIDDEN) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            mBinding.mMyLocationView.visibility = View.VISIBLE
            bottomSheetDelay = 500
        }
        mIsVisibleShopInfoForMapMode = true
    }


    /**
     * Redraws all shop markers for the given list. When not in MAP mode or before onMapReady, it
     * only stores the list for later. Otherwise it removes every marker and balloon, sets each
     * shop's mPosition to its list index, creates fresh labels, clears the stored list and centres
     * on the first shop with the 0.005 southward shift. Filter lists share shop objects, so this
     * renumbering also writes into them.
     */
    private fun refreshMarker(getoAddressList: List<NPGShopFindShopInfo>) {
        if (mViewMode != ViewMode.MAP || mIsMapInitComplete == false) {
            mShopMapList = getoAddressList
            return
        }
        labelList.forEach {
            it.remove()
        }
        labelList.clear()
        balloonLabelList.forEach {
            it.remove()
        }
        balloonLabelList.clear()

        getoAddressList.size.run {
            repeat(this, {
                getoAddressList.get(it).mPosition = it
                createLabel(getoAddressList.get(it))
            })
        }

        mShopMapList = null

        if (getoAddressList.isNotEmpty()) {
            val cu =
                CameraUpdateFactory.newCenterPosition(
                    LatLng.from(
                        getoAddressList[0].mLatitude - 0.005,
                        getoAddressList[0].mLongitude,
                    ),
                    14,
                )
            kakaoMap?.moveCamera(cu)
        }
    }

    /**
     * Picks the registShop or unregistShop style; when the lookup gives null, neither marker nor
     * balloon is added for that shop.
     */
    private fun createLabel(data: NPGShopFindShopInfo) {
        var tmpLabel: Label? = null
        var labelStyles: LabelStyles? = null
        if (data.mIsUserShop) {
            labelStyles = kakaoMap?.labelManager?.getLabelStyles("registShop")
        } else {
            labelStyles = kakaoMap?.labelManager?.getLabelStyles("unregistShop")
        }
        if (labelStyles != null)
            tmpLabel = labelLayer?.addLabel(
                LabelOptions.from(data.mPosition.toString(),LatLng.from(data.mLatitude, data.mLongitude)).setStyles(labelStyles)
            )

        tmpLabel?.let {
            labelList.add(it)

            val resultLabel = createCalloutBalloonLabel(
                LatLng.from(data.mLatitude, data.mLongitude),
                data.mPosition.toString(),
                data.mShopName,
                data.mIsUserShop,
            )
            resultLabel?.let { balloonLabelList.add(resultLabel)
            // The shared transform makes the balloon move with its marker.
            tmpLabel.addShareTransform(resultLabel)
            }
        }
    }

    /**
     * Renders the callout layout with the shop name to a bitmap via ViewCapture and adds it
     * hidden. Its id is calloutBalloonLabel followed by the marker id, which is how labelUpdate
     * and the map click find it. Registered shops get a vertical pixel offset of -105, others -65.
     */
    private fun createCalloutBalloonLabel(
        position: LatLng,
        iconTag: String,
        shopName: String,
        isUserShop: Boolean
    ): Label? {
        val balloonLayout = getLayoutInflater().inflate(R.layout.item_npg_pc_shop_currentlocation_marker, null, false)
        balloonLayout.findViewById<TextView>(R.id.tvShopName).text = shopName
        val balloonImage = ViewCapture.capture(balloonLayout)
        return labelLayer?.addLabel(LabelOptions.from("calloutBalloonLabel" + iconTag, position)
            .setStyles(LabelStyle.from(balloonImage))
            .setVisible(false))?.apply {
            changePixelOffset(0f, if (isUserShop) -105f else -65f)
        }
    }


    /**
     * The error state shows the empty layout, whose refresh link repeats sendGetoAreaRequest, and
     * disables the view-mode button, both tabs and the search box; false restores them.
     */
    private fun refreshNetworkError(isError: Boolean) {
        if (isError) {
            mBinding.mEmptyLayout.visibility = View.VISIBLE
            mBinding.mBtnViewMode.isEnabled = false
            mBinding.mBtnLocaleSearch.isEnabled = false
            mBinding.mBtnMap.isEnabled = false
            mBinding.mSearchKeywordView.isEnabled = false
            AnalyticsLogger.create().logScreenView("error_view")

        } else {
            mBinding.mEmptyLayout.visibility = View.GONE
            mBinding.mBtnViewMode.isEnabled = true
            mBinding.mBtnLocaleSearch.isEnabled = true
            mBinding.mBtnMap.isEnabled = true
            mBinding.mSearchKeywordView.isEnabled = true
        }
    }

    /**
     * Shows the list for mFilterMode as markers and in both adapters, returning at once before the
     * map is ready. An empty list switches both modes to the empty message. isMyLocationSearch
     * forces the list-mode empty view with the location message even when shops were found;
     * sendFindAroundRequest passes it when consent or permission is missing.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun refreshShopInfoList(isMyLocationSearch:Boolean = false) {

        if (mIsMapInitComplete == false) return

        mCurrentShopList = when (mFilterMode) {
            FilterMode.ALL -> mShopList
            FilterMode.POINT -> mShopListFilteredPoint
            FilterMode.TIME_COUPON -> mShopListFilteredTimeTicket
            FilterMode.GETOAPP -> mShopListFilteredGetoApp
            FilterMode.KAKAO -> mShopListFilteredKakao
            FilterMode.NEW -> mShopListFilteredNew
            FilterMode.EVENT -> mShopListFilteredEvent
        }

        refreshMarker(mCurrentShopList)

        if (mCurrentShopList.count() == 0) { //empty View
            mBinding.pcSearchBottomSheet.tvEmptyView.setText(getString(R.string.shop_empty_music))

            mBinding.pcSearchBottomSheet.tvEmptyView.visibility = View.VISIBLE
            mBinding.vwListModeEmptyView.visibility =View.VISIBLE
            mBinding.mListModeEmptyView.setText(getString(R.string.shop_empty_music))

            mBinding.pcSearchBottomSheet.mMapModeShopListView.visibility = View.GONE
            mBinding.mListModeShopListView.visibility = View.GONE
        } else {
            mBinding.pcSearchBottomSheet.tvEmptyView.visibility = View.GONE
            mBinding.vwListModeEmptyView.visibility = View.GONE
            mBinding.pcSearchBottomSheet.mMapModeShopListView.visibility = View.VISIBLE
            mBinding.mListModeShopListView.visibility = View.VISIBLE

            mShopInfoAdapter.setItem(
                mCurrentShopList,
                (mIsLocationAgree && mIsPermissionGranted),
            )

            mShopInfoAdapter.notifyDataSetChanged()

            mShopInfoListModeAdapter.setItem(
                mCurrentShopList,
                (mIsLocationAgree && mIsPermissionGranted),
            )

            mShopInfoListModeAdapter.notifyDataSetChanged()
            // One-shot listener: after the new items are laid out, a collapsed map-mode sheet gets
            // its peek sized to the first row and is scrolled to the top.
            mBinding.pcSearchBottomSheet.mMapModeShopListView.viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        mBinding.pcSearchBottomSheet.mMapModeShopListView.viewTreeObserver.removeOnGlobalLayoutListener(
                            this,
                        )
                        if (currentBottomSheetState == BottomSheetBehavior.STATE_COLLAPSED &&
                            mViewMode == ViewMode.MAP
                        ) {
                            setBottomSheetHeight(0)
                            mBinding.pcSearchBottomSheet.mMapModeShopListView.scrollToPosition(
                                0,
                            )
                        }
                    }
                },
            )
            mBinding.pcSearchBottomSheet.mMapModeShopListView.scrollToPosition(0)
            mBinding.mListModeShopListView.scrollToPosition(0)
        }

        if(isMyLocationSearch) {
            mBinding.mListModeEmptyView.setText(getString(R.string.shop_empty_location))
            mBinding.vwListModeEmptyView.visibility = View.VISIBLE
        } else{
            mBinding.vwListModeEmptyView.visibility = if(mCurrentShopList.isEmpty()) View.VISIBLE else View.GONE
        }

        // refreshMarker above centred on the first shop; a pending my-location request then moves
        // the camera back to the user.
        if (mIsRefreshMyLocation) {
            mIsRefreshMyLocation = false
            val cu =
                CameraUpdateFactory.newCenterPosition(
                    LatLng.from(
                        getMyMapPoint().latitude - 0.005,
                        getMyMapPoint().longitude,
                    ),
                    14,
                )
            kakaoMap?.moveCamera(cu)
        }
    }

    /**
     * Moves the tab underline to the chosen tab. Choosing the map tab also closes the area picker
     * and shows the my-location button. Selection changes only when the button is not already
     * selected, leaving one of the two tab buttons selected.
     */
    private fun refreshTabState(selectedBtn: View) {
        if (selectedBtn == mBinding.mBtnLocaleSearch) {
            mBinding.vLocaleTabDivider.visibility = View.VISIBLE
            mBinding.vMapTabDivider.visibility = View.INVISIBLE
        } else {
            mBinding.vLocaleTabDivider.visibility = View.INVISIBLE
            mBinding.vMapTabDivider.visibility = View.VISIBLE
            if (mBinding.mLocaleLayout.visibility == View.VISIBLE) {
                closeLocaleSearchView()
            }
            mBinding.mMyLocationView.visibility = View.VISIBLE
        }
        if (selectedBtn.isSelected) return
        mBinding.mBtnLocaleSearch.isSelected = false
        mBinding.mBtnMap.isSelected = false
        selectedBtn.isSelected = true
    }

    /**
     * Switches layouts and sheet state for the mode, then closes the area picker. MAP collapses
     * the sheet and hides the filter bar; LIST hides the sheet and shows the filter bar, with the
     * view-mode icon and map-tab text swapped to match.
     */
    private fun refreshViewMode(viewMode: ViewMode) {
        mViewMode = viewMode
        if (viewMode == ViewMode.MAP) {
            mBinding.clListLayout.visibility = View.GONE
            mBinding.clMapLayout.visibility = View.VISIBLE
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            mBinding.mBtnViewMode.setImageResource(R.drawable.icon_biz_list_w)
            mBinding.mBtnMap.setText(R.string.btn_nearby_shop_list_title)
            mBinding.vFilterBackground.visibility = View.GONE
            mBinding.llFilterLayout.visibility = View.GONE
        } else {
            mBinding.clListLayout.visibility = View.VISIBLE
            mBinding.clMapLayout.visibility = View.GONE
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            mBinding.mBtnViewMode.setImageResource(R.drawable.icon_biz_map_w)
            mBinding.mBtnMap.setText(R.string.btn_nearby_shop_map_title)
            mBinding.vFilterBackground.visibility = View.VISIBLE
            mBinding.llFilterLayout.visibility = View.VISIBLE
        }
        closeLocaleSearchView()
    }

    /** 퍼미션이 체크되지 않은 모든 퍼미션에 대해 퍼미션 요청 **/
    private fun requestAllUsedPermissions(requestAllUsedPermissions: Array<String>) {
        requestPermissions(
            requestAllUsedPermissions,
            REQUEST_CODE_PERMISSION_LOCATION,
        )
    }

    /**
     * Returns true only when a search was sent, which tells the editor action it was handled. The
     * trimmed keyword needs at least 2 characters, so " a " is rejected. It is also rejected when
     * any prohibited word contains it, ignoring case.
     */
    private fun searchKeyword(): Boolean {
        AnalyticsLogger.create().logScreenView("pcsearch_word")
        this.closeSearchLayoutAlphaView()

        val keyWord = mBinding.mSearchKeywordView.text.toString().trim()

        if (keyWord.length < 2) {
            CustomToast.makeTextFromSequence(
                requireContext(),
                getString(R.string.search_keyword_invalid),
                Toast.LENGTH_SHORT,
            )
                .show()
            return false
        }

        var isProhibitedString = false
        mProhibitedWordList?.run {
            this.forEach {
                if (it.contains(keyWord, true)) {
                    isProhibitedString = true
                    return@forEach
                }
            }
            if (isProhibitedString) {
                CustomToast.makeTextFromSequence(
                    requireContext(),
                    getString(R.string.search_keyword_invalid),
                    Toast.LENGTH_SHORT,
                )
                    .show()
                return false
            }
        }

        sendFindRelationRequest(keyWord)

        // In map mode the sheet is collapsed so the results show as a peek list.
        if (bottomSheetBehavior.state != BottomSheetBehavior.STATE_COLLAPSED && mViewMode == ViewMode.MAP) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }

        hideKeyBoard()

        refreshTabState(mBinding.mBtnMap)
        AnalyticsLogger.create().logClick("PccfSrchFind")
        return true
    }

    /**
     * Area search for one second-level area around the point from getMyMapPoint. On success, the
     * result replaces all filter lists and a map-mode sheet is collapsed. On error, the loading
     * dialog is dismissed before the base callback handles the error.
     */
    private fun sendFindAreaRequest(area2ndSN: Int) {

        AppUtils.showLoading(mLoadingDialog)


        val mapPoint = getMyMapPoint()

        val body = JSONObject()
        body.put("areaChildSN", area2ndSN)
        body.put("latitude", mapPoint.latitude)
        body.put("longitude", mapPoint.longitude)

        ApiFactory.createEncApi().getShopFindArea(
            NPGShopFindAreaReq(mapPoint.latitude, mapPoint.longitude, area2ndSN),
        )
            .enqueue(object : ApiCallback2<NPGShopFindAroundRes>(parentActivity) {
                override fun onFinishWithSuccess(result: NPGShopFindAroundRes) {
                    filterShopList(result.mShopAddressList)
                    refreshShopInfoList()
                    if (bottomSheetBehavior.state != BottomSheetBehavior.STATE_COLLAPSED && mViewMode == ViewMode.MAP) {
                        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    }
                    AppUtils.dismissLoading(mLoadingDialog)
                }

                override fun onFinishWithError(message: String, errorCode: Int) {
                    AppUtils.dismissLoading(mLoadingDialog)
                    super.onFinishWithError(message, errorCode)
                }
            })
    }

    /**
     * Around search with two points: currentLocation from getMyMapPoint and a search point. Before
     * onMapReady the search point is also the user's point; afterwards it is mapPoint or the map's
     * screen centre, so the re-search button, which passes nothing, searches what is visible. The
     * 0,0 centre fallback applies only without a map, when mIsMapInitComplete is still false and
     * it goes unused.
     */
    private fun sendFindAroundRequest(mapPoint: LatLng? = null) {
        val centerPoint = kakaoMap?.fromScreenPoint(
            kakaoMap!!.viewport.width() / 2,
            kakaoMap!!.viewport.height() / 2,
        ) ?: LatLng.from(0.0, 0.0)


        val currentLocation =
            getMyMapPoint()

        val searchPoint =
            if (mIsMapInitComplete == false) LatLng.from(
                currentLocation.latitude,
                currentLocation.longitude
            ) else (mapPoint ?: centerPoint)

        AppUtils.showLoading(mLoadingDialog)


        ApiFactory.createEncApi().getShopFindAround(
            NPGShopFindAroundReq(
                currentLocation.latitude,
                currentLocation.longitude,
                searchPoint.latitude,
                searchPoint.longitude,
            ),
        )
            .enqueue(object : ApiCallback2<NPGShopFindAroundRes>(parentActivity) {
                override fun onFinishWithSuccess(result: NPGShopFindAroundRes) {
                    filterShopList(result.mShopAddressList)
                    // Passes true when consent or permission is missing, so list mode shows the
                    // location message.
                    refreshShopInfoList(!mIsLocationAgree || !mIsPermissionGranted)

                    if (mViewMode == ViewMode.MAP) {
                        openShopInfoList()
                    }
                    AppUtils.dismissLoading(mLoadingDialog)
                }

                override fun onFinishWithError(message: String, errorCode: Int) {
                    super.onFinishWithError(message, errorCode)
                    AppUtils.dismissLoading(mLoadingDialog)
                }
            })
    }

    /**
     * Keyword search centred on the point from getMyMapPoint; this callback also receives
     * mLoadingDialog.
     */
    private fun sendFindRelationRequest(searchText: String) {
        val mapPoint = getMyMapPoint()

        AppUtils.showLoading(mLoadingDialog)

        ApiFactory.createEncApi().getShopFindKeyword(
            NPGShopFindRelationReq(
                mapPoint.latitude,
                mapPoint.longitude,
                searchText.trim(),
            ),
        ).enqueue(object : ApiCallback2<NPGShopFindAroundRes>(parentActivity, mLoadingDialog) {

            override fun onFinishWithError(message: String, errorCode: Int) {
                AppUtils.dismissLoading(mLoadingDialog)
                super.onFinishWithError(message, errorCode)
            }

            override fun onFinishWithSuccess(result: NPGShopFindAroundRes) {
                filterShopList(result.mShopAddressList)
                refreshShopInfoList()
                AppUtils.dismissLoading(mLoadingDialog)
            }
        })
    }

    /**
     * Init request, run from onMapReady and from the error refresh link. It stores the default
     * location, loads the area tree with the first parent preselected and stores the prohibited
     * words. With consent and permission it then starts the location search; otherwise it just
     * opens the sheet. An empty area list is shown as a network error. On failure, codes accepted
     * by isShowDialogCode get a dialog and others get the error layout.
     */
    private fun sendGetoAreaRequest() {
        AppUtils.showLoading(mLoadingDialog)

        ApiFactory.createEncApi().getShopFindInit().enqueue(object : ApiCallback2<NPGShopFindInitRes>(parentActivity) {
            override fun onFinishWithSuccess(result: NPGShopFindInitRes) {
                mDefaultLocation = LatLng.from(
                    result.mDefaultLatitude,
                    result.mDefaultLongitude
                )

                if (result.mAreaList.isNotEmpty()) {
                    result.mAreaList[0].mIsSelected = true
                    mAreaChildAdapter!!.setItem(
                        result.mAreaList[0].mFirstArea.mAreaName,
                        result.mAreaList[0].mSecondAreaList,
                    )
                }
                mAreaParentsAdapter!!.setItem(result.mAreaList)
                mAreaParentsAdapter!!.notifyDataSetChanged()
                mAreaChildAdapter!!.notifyDataSetChanged()
                mProhibitedWordList = result.mProhibitedWordList

                if (mIsPermissionGranted && mIsLocationAgree) {
                    sendRequestMyLocation()
                } else {
                    openShopInfoList()
                }

                AppUtils.dismissLoading(mLoadingDialog)
                refreshNetworkError(result.mAreaList.isEmpty())
            }

            override fun onFinishWithError(message: String, errorCode: Int) {
                if (isShowDialogCode(errorCode)) {
                    showErrorAlertMessage(errorCode, message)
                } else {
                    refreshNetworkError(true)
                }
                AppUtils.dismissLoading(mLoadingDialog)
            }
        })
    }

    /**
     * With isRefreshMapView true (the default), this also runs an around search at the user's
     * point and lets that result re-centre on the user. With false, used by the my-location
     * button, it only moves the camera and redraws the MyPosition label.
     */
    @SuppressLint("MissingPermission")
    private fun sendRequestMyLocation(isRefreshMapView: Boolean = true) {
        // Without agreement and permission nothing is registered, but the around search below
        // still runs.
        if ((mIsLocationAgree and mIsPermissionGranted)) {
            mIsLocationUpdateRequested = true
            registerLocationUpdates()


            if (mBinding.mvSearch != null && kakaoMap != null) {
                val cu =
                    CameraUpdateFactory.newCenterPosition(
                        LatLng.from(
                            getMyMapPoint().latitude - 0.005,
                            getMyMapPoint().longitude,
                        ),
                        14,
                    )
                kakaoMap?.moveCamera(cu)

                // The previous MyPosition label is removed and a new one is added at the current
                // point.
                myPositionLabel?.remove()
                myPositionLabel = labelLayer?.addLabel(
                    LabelOptions.from("MyPosition", getMyMapPoint())
                        .setStyles(kakaoMap?.labelManager?.getLabelStyles("MyPosition")),
                )

                mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            }
            if (isRefreshMapView) mIsRefreshMyLocation = true
        }
        if(isRefreshMapView) sendFindAroundRequest(getMyMapPoint())
    }

    // Set once updates are first asked for, so that onResume registers them again after onPause.
    private var mIsLocationUpdateRequested = false

    /**
     * The network provider is preferred over GPS. Updates arrive at most every 1000 ms and after
     * 1 m of movement.
     */
    @SuppressLint("MissingPermission")
    private fun registerLocationUpdates() {
        if (mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            mLocationManager.requestLocationUpdates(
                LocationManager.NETWORK_PROVIDER,
                1000L,
                1f,
                mLocationListener,
            )
        } else if (mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            mLocationManager.requestLocationUpdates(
                LocationManager.GPS_PROVIDER,
                1000L,
                1f,
                mLocationListener,
            )
        }
    }

    /**
     * Sends all stored consent flags with one of them changed. For a user fourteen or older the
     * location flag carries the new value and the under-fourteen flag keeps its stored value; for
     * a younger user it is the other way round. On success, mIsLocationAgree is flipped and stored
     * in the matching preference, and a toast reports the change with today's date as yyyy.MM.dd.
     * The flow then continues to initMap or checkPermission.
     */
    private fun sendUpdateAgreement(isLocationAgree: Boolean) {
        AppPreferences.getInstance(parentActivity).run {

            try {
                ApiFactory.createEncApi().getUserAgreeUpdate(
                    NPGUserAgreeUpdateReq(
                        isPushAgree(),
                        if (!UserSessionManager.isUnderFourteen) isLocationAgree else this.isLocationAgree(),
                        isNightPushAgree(),
                        isRemainTimePushAgree(),
                        isSpendReceivePointPushAgree(),
                        if (!UserSessionManager.isUnderFourteen) isUnderFourteenLocationAgree() else isLocationAgree,
                    ),
                )
                    .enqueue(object : ApiCallback2<NPGAPIResult>(parentActivity, mLoadingDialog) {
                        override fun onFinishWithSuccess(result: NPGAPIResult) {
                            // Flipped rather than taken from the argument; every caller passes
                            // mIsLocationAgree.not(), so both give the same value.
                            mIsLocationAgree = mIsLocationAgree.not()
                            val SIMPLE_DATE_FORMAT = "yyyy.MM.dd"
                            val sdf = SimpleDateFormat(SIMPLE_DATE_FORMAT, Locale.getDefault())
                            val currentTime = Date()
                            val msg = String.format(
                                getString(if (mIsLocationAgree) R.string.alert_toast_agreed_boxing else R.string.alert_toast_cancel_boxing),
                                sdf.format(currentTime),
                            )

                            if (!UserSessionManager.isUnderFourteen) {
                                this@run.setLocationAgree(mIsLocationAgree)
                            } else {
                                setUnderFourteenLocationAgree(mIsLocationAgree)
                            }

                            CustomToast.makeTextFromSequence(
                                parentActivity,
                                msg,
                                Toast.LENGTH_SHORT,
                            ).show()
                            // With permission already held the map starts; otherwise the
                            // permission flow runs next, and its result ends in initMap.
                            if (mIsPermissionGranted) {
                                initMap()
                            } else {
                                checkPermission()
                            }
                        }
                    })
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Waits for a layout pass in which the row at position is bound as a shop view holder; footer
     * or unbound rows keep it waiting. After bottomSheetDelay ms it sets peekHeight to that row's
     * height plus component_large_margin: a 200 px row and a 32 px margin give 232 px.
     */
    private fun setBottomSheetHeight(position: Int) {
        mBinding.pcSearchBottomSheet.mMapModeShopListView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {

                val lastItem = mBinding.pcSearchBottomSheet.mMapModeShopListView.findViewHolderForAdapterPosition(position)
                if (lastItem is NPGPCShopSearchShopViewHolder) {
                    mBinding.pcSearchBottomSheet.mMapModeShopListView.viewTreeObserver.removeOnGlobalLayoutListener(
                        this,
                    )

                    Handler(Looper.getMainLooper()).postDelayed({
                        bottomSheetBehavior.peekHeight =
                            lastItem.height + resources.getDimension(R.dimen.component_large_margin).toInt()
                        bottomSheetDelay = 0
                    }, bottomSheetDelay.toLong())
                }
            }
        })
    }

    /**
     * Marks only the chosen filter as selected in both filter bars and redraws the list; the
     * refresh runs synchronously between the loading dialog's show and dismiss.
     */
    private fun setFilterMode(filterMode: FilterMode) {
        mFilterMode = filterMode

        mBinding.tvFilterAll.isSelected = FilterMode.ALL == filterMode
        mBinding.tvFilterPoint.isSelected = FilterMode.POINT == filterMode
        mBinding.tvFilterTimeCoupon.isSelected = FilterMode.TIME_COUPON == filterMode
        mBinding.tvFilterMobile.isSelected = FilterMode.GETOAPP == filterMode
        mBinding.tvFilterKakao.isSelected = FilterMode.KAKAO == filterMode
        mBinding.tvFilterNew.isSelected = FilterMode.NEW == filterMode
        mBinding.tvFilterEvent.isSelected = FilterMode.EVENT == filterMode

        mBinding.pcSearchBottomSheet.run {
            tvFilterAllBottomSheet.isSelected = FilterMode.ALL == filterMode
            tvFilterPointBottomSheet.isSelected = FilterMode.POINT == filterMode
            tvFilterTimeCouponBottomSheet.isSelected = FilterMode.TIME_COUPON == filterMode
            tvFilterMobileBottomSheet.isSelected = FilterMode.GETOAPP == filterMode
            tvFilterKakaoBottomSheet.isSelected = FilterMode.KAKAO == filterMode
            tvFilterNewBottomSheet.isSelected = FilterMode.NEW == filterMode
            tvFilterEventBottomSheet.isSelected = FilterMode.EVENT == filterMode
        }

        mLoadingDialog.show()
        refreshShopInfoList()
        mLoadingDialog.dismiss()
    }

    /**
     * Wires every click, editor and text listener; runs once from onViewCreated, after initView
     * has built the adapters.
     */
    private fun setupListener() { //지도 화면
        // My-location button: asks for consent first, then permission, and only with both moves to
        // the user, without a new search.
        mBinding.mMyLocationView.setOnClickListener {
            AnalyticsLogger.create().logScreenView("pcsearch_map_location")
            if (!mIsLocationAgree) {
                this@NPGPCShopSearchFragment.checkLocationAgree()
                return@setOnClickListener
            }
            if (!mIsPermissionGranted) {
                this@NPGPCShopSearchFragment.checkPermission()
                return@setOnClickListener
            }
            this@NPGPCShopSearchFragment.sendRequestMyLocation(false)
            it.isSelected = true
        }


        // Map tab. In LIST mode it passes the consent and permission gates and then searches
        // around the user; in MAP mode it opens the sheet and searches around the current map
        // centre.
        mBinding.mBtnMap.setOnClickListener {
            AnalyticsLogger.create().logScreenView("pcsearch_near")
            refreshTabState(it)

            if (mViewMode == ViewMode.LIST) {
                AnalyticsLogger.create().logClick("PccfSrchSrnd")

                mBinding.llFilterLayout.visibility = View.VISIBLE
                if (!mIsLocationAgree) {
                    this@NPGPCShopSearchFragment.checkLocationAgree()
                    return@setOnClickListener
                }
                if (!mIsPermissionGranted) {
                    this@NPGPCShopSearchFragment.checkPermission()
                    return@setOnClickListener
                }
                this@NPGPCShopSearchFragment.sendRequestMyLocation()
            } else if (mViewMode == ViewMode.MAP) {
                AnalyticsLogger.create().logClick("PccfSrchMapTab")

                openShopInfoList()
                this@NPGPCShopSearchFragment.sendFindAroundRequest()
                this@NPGPCShopSearchFragment.hideKeyBoard()
            }
        }

        // Area tab: hides the sheet and keyboard, resets the picker to the first parent area when
        // areas are loaded, then shows the picker.
        mBinding.mBtnLocaleSearch.setOnClickListener {
            if (mViewMode == ViewMode.LIST) {

                AnalyticsLogger.create().logClick("PccfSrchArea")
            } else if (mViewMode == ViewMode.MAP) {

                AnalyticsLogger.create().logClick("PccfSrchMapArea")
            }
            AnalyticsLogger.create().logScreenView("pcsearch_region")
            refreshTabState(it)
            closeShopInfoList()
            hideKeyBoard()
            mAreaParentsAdapter!!.run {
                if (this.itemCount > 0) {
                    mAreaParentsAdapter!!.setSelectedItem(0)
                    mAreaChildAdapter!!.setItem(
                        mAreaParentsAdapter!!.getItem(0).mFirstArea.mAreaName,
                        mAreaParentsAdapter!!.getItem(0).mSecondAreaList,
                    )
                    mAreaParentsAdapter!!.notifyDataSetChanged()
                    mAreaChildAdapter!!.notifyDataSetChanged()
                }
            }
            openLocaleSearchView()
        }

        // Re-search button, shown after the user pans: searches around the current screen centre
        // and hides itself.
        mBinding.mBtnResearch.setOnClickListener {
            AnalyticsLogger.create().logClick("PccfSrchResrch")
            AnalyticsLogger.create().logScreenView("pcsearch_map_re")
            refreshTabState(mBinding.mBtnMap)
            mBinding.mBtnResearch.visibility = View.GONE
            sendFindAroundRequest()
        }

        mBinding.mLocaleLayout.setOnClickListener {
            closeLocaleSearchView()
        }

        // Only the IME search action is handled; searchKeyword's result tells the editor whether
        // the action was consumed.
        mBinding.mSearchKeywordView.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    return@setOnEditorActionListener this@NPGPCShopSearchFragment.searchKeyword()
                }

                else -> false
            }
        }

        mBinding.mSearchKeywordView.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                // The clear button is shown only while the box holds text.
                override fun afterTextChanged(s: Editable?) {
                    s?.run {
                        if (toString().isEmpty()) {
                            mBinding.mSearchKeywordClearView.visibility = View.GONE
                            return
                        }
                    }
                    mBinding.mSearchKeywordClearView.visibility = View.VISIBLE
                }
            },
        )

        // Tapping the dim overlay closes the area picker, and the overlay is kept visible while
        // the sheet is expanded.
        mBinding.mAlphaView.setOnClickListener {
            this@NPGPCShopSearchFragment.closeLocaleSearchView()
            if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                openAlphaView()
            }
        }

        // Tapping the search box collapses an expanded sheet, closes the picker and shows the
        // search overlay.
        mBinding.mSearchKeywordView.setOnClickListener {
            if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
            this@NPGPCShopSearchFragment.closeLocaleSearchView()
            openSearchLayoutAlphaView()
        }

        // The clear button reuses the overlay click, which clears the text, drops focus, hides the
        // keyboard and closes the overlay.
        mBinding.mSearchKeywordClearView.setOnClickListener {
            mBinding.mSearchLayoutAlphaView.callOnClick()
        }

        mBinding.mBtnSearchView.setOnClickListener {
            searchKeyword()
        }

        mBinding.mSearchLayoutAlphaView.setOnClickListener {
            mBinding.mSearchKeywordView.clearFocus()
            mBinding.mSearchKeywordView.text?.clear()
            hideKeyBoard()
            closeSearchLayoutAlphaView()
        }

        // Toggles between LIST and MAP. Going to MAP sets mViewMode first, so refreshMarker can
        // draw a stored list if the map is ready; going to LIST hides the sheet. refreshViewMode
        // then applies the layout.
        mBinding.mBtnViewMode.setOnClickListener {
            if (mViewMode == ViewMode.LIST) {
                mViewMode = ViewMode.MAP

                AnalyticsLogger.create().logClick("PccfSrchMapBnt")
                AnalyticsLogger.create().logScreenView("pcsearch_map")
                mBinding.mMyLocationView.visibility = View.VISIBLE

                mShopMapList?.run {
                    refreshMarker(this)
                }
            } else {
                mViewMode = ViewMode.LIST

                AnalyticsLogger.create().logClick("PccfSrchListBnt")
                AnalyticsLogger.create().logScreenView("pcsearch_maplist_view")
                closeShopInfoList()
            }
            this@NPGPCShopSearchFragment.refreshViewMode(mViewMode)
        }

        mBinding.tvRefresh.setOnClickListener {
            AnalyticsLogger.create().logScreenView("error_refresh")
            this@NPGPCShopSearchFragment.sendGetoAreaRequest()
        }

        // Each filter appears twice, in the list-mode bar and in the bottom sheet; both copies log
        // the same events and call setFilterMode with the same mode.
        mBinding.tvFilterAll.setOnClickListener {
            AnalyticsLogger.create().logClick("PccfSrchAllbtn")
            setFilterMode(FilterMode.ALL)
        }

        mBinding.pcSearchBottomSheet.tvFilterAllBottomSheet.setOnClickListener {
            AnalyticsLogger.create().logClick("PccfSrchAllbtn")
            setFilterMode(FilterMode.ALL)
        }

        mBinding.tvFilterPoint.setOnClickListener {
            AnalyticsLogger.create().logScreenView("pcsearch_map_point")
            setFilterMode(FilterMode.POINT)
        }

        mBinding.pcSearchBottomSheet.tvFilterPointBottomSheet.setOnClickListener {
            AnalyticsLogger.create().logScreenView("pcsearch_map_point")
            setFilterMode(FilterMode.POINT)
        }

        mBinding.tvFilterTimeCoupon.setOnClickListener {
            AnalyticsLogger.create().logClick("PccfSrchTimebtn")
            AnalyticsLogger.create().logScreenView("pcsearch_map_coupon")
            setFilterMode(FilterMode.TIME_COUPON)
        }

        mBinding.pcSearchBottomSheet.tvFilterTimeCouponBottomSheet.setOnClickListener {
            AnalyticsLogger.create().logClick("PccfSrchTimebtn")
            AnalyticsLogger.create().logScreenView("pcsearch_map_coupon")
            setFilterMode(FilterMode.TIME_COUPON)
        }

        mBinding.tvFilterMobile.setOnClickListener {
            AnalyticsLogger.create().logScreenView("pcsearch_map_getopay")
            setFilterMode(FilterMode.GETOAPP)
        }

        mBinding.pcSearchBottomSheet.tvFilterMobileBottomSheet.setOnClickListener {
            AnalyticsLogger.create().logScreenView("pcsearch_map_getopay")
            setFilterMode(FilterMode.GETOAPP)
        }

        mBinding.tvFilterKakao.setOnClickListener {
            AnalyticsLogger.create().logClick("PccfSrchKakaobtn")
            AnalyticsLogger.create().logScreenView("pcsearch_map_kakao")
            setFilterMode(FilterMode.KAKAO)
        }

        mBinding.pcSearchBottomSheet.tvFilterKakaoBottomSheet.setOnClickListener {
            AnalyticsLogger.create().logClick("PccfSrchKakaobtn")
            AnalyticsLogger.create().logScreenView("pcsearch_map_kakao")
            setFilterMode(FilterMode.KAKAO)
        }

        mBinding.tvFilterNew.setOnClickListener {
            AnalyticsLogger.create().logScreenView("pcsearch_map_new")
            setFilterMode(FilterMode.NEW)
        }

        mBinding.pcSearchBottomSheet.tvFilterNewBottomSheet.setOnClickListener {
            AnalyticsLogger.create().logScreenView("pcsearch_map_new")
            setFilterMode(FilterMode.NEW)
        }

        mBinding.tvFilterEvent.setOnClickListener {
            AnalyticsLogger.create().logClick("PccfSrchEventbtn")
            AnalyticsLogger.create().logScreenView("pcsearch_map_event")
            setFilterMode(FilterMode.EVENT)
        }

        mBinding.pcSearchBottomSheet.tvFilterEventBottomSheet.setOnClickListener {
            AnalyticsLogger.create().logClick("PccfSrchEventbtn")
            AnalyticsLogger.create().logScreenView("pcsearch_map_event")
            setFilterMode(FilterMode.EVENT)
        }

    }



    /**
     * Resolves the point used for camera moves and searches. With consent and permission, it fills
     * an empty mMyLocation from the last known location of the GPS, network and passive providers
     * in that order, skipping disabled or absent providers. Without a fix it returns the server
     * default and then MAP_POINT_SEOUL_OFFICE, and any exception also gives
     * MAP_POINT_SEOUL_OFFICE.
     */
    @SuppressLint("MissingPermission")
    private fun getMyMapPoint(): LatLng { //내위치 LatLng 전용
        try {
            if ((mIsLocationAgree && mIsPermissionGranted)) {
                if (mMyLocation == null && mLocationManager!!.isProviderEnabled(
                        LocationManager.GPS_PROVIDER,
                    )
                ) {
                    if (mLocationManager!!.allProviders.contains(LocationManager.GPS_PROVIDER)) {
                        mMyLocation = mLocationManager!!.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                    }
                }
                if (mMyLocation == null && mLocationManager!!.isProviderEnabled(
                        LocationManager.NETWORK_PROVIDER,
                    )
                ) {
                    if (mLocationManager!!.allProviders.contains(LocationManager.NETWORK_PROVIDER)) {
                        mMyLocation = mLocationManager!!.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
                    }
                }
                if (mMyLocation == null && mLocationManager!!.isProviderEnabled(
                        LocationManager.PASSIVE_PROVIDER,
                    )
                ) {
                    if (mLocationManager!!.allProviders.contains(LocationManager.PASSIVE_PROVIDER)) {
                        mMyLocation = mLocationManager!!.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER)
                    }
                }
                if (mMyLocation != null) {
                    return LatLng.from(
                        mMyLocation!!.latitude,
                        mMyLocation!!.longitude,
                    )
                }
            }
            if (mDefaultLocation != null) { //내위치를 쓸 수 없을 때의 디폴트 주솟값
                return mDefaultLocation!!
            }
            return MAP_POINT_SEOUL_OFFICE
        } catch (e: Exception) {
            e.printStackTrace()
            return MAP_POINT_SEOUL_OFFICE
        }
    }

    /**
     * Rebuilds every filter list from one response, keeping only the first 200 shops, so 350 shops
     * give 200, in their original order. An empty response leaves all lists cleared in place,
     * which refreshShopInfoList shows as the empty state. Otherwise new list objects replace the
     * old ones, and the next refresh points mCurrentShopList at them.
     */
    private fun filterShopList(dataShopList: List<NPGShopFindShopInfo>) {
        mShopListFilteredPoint.clear()
        mShopListFilteredTimeTicket.clear()
        mShopListFilteredKakao.clear()
        mShopListFilteredGetoApp.clear()
        mShopListFilteredEvent.clear()
        mShopListFilteredNew.clear()
        mShopList.clear()

        val limitedShopList = dataShopList.take(200) //마커는 최대 200개
        if (limitedShopList.isEmpty()) {
            return
        }

        mShopListFilteredPoint = limitedShopList.filter { it.isGtpnUse }.toMutableList()
        mShopListFilteredTimeTicket = limitedShopList.filter { it.mIsTimeTicket }.toMutableList()
        mShopListFilteredGetoApp = limitedShopList.filter { it.isNicePayAble }.toMutableList()
        mShopListFilteredKakao = limitedShopList.filter { it.mIsKakaopay }.toMutableList()
        mShopListFilteredEvent = limitedShopList.filter { it.mEventCount > 0}.toMutableList()
        mShopListFilteredNew = limitedShopList.filter { it.isNewShop}.toMutableList()
        mShopList = limitedShopList.toMutableList()
    }

    /**
     * Two-button dialog kept in mPermissionAlertDialog. Each button runs its listener and then
     * dismisses the dialog, and the negative button is added only when a listener is given.
     */
    private fun showAlertDialog(
        msgResId: Int,
        positiveResId: Int,
        onPositiveClickListener: DialogInterface.OnClickListener?,
        negativeResId: Int,
        onNegativeClickListener: DialogInterface.OnClickListener?,
    ) {
        try {
            mPermissionAlertDialog = NPGAlertDialogTwoButton(parentActivity)
            mPermissionAlertDialog!!.setMessage(msgResId)
            mPermissionAlertDialog!!.setCancelable(false)

            mPermissionAlertDialog!!.setPositiveButton(
                positiveResId,
                DialogInterface.OnClickListener { di, which ->
                    onPositiveClickListener?.onClick(di, which)
                    mPermissionAlertDialog!!.dismiss()
                },
            )

            if (onNegativeClickListener != null) {
                (mPermissionAlertDialog as NPGAlertDialogTwoButton).setNegativeButton(
                    negativeResId,
                    DialogInterface.OnClickListener { di, which ->
                        onNegativeClickListener.onClick(di, which)
                        mPermissionAlertDialog!!.dismiss()
                    },
                )
            }
            mPermissionAlertDialog!!.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Holds the last dialog built by showAlertDialog so its button handlers can dismiss it.
     */
    private var mPermissionAlertDialog: NPGAlertDialog? = null


    /**
     * True when the system wants a rationale for any denied permission; an empty
     * mDeniedPermissions gives false.
     */
    private fun shouldShowRequestDeniedPermissionRationale(): Boolean {
        mDeniedPermissions.forEach {
            if (shouldShowRequestPermissionRationale(it)) {
                return true
            }
        }
        return false
    }

    /**
     * The LocationManager is fetched before onCreateView so getMyMapPoint, registerLocationUpdates
     * and onPause can use the lateinit field.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mLocationManager =
            parentActivity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsLogger.create().logView("PccfSrch")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentMainPcShopLayoutBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * After this, mBinding throws until the next onCreateView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            AnalyticsLogger.create().logScreenView("pcsearch_view")
        }
    }

    /**
     * Stops location updates and pauses the map before the base pause; onResume registers updates
     * again only if they had been requested.
     */
    override fun onPause() {
        mLocationManager.removeUpdates(mLocationListener)
        mBinding.mvSearch.pause()
        super.onPause()
    }

    /**
     * Permission counts as granted only when every result is PERMISSION_GRANTED, and the outcome
     * is stored for checkPermission. initMap runs for every request code, so the map appears
     * whatever the outcome.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CODE_PERMISSION_LOCATION) {
            mIsPermissionGranted = true
            grantResults.forEach {
                if (it != PackageManager.PERMISSION_GRANTED) {
                    mIsPermissionGranted = false
                    return@forEach
                }
            }
            mCurrentMapPoint = MAP_POINT_SEOUL_OFFICE
            AppPreferences.getInstance(
                parentActivity,
            ).setPermissionLocationState(mIsPermissionGranted)
        }
        initMap()
    }

    /**
     * Consent and permission are read again on every resume, since either can change in settings
     * or other screens. If either is now missing, the MyPosition label and circle are removed from
     * the map; otherwise updates are registered again if they had been requested. The map view
     * resumes last.
     */
    override fun onResume() {
        super.onResume()

        mIsLocationAgree = if (!UserSessionManager.isUnderFourteen) {
            AppPreferences.getInstance(
                parentActivity,
            ).isLocationAgree()
        } else {
            AppPreferences.getInstance(
                parentActivity,
            ).isUnderFourteenLocationAgree()
        }

        mIsPermissionGranted = checkAllUsedPermission()

        if (!mIsPermissionGranted || !mIsLocationAgree) {
            myPositionLabel?.remove()
            kakaoMap?.shapeManager?.layer?.remove(myPositionPolygon)
        } else if (mIsLocationUpdateRequested) {
            registerLocationUpdates()
        }

        mBinding.mvSearch.resume()
    }

    /**
     * Order matters here. The bottom sheet behavior exists before initView sets its state, and
     * consent and permission are read before initView picks the empty message. Listeners are set
     * before the final gate chooses the consent dialog, the permission flow or initMap.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? BaseActivity<*>)?.run {
            this.setWindowInsetsStatusBarPadding(mBinding.mainLayout)
        }

        bottomSheetBehavior = BottomSheetBehavior.from(mBinding.pcSearchBottomSheet.pcSearchBottomSheet)
        bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback)

        mBinding.pcSearchBottomSheet.root.setOnClickListener {
            // 바텀시트 영역의 클릭을 소비해 아래로 전달되지 않게 함
        }

        mIsLocationAgree = if (!UserSessionManager.isUnderFourteen) {
            AppPreferences.getInstance(
                parentActivity,
            ).isLocationAgree()
        } else {
            AppPreferences.getInstance(
                parentActivity,
            ).isUnderFourteenLocationAgree()
        }
        mIsPermissionGranted = checkAllUsedPermission()

        initView()
        setupListener()

        if (!mIsLocationAgree) { //위치정보 동의X
            checkLocationAgree()
        } else if (!mIsPermissionGranted) { //위치 권한이 없을경우,
            checkPermission()
        } else {
            initMap()
        }

        AnalyticsLogger.create().logScreenView("pcsearch_view")
    }
}
