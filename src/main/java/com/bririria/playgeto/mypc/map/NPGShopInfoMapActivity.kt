/*
 * Shows one shop on a Kakao map with its name and address, and lets the user recenter on the shop,
 * copy the address, share it, or center on their own position. Shop data arrives as intent extras,
 * read in onCreate and again in onNewIntent; initView then starts the map, and the map's ready
 * callback places the shop label and, when consent and permission both hold, the user's position
 * label and circle. Centering on the user is gated twice in refreshMyLocation: first the stored
 * location consent, which may run a dialog, self-auth and parent agreement before
 * sendUpdateAgreement posts the change, and then the runtime location permission. mIsLocationAgree
 * and mIsPermissionGranted are re-read in onResume, which removes the position marks when either
 * is off. The user's position comes from the listener's latest fix or the last known fix of the
 * GPS, network or passive provider, cached in mMyLocation.
 */
package com.bririria.playgeto.mypc.map

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Paint
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.content.ContextCompat
import app.storage.AppPreferences
import app.support.ActivityLauncher
import app.support.AppUtils
import app.support.putArgs
import app.tracking.AnalyticsLogger
import com.kakao.vectormap.KakaoMap
import com.kakao.vectormap.KakaoMapReadyCallback
import com.kakao.vectormap.LatLng
import com.kakao.vectormap.camera.CameraUpdateFactory
import com.kakao.vectormap.label.Label
import com.kakao.vectormap.label.LabelLayer
import com.kakao.vectormap.label.LabelOptions
import com.kakao.vectormap.label.LabelStyle
import com.kakao.vectormap.label.LabelStyles
import com.kakao.vectormap.shape.DotPoints
import com.kakao.vectormap.shape.Polygon
import com.kakao.vectormap.shape.PolygonOptions
import com.bririria.playgeto.BaseActivity
import com.bririria.playgeto.R
import com.bririria.playgeto.UserSessionManager
import com.bririria.playgeto.custom.CustomToast
import com.bririria.playgeto.databinding.ActivityShopInfoMapBinding
import com.bririria.playgeto.databinding.DialogCustomViewSelectLocationPermissionBinding
import com.bririria.playgeto.dialog.NPGAlertDialog
import com.bririria.playgeto.dialog.NPGAlertDialogTwoButton
import com.bririria.playgeto.dialog.NPGLoadingDialog
import com.bririria.playgeto.network.ApiCallback2
import com.bririria.playgeto.network.ApiFactory
import com.bririria.playgeto.network.request.NPGTermsCode
import com.bririria.playgeto.network.request.NPGUserAgreeUpdateReq
import com.bririria.playgeto.network.response.NPGAPIResult
import com.bririria.playgeto.selfauth.NPGSelfAuthActivity
import com.bririria.playgeto.selfauth.NPGSelfAuthArgs
import com.bririria.playgeto.selfauth.NPGSelfAuthResult
import com.bririria.playgeto.signup.auth.NPGParentAgreeChildLocationActivity
import com.bririria.playgeto.terms.detail.NPGAuthTermsDetailActivity
import com.bririria.playgeto.terms.detail.NPGAuthTermsDetailArgs

class NPGShopInfoMapActivity : BaseActivity<ActivityShopInfoMapBinding>(
    ActivityShopInfoMapBinding::inflate
) {
    /**
     * Obtained in onCreate; myMapPoint, refreshMyLocation and the listener dereference it with !!
     * and assume it is already set.
     */
    private var mLocationManager: LocationManager? = null
    /**
     * In-memory copy of whichever stored consent flag applies to this user; read from preferences
     * in onCreate and onResume, and flipped after a successful server update.
     */
    private var mIsLocationAgree = false
    private var shopName: String? = null
    private var shopAddress: String? = null
    /**
     * Defaults to 0 when the extra is absent; it is only used to build the share text.
     */
    private var pcShopSeq: Int = 0
    /**
     * Nullable in type, but getDoubleExtra returns 0.0 when the extra is missing, so after
     * onCreate these are never null and the !! uses below hold.
     */
    private var latitude: Double? = null
    private var longitude: Double? = null
    /**
     * Cached user position: replaced by the listener on each update, or filled from a provider's
     * last known fix the first time myMapPoint finds it null.
     */
    private var mMyLocation: Location? = null
    private var kakaoMap: KakaoMap? = null
    private var labelLayer: LabelLayer? = null
    /**
     * Handles to the drawn position mark, kept so onResume and refreshMyLocation can remove it
     * before redrawing or when consent or permission is lost.
     */
    private var myPositionLabel: Label? = null
    private var myPositionPolygon: Polygon? = null
    /**
     * True only when both location permissions are granted; recomputed by checkAllUsedPermission
     * and also set from the permission request result.
     */
    private var mIsPermissionGranted = false
    private var mLoadingDialog: NPGLoadingDialog? = null

    private var mPermissionAlertDialog: NPGAlertDialog? = null
    /**
     * Permissions found missing by the last checkAllUsedPermission call; checkPermission and the
     * rationale check read this list, so that call must come first.
     */
    private var mDeniedPermissions: ArrayList<String> = ArrayList<String>()

    /**
     * Rebuilds mDeniedPermissions from scratch and returns true only when it ends empty. For
     * example, fine denied and coarse granted leaves [ACCESS_FINE_LOCATION] in the list and
     * returns false.
     */
    private fun checkAllUsedPermission(): Boolean {
        val requiredPermissions: Array<String> = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )

        mDeniedPermissions.clear()
        for (permission in requiredPermissions) {
            if (ContextCompat.checkSelfPermission(
                    this, permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                mDeniedPermissions.add(permission)
            }
        }

        if (mDeniedPermissions.isEmpty()) {
            return true
        }

        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mLocationManager = getSystemService(LOCATION_SERVICE) as LocationManager

        shopName = intent.getStringExtra(KEY_EXTRA_SHOP_NAME)
        shopAddress = intent.getStringExtra(KEY_EXTRA_SHOP_ADDRESS)
        pcShopSeq = intent.getIntExtra(KEY_EXTRA_SHOP_SEQ, 0)
        latitude = intent.getDoubleExtra(KEY_EXTRA_SHOP_LATITUDE, 0.0)
        longitude = intent.getDoubleExtra(KEY_EXTRA_SHOP_LONGITUDE, 0.0)
        // isUnderFourteen selects which stored consent flag applies: the under-fourteen flag
        // when true, the general flag otherwise. onResume, checkLocationAgree and
        // sendUpdateAgreement make the same choice and must stay in step.
        mIsLocationAgree =
            if (!UserSessionManager.isUnderFourteen) AppPreferences.getInstance(
                this
            ).isLocationAgree() else AppPreferences.getInstance(this).isUnderFourteenLocationAgree()
        // Computed before initView, because the map-ready callback reads both this flag and
        // mIsLocationAgree to decide whether to draw the user's position.
        mIsPermissionGranted = checkAllUsedPermission()
        initView()
        setupListener()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later getIntent calls return the new extras; the map is then restarted
        // for the new shop, while consent and permission keep their earlier values here.
        setIntent(intent)

        shopName = getIntent().getStringExtra(KEY_EXTRA_SHOP_NAME)
        shopAddress = getIntent().getStringExtra(KEY_EXTRA_SHOP_ADDRESS)
        pcShopSeq = getIntent().getIntExtra(KEY_EXTRA_SHOP_SEQ, 0)
        latitude = getIntent().getDoubleExtra(KEY_EXTRA_SHOP_LATITUDE, 0.0)
        longitude = getIntent().getDoubleExtra(KEY_EXTRA_SHOP_LONGITUDE, 0.0)
        initView()
    }

    override fun onResume() {
        super.onResume()
        binding.mMapView.resume()

        // Consent and permission can change while the activity is paused, in system settings or in
        // the consent flow, so both are re-read on every resume.
        mIsLocationAgree =
            if (!UserSessionManager.isUnderFourteen) AppPreferences.getInstance(
                this
            ).isLocationAgree() else AppPreferences.getInstance(this).isUnderFourteenLocationAgree()
        mIsPermissionGranted = checkAllUsedPermission()

        // This only removes the marks; they come back only through refreshMyLocation or a new
        // map-ready callback.
        if (!mIsPermissionGranted || !mIsLocationAgree) {
            this.myPositionLabel?.remove()
            this.kakaoMap?.shapeManager?.layer?.remove(myPositionPolygon)
        }
    }

    override fun onPause() {
        super.onPause()
        binding.mMapView.pause()
    }

    override fun onDestroy() {
        // Stops the updates registered by refreshMyLocation, so the listener is no longer called
        // once the activity is gone.
        mLocationManager?.removeUpdates(mLocationListener)
        super.onDestroy()
    }

    /**
     * Starts the map view; all drawing happens asynchronously in onMapReady, which stores the map
     * and label layer that refreshMyLocation and the shop click listener need later.
     */
    private fun initMap(shopName: String?, latitude: Double, longitude: Double) {
        binding.mMapView.start(MapCallback(), object : KakaoMapReadyCallback() {
            public override fun onMapReady(kakaoMap: KakaoMap) {
                this@NPGShopInfoMapActivity.kakaoMap = kakaoMap
                this@NPGShopInfoMapActivity.labelLayer = kakaoMap.labelManager?.layer
                // Registers the "MyPosition" style with a centered anchor so the icon's middle
                // sits on the coordinate; refreshMyLocation fetches this style again by the same
                // id.
                val styles = LabelStyles.from(
                    "MyPosition",
                    LabelStyle.from(R.drawable.ic_current_location)
                        .setAnchorPoint(0.5f, 0.5f)
                )
                kakaoMap.labelManager?.addLabelStyles(styles)
                // The position label is added before the check below and then shown or hidden by
                // it, so onResume and refreshMyLocation have a handle to remove.
                this@NPGShopInfoMapActivity.myPositionLabel =
                    this@NPGShopInfoMapActivity.labelLayer?.addLabel(
                        LabelOptions.from("MyPosition", myMapPoint)
                            .setStyles(kakaoMap.labelManager?.getLabelStyles("MyPosition"))
                    )
                // Drawing the circle needs consent, permission and a known position; the circle is
                // centered on the same point as the label.
                if (mIsLocationAgree && mIsPermissionGranted && myMapPoint != null) {
                    val polygonOptions = PolygonOptions.from(
                        DotPoints.fromCircle(
                            myMapPoint,
                            100f
                        ), Color.parseColor("#19000000")
                    )
                    this@NPGShopInfoMapActivity.myPositionPolygon =
                        kakaoMap.shapeManager?.layer?.addPolygon(
                            polygonOptions
                        )
                    this@NPGShopInfoMapActivity.labelLayer?.getLabel("MyPosition")?.show()
                } else {
                    this@NPGShopInfoMapActivity.labelLayer?.getLabel("MyPosition")?.hide()
                }

                // Shop marker at the coordinates from the intent, using its own style built inline
                // rather than a registered one.
                this@NPGShopInfoMapActivity.labelLayer?.addLabel(
                    LabelOptions.from("1", LatLng.from(latitude, longitude))
                        .setStyles(
                            LabelStyles.from(
                                "registShopSelected",
                                LabelStyle.from(R.drawable.location_list_icon_09)
                            )
                        )
                )

                // Centers on the shop at zoom level 14, the same level used by the shop click and
                // by refreshMyLocation.
                kakaoMap.moveCamera(
                    CameraUpdateFactory.newCenterPosition(
                        LatLng.from(latitude, longitude),
                        14
                    )
                )
            }
        })
    }

    /**
     * Called from onCreate and onNewIntent; each call creates a new loading dialog, fills the
     * texts and restarts the map with the current shop fields.
     */
    private fun initView() {
        mLoadingDialog = NPGLoadingDialog(this@NPGShopInfoMapActivity)

        binding.tvShopName.setText(shopName)
        binding.tvShopAddress.setText(shopAddress)

        initMap(shopName, latitude!!, longitude!!)
    }

    private fun setupListener() {
        val that = this

        binding.toolbar.setNavigationOnClickListener(View.OnClickListener {
            AnalyticsLogger.create().logScreenView("goback")
            that.finish()
        })
        binding.llShopLayout.setOnClickListener(View.OnClickListener {
            // Recentering needs the map stored by onMapReady; taps before the map is ready do
            // nothing.
            if (kakaoMap != null) {
                val lastPosition = CameraUpdateFactory.newCenterPosition(
                    LatLng.from(
                        latitude!!,
                        longitude!!
                    ), 14
                )

                kakaoMap?.moveCamera(lastPosition)
            }
        })
        binding.mCopyView.setOnClickListener(View.OnClickListener {
            that.copyText(shopAddress)
        })
        binding.mShareView.setOnClickListener {
            that.sharePCInfo()
        }

        // Starts the consent and permission flow described at refreshMyLocation.
        binding.mMyLocationView.setOnClickListener {
            that.refreshMyLocation()
        }
    }

    /**
     * Any exception from the copy is printed and swallowed, and no toast is shown in that case.
     */
    private fun copyText(text: String?) {
        try {
            val that = this

            AppUtils.copyToClipboard(that, text)

            // Toast only up to API 32 (S_V2); from API 33 the system itself shows a confirmation
            // when the clipboard changes.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                CustomToast.makeText(that, resources.getString(R.string.text_for_clipboard_copy), Toast.LENGTH_SHORT)
                    .show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Computed on every read. Returns null when neither location permission is granted; otherwise
     * the cached fix, or the first last-known fix found in the order GPS, network, passive. The
     * first fix found is cached in mMyLocation, so later reads skip the providers until the
     * listener replaces it. Any exception, such as a SecurityException, is printed and yields
     * null.
     */
    private val myMapPoint: LatLng?
        get() {
            try {
                // Either permission is enough to continue; only when both are denied does this
                // return null.
                if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                ) {
                    return null
                }

                if (mMyLocation == null) {
                    // A provider is used only if it is both enabled and listed; a null last-known
                    // fix falls through to the next provider.
                    if (mLocationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER) && mLocationManager!!.allProviders.contains(
                            LocationManager.GPS_PROVIDER
                        )
                    ) {
                        mMyLocation =
                            mLocationManager!!.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                    }
                }

                if (mMyLocation == null) {
                    if (mLocationManager!!.isProviderEnabled(LocationManager.NETWORK_PROVIDER) && mLocationManager!!.allProviders.contains(
                            LocationManager.NETWORK_PROVIDER
                        )
                    ) {
                        mMyLocation =
                            mLocationManager!!.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
                    }
                }

                if (mMyLocation == null) {
                    if (mLocationManager!!.isProviderEnabled(LocationManager.PASSIVE_PROVIDER) && mLocationManager!!.allProviders.contains(
                            LocationManager.PASSIVE_PROVIDER
                        )
                    ) {
                        mMyLocation =
                            mLocationManager!!.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER)
                    }
                }

                if (mMyLocation != null) {
                    val location = LatLng.from(
                        mMyLocation!!.latitude,
                        mMyLocation!!.longitude
                    )

                    if (location != null) {
                        return location
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return null
        }

    /**
     * Registered on the GPS and network providers in refreshMyLocation and removed in onDestroy.
     * Each fix only replaces mMyLocation; nothing is redrawn until refreshMyLocation next reads
     * it.
     */
    private val mLocationListener: LocationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            // Updates arriving while the activity is finishing are dropped.
            if (this@NPGShopInfoMapActivity.isFinishing()) {
                return
            }

            if (mMyLocation == null) {
                // The provider state is queried but not used
                mLocationManager!!.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            }

            mMyLocation = location
        }
    }

    /**
     * True if any permission in mDeniedPermissions should have a rationale shown; an empty list
     * gives false.
     */
    private fun shouldShowRequestDeniedPermissionRationale(): Boolean {
        for (permission in mDeniedPermissions) {
            if (shouldShowRequestPermissionRationale(permission)) {
                return true
            }
        }

        return false
    }

    /**
     * The outcome arrives in onRequestPermissionsResult under REQUEST_CODE_PERMISSION_LOCATION.
     */
    private fun requestAllUsedPermissions(permissions: Array<String>) {
        requestPermissions(permissions, REQUEST_CODE_PERMISSION_LOCATION)
    }

    /**
     * Does nothing when permission is already granted. Otherwise it asks the system again when a
     * rationale applies or the stored permission state is 0, and in every other case shows a
     * dialog leading to this app's page in system settings. Any exception is printed and
     * swallowed.
     */
    private fun checkPermission() {
        try {
            val that = this
            if (!mIsPermissionGranted) {
                if (shouldShowRequestDeniedPermissionRationale()) {
                    requestAllUsedPermissions(mDeniedPermissions.toTypedArray())
                    return
                } else {
                    if (AppPreferences.getInstance(that).getPermissionLocationState() == 0) {
                        requestAllUsedPermissions(mDeniedPermissions.toTypedArray())
                        return
                    } else {
                        // Not cancelable, so back presses and outside taps do not close it; only
                        // its two buttons do.
                        mPermissionAlertDialog = NPGAlertDialogTwoButton(that)
                        mPermissionAlertDialog!!.setMessage(R.string.message_permission_alert)
                        mPermissionAlertDialog!!.setCancelable(false)
                        mPermissionAlertDialog!!.setPositiveButton(
                            R.string.text_setting,
                            DialogInterface.OnClickListener { dialog, which ->
                                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                // The package URI makes the settings screen open this app's own
                                // details page.
                                intent.setData(
                                    Uri.parse(
                                        "package:" + application.applicationContext.packageName
                                    )
                                )
                                // Changes made in settings are picked up when onResume re-runs
                                // checkAllUsedPermission on return.
                                startActivityForResult(intent, REQUEST_CODE_SYSTEM_SETTING)
                                dialog.dismiss()
                            }

                        )
                        (mPermissionAlertDialog as NPGAlertDialogTwoButton).setNegativeButton(
                            R.string.text_cancel,
                            DialogInterface.OnClickListener { dialog, which ->
                                dialog.dismiss()
                            }
                        )
                        mPermissionAlertDialog!!.show()
                        return
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Handles only REQUEST_CODE_PERMISSION_LOCATION. The permission counts as granted only if each
     * result is granted, so [GRANTED, DENIED] gives false; the outcome is stored in preferences,
     * where checkPermission reads it later, and a grant continues straight into refreshMyLocation.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == REQUEST_CODE_PERMISSION_LOCATION) {
            mIsPermissionGranted = true
            for (iResult in grantResults) {
                if (PackageManager.PERMISSION_GRANTED != iResult) {
                    mIsPermissionGranted = false
                    break
                }
            }

            val that = this
            AppPreferences.getInstance(that).setPermissionLocationState(mIsPermissionGranted)

            if (mIsPermissionGranted) {
                that.refreshMyLocation()
            }

            return
        }
    }

    /**
     * Drives the my-location button. Consent is checked before permission, so a user lacking both
     * sees the consent dialog first; after a successful update, sendUpdateAgreement continues to
     * the permission step. With both in place it requests updates and, if a position and the map
     * are available, recenters and redraws the circle and label.
     */
    private fun refreshMyLocation() {
        if (!mIsLocationAgree) {
            checkLocationAgree()
            return
        }
        if (!mIsPermissionGranted) {
            checkPermission()
            return
        } else {
            if (mLocationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                // Asks for updates at most every 1000 ms and after at least 1 m of movement,
                // delivered to the shared listener.
                mLocationManager!!.requestLocationUpdates(
                    LocationManager.GPS_PROVIDER,
                    1000L, 1f, mLocationListener
                )
            }

            if (mLocationManager!!.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                mLocationManager!!.requestLocationUpdates(
                    LocationManager.NETWORK_PROVIDER,
                    1000L, 1f, mLocationListener
                )
            }

            // The button is marked selected even when no position is found below.
            binding.mMyLocationView.setSelected(true)

            // The getter is read once into a local; the first result may be only a last-known fix,
            // and newer fixes from the listener appear on the next press.
            val myMapPoint = this.myMapPoint
            if (myMapPoint != null && kakaoMap != null) {
                val lastPosition = CameraUpdateFactory.newCenterPosition(
                    LatLng.from(
                        myMapPoint.latitude,
                        myMapPoint.longitude
                    ),
                    14
                )

                kakaoMap?.moveCamera(lastPosition)

                // The old circle and label are removed before new ones are added, so at most one
                // of each stays on the map.
                kakaoMap?.shapeManager?.layer?.remove(myPositionPolygon)

                val polygonOptions = PolygonOptions.from(
                    DotPoints.fromCircle(
                        this.myMapPoint,
                        100f
                    ), Color.parseColor("#19000000")
                )
                myPositionPolygon = kakaoMap?.shapeManager?.layer?.addPolygon(polygonOptions)

                // Style registered in onMapReady; a non-null kakaoMap means that callback has
                // already run.
                val stylesInfo = kakaoMap?.labelManager?.getLabelStyles("MyPosition")
                myPositionLabel?.remove()
                myPositionLabel =
                    labelLayer?.addLabel(LabelOptions.from("MyPosition", myMapPoint).setStyles(stylesInfo))
                myPositionLabel?.show()
            }
        }
    }

    /**
     * Builds the consent dialog; it is only shown while consent is off. Its text, terms link and
     * positive action depend on isUnderFourteen. When true, the child terms and self-auth
     * followed by parent agreement are used. When false, the general terms are used, and a direct
     * update is sent if isMajorGrade, otherwise self-auth with purpose 2.
     */
    private fun checkLocationAgree() {
        if (mIsLocationAgree == false) {
            try {
                val that = this
                val alertDialog = NPGAlertDialogTwoButton(that)

                val dialogBinding: DialogCustomViewSelectLocationPermissionBinding =
                    DialogCustomViewSelectLocationPermissionBinding.inflate(alertDialog.getLayoutInflater())

                // Underlined so the terms text reads as a tappable link.
                dialogBinding.tvLocationTerms.setPaintFlags(dialogBinding.tvLocationTerms.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
                dialogBinding.tvLocationTerms.setOnClickListener {
                    val deeperTermsCode = if (UserSessionManager.isUnderFourteen) NPGTermsCode.LOCATION_CHILD_TERM else NPGTermsCode.LOCATION_TERMS

                    NPGAuthTermsDetailActivity.launch(
                        that,
                        NPGAuthTermsDetailArgs(
                            deeperTermsCode.code,
                            getString(deeperTermsCode.termsTitleId)
                        )
                    )
                }

                if (!UserSessionManager.isUnderFourteen) {
                    dialogBinding.generalMsg.setVisibility(View.VISIBLE)
                } else {
                    dialogBinding.underFourteenMsg.setVisibility(View.VISIBLE)
                }

                alertDialog.setCustomLayout(dialogBinding.root)

                alertDialog.setCancelable(false)

                if (!UserSessionManager.isUnderFourteen) {
                    val isMajorGrade: Boolean = UserSessionManager.isMajorGrade
                    alertDialog.setPositiveButton(
                        if (isMajorGrade) R.string.text_agree else R.string.text_confirm
                    ) { dialog, which ->
                        val isMajorGrade1: Boolean =
                            UserSessionManager.isMajorGrade
                        // isMajorGrade is read again at click time; the button label was chosen
                        // from the value when the dialog was built.
                        if (isMajorGrade1) {
                            that.sendUpdateAgreement(!that.mIsLocationAgree)
                        } else {
                            that.openSelfAuth(2)
                        }
                        dialog.dismiss()
                    }
                } else {
                    alertDialog.setPositiveButton(
                        R.string.text_self_auth
                    ) { dialog, which ->
                        that.openSelfAuth()
                        dialog.dismiss()
                    }
                }
                // Cancel only closes the dialog; consent stays off and the permission step is
                // skipped.
                alertDialog.setNegativeButton(
                    R.string.text_cancel,
                    DialogInterface.OnClickListener { dialog, which -> alertDialog.dismiss() }
                )

                alertDialog.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Sends every stored agreement flag, replacing only the location flag that isUnderFourteen
     * selects with agree.
     */
    private fun sendUpdateAgreement(agree: Boolean) {
        try {
            run {
                val that = this@NPGShopInfoMapActivity
                val prefs = AppPreferences.getInstance(that)

                // Both location flags are sent; the one not selected by isUnderFourteen is copied
                // unchanged from preferences.
                ApiFactory.createEncApi().getUserAgreeUpdate(
                    NPGUserAgreeUpdateReq(
                        prefs.isPushAgree(),
                        if (UserSessionManager.isUnderFourteen) prefs.isLocationAgree() else agree,
                        prefs.isNightPushAgree(),
                        prefs.isRemainTimePushAgree(),
                        prefs.isSpendReceivePointPushAgree(),
                        if (UserSessionManager.isUnderFourteen) agree else prefs.isUnderFourteenLocationAgree()
                    )
                ).enqueue(object : ApiCallback2<NPGAPIResult>(that, mLoadingDialog) {
                    // Flips the in-memory flag rather than assigning agree; each caller here
                    // passes !mIsLocationAgree, so both give the same value. For example, with
                    // consent off, agree is true and the flag becomes true.
                    override fun onFinishWithSuccess(result: NPGAPIResult) {
                        that.mIsLocationAgree = !that.mIsLocationAgree

                        val dateText = AppUtils.formatDate(
                            System.currentTimeMillis(),
                            "yyyy.MM.dd"
                        )

                        // The message is chosen by the new flag value and filled with today's date
                        // in yyyy.MM.dd form.
                        val strMessage: String = String.format(
                            that.getString(if (that.mIsLocationAgree) R.string.message_location_agree_after_change else R.string.message_location_disagree_after_change),
                            dateText
                        )

                        // Persists to the same preference that onCreate and onResume read for this
                        // kind of user.
                        if (UserSessionManager.isUnderFourteen == false) {
                            prefs.setLocationAgree(that.mIsLocationAgree)
                        } else {
                            prefs.setUnderFourteenLocationAgree(that.mIsLocationAgree)
                        }

                        CustomToast.makeText(that, strMessage, Toast.LENGTH_SHORT).show()

                        // Continues the my-location flow: refresh when permission is already
                        // granted, otherwise go to the permission request.
                        if (that.mIsPermissionGranted) {
                            that.refreshMyLocation()
                        } else {
                            that.checkPermission()
                        }
                    }
                })
            }
        } catch (e: Exception) {
            // Only exceptions thrown while building or enqueuing the request reach this block;
            // they are printed and consent stays unchanged.
            e.printStackTrace()
        }
    }

    /**
     * Purpose defaults to 1, used by the under-fourteen path; the general path for users without
     * isMajorGrade passes 2.
     */
    private fun openSelfAuth(purpose: Int = 1) {
        NPGSelfAuthActivity.launch(selfAuthResultLauncher, this, NPGSelfAuthArgs(purpose))
    }

    /**
     * Registered as a property initializer, so it exists before the activity starts, as
     * registerForActivityResult requires. Under fourteen, a successful self-auth leads to the
     * parent agreement screen using the parcelable under "RESULTS", and a missing result ends the
     * flow silently; otherwise the update is sent right away.
     */
    private val selfAuthResultLauncher = registerForActivityResult(
        StartActivityForResult()
    ) { result ->
        if (result?.getResultCode() == RESULT_OK) {
            if (UserSessionManager.isUnderFourteen) {
                val selfAuthResult: NPGSelfAuthResult? = result.data?.getParcelableExtra<NPGSelfAuthResult>(
                    "RESULTS"
                )

                if (selfAuthResult != null) {
                    val intent = Intent(this, NPGParentAgreeChildLocationActivity::class.java)
                    intent.putArgs(selfAuthResult.selfAuthInfo)
                    parentAgreeResultLauncher.launch(intent)
                }
            } else {
                sendUpdateAgreement(!mIsLocationAgree)
            }
        }
    }

    /**
     * Second step for under-fourteen users: only a successful parent agreement sends the consent
     * update.
     */
    private val parentAgreeResultLauncher = registerForActivityResult(
        StartActivityForResult()
    ) { result ->
        if (result?.getResultCode() == RESULT_OK) {
            sendUpdateAgreement(!mIsLocationAgree)
        }
    }

    /**
     * Logs the share click and opens a plain-text chooser. With a non-empty shop name the text
     * holds the name, address and a link carrying pcShopSeq and the package name; otherwise it is
     * just the no_pc_name string.
     */
    private fun sharePCInfo() {
        val that = this

        AnalyticsLogger.create().logClick("PccfLctnShr")

        var shareText: String

        if (!TextUtils.isEmpty(shopName)) {
            shareText = "[샵맵]\n" + shopName + "\n" + shopAddress +
                    "\n" + "https://qr.link.example/0qsy4o?deeplink_url=http://www.link.example/landing/?type%3DShop%26ShopSeq%3D$pcShopSeq&apn=$packageName&isi=APP_STORE_ID&ibi=IOS_BUNDLE_ID&efr=1"
        } else {
            shareText = that.getString(R.string.no_pc_name)
        }

        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.setType("text/plain")

        val emailSubject = ""
        // Falls back to no_pc_name again if the built text is empty.
        shareIntent.putExtra(
            Intent.EXTRA_TEXT,
            if (TextUtils.isEmpty(shareText)) that.getString(R.string.no_pc_name) else shareText
        )
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, emailSubject)

        ActivityLauncher.launch(
            that,
            Intent.createChooser(shareIntent, that.getString(R.string.share_to))
        )
    }

    companion object {
        /**
         * Extra keys that callers use to pass the shop into this activity; all five are read in
         * both onCreate and onNewIntent.
         */
        const val KEY_EXTRA_SHOP_NAME: String = "KEY_EXTRA_SHOP_NAME"
        const val KEY_EXTRA_SHOP_ADDRESS: String = "KEY_EXTRA_SHOP_ADDRESS"
        const val KEY_EXTRA_SHOP_SEQ: String = "KEY_EXTRA_SHOP_SEQ"
        const val KEY_EXTRA_SHOP_LATITUDE: String = "KEY_EXTRA_SHOP_LATITUDE"
        const val KEY_EXTRA_SHOP_LONGITUDE: String = "KEY_EXTRA_SHOP_LONGITUDE"

        /**
         * The permission code is matched in onRequestPermissionsResult; the settings code is only
         * passed when launching the settings page.
         */
        const val REQUEST_CODE_PERMISSION_LOCATION = 9000
        const val REQUEST_CODE_SYSTEM_SETTING = 9001
    }
}
