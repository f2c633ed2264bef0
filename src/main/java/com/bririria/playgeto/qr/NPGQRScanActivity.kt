/*
 * Turns a scanned QR code or a typed PIN into one of several server actions: login to a shop
 * account, registration, coupon or time-ticket redemption, or payment approval. Camera results go
 * through barcodeCallback and typed PINs through the confirm button. Both set or clear qrCodeType
 * and then call sendRequestPinCode, which picks a type and a sendRequest method. That method's
 * callback then opens a result dialog, a bottom sheet or another activity. The scanner decodes one
 * code per initQRView call, so each failure path that should allow another scan calls initQRView
 * again. A global-layout listener watches for the keyboard, pausing the camera while the PIN sheet
 * is expanded.
 */
package com.bririria.playgeto.qr

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import app.support.ActivityLauncher
import app.support.AppUtils
import app.tracking.AnalyticsLogger
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.bririria.playgeto.R
import com.bririria.playgeto.coupon.NPGPointDetailActivity
import com.bririria.playgeto.custom.CustomToast
import com.bririria.playgeto.databinding.ActivityQrBinding
import com.bririria.playgeto.databinding.AlertCustomLoginCompleteBinding
import com.bririria.playgeto.dialog.NPGAlertDialog
import com.bririria.playgeto.dialog.NPGAlertDialogOneButton
import com.bririria.playgeto.dialog.NPGAlertDialogTwoButton
import com.bririria.playgeto.dialog.NPGCameraPermissionDialog
import com.bririria.playgeto.dialog.NPGLoadingDialog
import com.bririria.playgeto.mypc.detail.NPGMyPCActivity
import com.bririria.playgeto.mypc.register.NPGBaseRegUserActivity
import com.bririria.playgeto.mypc.register.NPGRegAuthTermsActivity
import com.bririria.playgeto.mypc.register.NPGRegUserInfoActivity
import com.bririria.playgeto.network.ApiCallback
import com.bririria.playgeto.network.ApiFactory
import com.bririria.playgeto.network.request.NPGPromotionNPinRegisterReq
import com.bririria.playgeto.network.request.NPGShopMyDetailReq
import com.bririria.playgeto.network.request.NPGShopUserSignInReq
import com.bririria.playgeto.network.response.NPGInquirePaymentTargetRes
import com.bririria.playgeto.network.response.NPGPromotionNPinRegisterRes
import com.bririria.playgeto.network.response.NPGShopMyDetailResV4
import com.bririria.playgeto.network.response.NPGShopUserEasyPinAccountItem
import com.bririria.playgeto.network.response.NPGShopUserEasyPinRes
import com.bririria.playgeto.network.response.NPGShopUserSignInRes
import com.bririria.playgeto.network.response.NPGTimeTicketRegisterRes
import com.bririria.playgeto.payment.NPGPaymentActivity
import com.bririria.playgeto.payment.NPGPaymentProductData
import com.bririria.playgeto.payment.NPGPaymentShopInformation
import java.net.URLDecoder
import com.bririria.playgeto.network.ApiCallback2

class NPGQRScanActivity : NPGBaseRegUserActivity<ActivityQrBinding>(ActivityQrBinding::inflate) {

  companion object {
    /**
     * Passed to requestPermissions and matched again in onRequestPermissionsResult to tell the
     * camera request apart from any other.
     */
    const val REQUEST_CODE_PERMISSION_CAMERA = 9090
    /**
     * Optional PIN read in onCreate; when it is non-empty it is prefilled and submitted at once.
     */
    const val KEY_EXTRA_QR_CODE = "key_extra_qr_code"
    /**
     * Optional preset QrCodeType read in onCreate; with it set, sendRequestPinCode does not
     * classify by PIN length.
     */
    const val KEY_EXTRA_QR_TYPE = "key_extra_qr_type"
  }

  /**
   * Created in onCreate before any request can be sent, and handed to each ApiCallback2 except the
   * payment inquiry.
   */
  private lateinit var mLoadingDialog: NPGLoadingDialog
  /**
   * Behavior of the PIN input sheet, assigned at the end of onCreate; the keyboard listener
   * expands it while the keyboard is up and collapses it afterwards.
   */
  private lateinit var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>
  /**
   * Sheet holding the add-account button, non-draggable and moved in step with the account list
   * sheet by that sheet's callback.
   */
  private lateinit var addAccountBottomSheetBehavior: BottomSheetBehavior<LinearLayout>
  /**
   * Sheet listing the accounts tied to a PIN; starts hidden and is shown by
   * showAccountInfoBottomDialog.
   */
  private lateinit var accountListBottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>


  /**
   * Chosen from the intent extra, the type in a scanned link, or the PIN length; REGISTRATION and
   * EPAY_APPROVAL are never chosen by length.
   */
  enum class QrCodeType {
    LOGIN, REGISTRATION, COUPON, KIOSK_LOGIN, TIME_TICKET, EPAY_APPROVAL;
  }

  /**
   * Set only by onGlobalLayoutListener, so it reflects the last detected keyboard change; back and
   * finish read it to hide the keyboard.
   */
  private var isShowKeyboard: Boolean = false
  /**
   * Null means "classify by length"; the confirm button clears it so a typed PIN is not forced
   * into the type of an earlier scan.
   */
  private var qrCodeType: QrCodeType? = null
  /**
   * Fixed at launch from the REGISTRATION extra and not changed when qrCodeType later changes; it
   * makes an empty-account login go straight to registration.
   */
  private var isPCShopRegistration = false

  /**
   * Enabled from the start, so it replaces the default back handling with keyboard hiding followed
   * by finish.
   */
  private val onBackPressedCallback = object : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
      if (isShowKeyboard) {
        val etPinCodeInput = binding.qrCodeInput.etPinCodeInput
        AppUtils.hideKeyboard(this@NPGQRScanActivity, etPinCodeInput)
      }

      finish()
    }
  }

  /**
   * Every exit path in this activity goes through here, including dialog buttons, so the keyboard
   * is hidden before the window closes.
   */
  override fun finish() {
    if (isShowKeyboard) {
      val etPinCodeInput = binding.qrCodeInput.etPinCodeInput
      AppUtils.hideKeyboard(this@NPGQRScanActivity, etPinCodeInput)
    }

    super.finish()
  }

  /**
   * Chooses among three outcomes: granted hides the disagree overlay; a rationale case, or a
   * stored state of 0, shows the explanation dialog and then the system request; any other state
   * offers the app settings page instead. In every denied case the overlay is shown.
   */
  private fun checkPermissionCamera() {
    try {
      val checkSelfPermissionCamera = ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.CAMERA
      )
      if (checkSelfPermissionCamera != PackageManager.PERMISSION_GRANTED) {
        binding.cbvDisagreeLayout.visibility = View.VISIBLE
        if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
          showAppPermissionDialog { _, _ ->
            requestPermissions(
              arrayOf(Manifest.permission.CAMERA),
              REQUEST_CODE_PERMISSION_CAMERA
            )
          }
        } else {
          // Without a rationale the system may not show its own prompt, so the stored state
          // decides whether to ask again or send the user to settings.
          if (mPref.getPermissionCameraState() == 0) {
            showAppPermissionDialog { _, _ ->
              requestPermissions(
                arrayOf(Manifest.permission.CAMERA),
                REQUEST_CODE_PERMISSION_CAMERA
              )
            }
          } else {
            try {
              val dialog = NPGCameraPermissionDialog(this)
              dialog.setCancelable(false)
              // The settings page opens through appSettingsResultLauncher, which checks the
              // permission again when the user returns.
              dialog.setPositiveButton(R.string.setting) { di, _ ->
                val intent = Intent(
                  Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                  Uri.parse("package:$packageName")
                )
                appSettingsResultLauncher.launch(intent)
                di.dismiss()
              }

              dialog.setNegativeButton(R.string.cancel) { di, _ ->
                binding.cbvDisagreeLayout.visibility = View.VISIBLE
                di.dismiss()
              }
              dialog.show()
            } catch (_: Exception) {
            }
          }
        }
      } else {
        binding.cbvDisagreeLayout.visibility = View.GONE
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  /**
   * Treats a large gap between the root view height and the visible window frame as an open
   * keyboard. Example: root 2400 px, visible frame 1500 px gives a 900 px gap; at density 3 the
   * 200 dp threshold is 600 px, so the keyboard counts as shown. The flag makes each transition
   * act once: pause scanning and show the mask, or resume and hide it.
   */
  private val onGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
    val rect = Rect()
    binding.clQRLayout.getWindowVisibleDisplayFrame(rect)
    val heightDiff: Float =
      (binding.clQRLayout.rootView.height - (rect.bottom - rect.top)).toFloat()
    // 200 dp converted to pixels so the test does not depend on screen density.
    var threshold: Float = AppUtils.toPixels(resources, 200F)
    if (heightDiff > threshold) { // if more than 200 dp, it's probably a keyboard...
      if (isShowKeyboard.not()) {
        isShowKeyboard = true
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        binding.cbvQRScan.pause()
        binding.maskQrScan.visibility = View.VISIBLE
      }
    } else {
      if (isShowKeyboard) {
        isShowKeyboard = false
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        binding.cbvQRScan.resume()
        binding.maskQrScan.visibility = View.INVISIBLE
      }
    }
  }

  /**
   * Both account sheets start hidden. The empty click listeners on the sheet roots consume taps so
   * that they do not fall through to the scanner views behind them.
   */
  private fun initBottomSheet() {
    accountListBottomSheetBehavior =
      BottomSheetBehavior.from(binding.accountListBottomsheet.accountListBottomSheet)
    accountListBottomSheetBehavior.addBottomSheetCallback(accountListBottomSheetCallback)
    accountListBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN

    addAccountBottomSheetBehavior =
      BottomSheetBehavior.from(binding.addAccountBottomsheet.addAccountBottomSheet)
    addAccountBottomSheetBehavior.isDraggable = false
    addAccountBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN

    binding.accountListBottomsheet.root.setOnClickListener { }

    // The arrow only switches between the two resting states; taps during settling or dragging are
    // ignored.
    binding.accountListBottomsheet.upDownArrow.setOnClickListener {
      when (accountListBottomSheetBehavior.state) {
        BottomSheetBehavior.STATE_EXPANDED -> accountListBottomSheetBehavior.state =
          BottomSheetBehavior.STATE_COLLAPSED
        BottomSheetBehavior.STATE_COLLAPSED -> accountListBottomSheetBehavior.state =
          BottomSheetBehavior.STATE_EXPANDED
        else -> {
        }
      }
    }

    binding.accountListBottomsheet.ivClose.visibility = View.VISIBLE
    binding.accountListBottomsheet.ivClose.setOnClickListener {
      finish()
    }

    // The collapsed-state callback turns isHideable off, so it is turned back on first so that the
    // hide request can take effect.
    binding.accountListDim.setOnClickListener {
      AnalyticsLogger.create().logScreenView("mypc_select_x")

      accountListBottomSheetBehavior.isHideable = true
      addAccountBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
      accountListBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    binding.addAccountBottomsheet.addAccountBottomSheet.setOnClickListener { }
  }


  /*
   * qr view 이용을 위한 초기화를 진행한다.
   */
  private fun initQRView() {
    // decodeSingle reports one result and then stops decoding, so every path that should allow
    // another scan must call this again.
    binding.cbvQRScan.resume()
    binding.cbvQRScan.decodeSingle(barcodeCallback)
  }

  /**
   * Must run before any PIN is submitted from onCreate, because the login path may need the bottom
   * sheets that initBottomSheet sets up.
   */
  private fun initView(pinCode: String?) {
    binding.tvCameraAgree.paintFlags = binding.tvCameraAgree.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    if (TextUtils.isEmpty(pinCode).not()) {
      binding.qrCodeInput.etPinCodeInput.setText(pinCode)
    }

    initBottomSheet()
  }

  /**
   * Ignores the result code and checks the permission directly, since the user may or may not have
   * changed it in settings; the outcome is stored for checkPermissionCamera.
   */
  private val appSettingsResultLauncher =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
      val checkSelfPermissionCamera = ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.CAMERA
      )
      if (checkSelfPermissionCamera != PackageManager.PERMISSION_GRANTED) {
        binding.cbvDisagreeLayout.visibility = View.VISIBLE
        mPref.setPermissionCameraState(false)
      } else {
        binding.cbvDisagreeLayout.visibility = View.GONE
        mPref.setPermissionCameraState(true)
      }
    }

  // 유효하지 않은 QR 코드 안내 후 스캔을 다시 시작한다.
  private fun moveExternalView() {
    // Reached when the scanned text matches no handled link type or host, or when parsing it
    // throws.
    showAlertDialog(
      R.string.invalid_qr_code, R.string.shop_confirm
    ) { _, _ ->
      initQRView()
    }
  }

  /**
   * CLEAR_TOP with SINGLE_TOP reuses a MyPC screen that is already on the stack instead of
   * stacking a new one on top of it.
   */
  private fun moveToMyShop(shopSeq: Int) {
    val intent = Intent(this, NPGMyPCActivity::class.java)
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
    intent.putExtra(
      "key_extra_my_pc_room_view_mode",
      NPGMyPCActivity.PCViewMode.SHOP_INFO
    )
    intent.putExtra("key_extra_my_pc_room_member", true)
    intent.putExtra("key_extra_my_pc_room_seq", shopSeq)
    startActivity(intent)
  }

  /**
   * Shows the login-complete dialog filled with the account, shop and seat, and the time;
   * confirming clears the PIN field, closes this screen and opens the shop view.
   */
  private fun processLogin(
    shopUserId: String,
    shopAndSeatNo: String,
    loginDate: String,
    shopSeq: Int
  ) {
    val confirmDialog: NPGAlertDialog = NPGAlertDialogOneButton(this)

    // This local binding shadows the activity property, which is why the button handler writes
    // this.binding to reach the PIN field.
    val binding = AlertCustomLoginCompleteBinding.inflate(layoutInflater)

    binding.tvAccountId.text = shopUserId
    binding.tvShopInfo.text = shopAndSeatNo
    binding.tvLoginTime.text = loginDate
    confirmDialog.setCustomLayout(binding.root)
    confirmDialog.setPositiveButton(R.string.check) { di, _ ->
      this.binding.qrCodeInput.etPinCodeInput.setText("")
      di.dismiss()

      finish() // qrcode Activity 종료
      moveToMyShop(shopSeq) // mypc activity 로
    }

    confirmDialog.show()
  }

  // =================================================================================================
  // Coupon
  // =================================================================================================
  private fun processCoupon(couponType: String) {
    /*
     * 상품인증 참가 횟수 증가
     * 1. 첫번째 요청 3회에서 리뷰 유도
     * 2. 33회에서 리뷰 유도
     */
    if (couponType == "CPT100"
      || couponType == "CPT400"
      || couponType == "CPT500"
    ) {
      // Counting applies only to the three listed coupon types and only until the review is marked
      // complete. Each redemption adds one, and the equality tests fire only on the increment that
      // lands exactly on 3 (first review) or 33 (later). Example: count 2, first review pending,
      // becomes 3 and sets the review-needed flag.
      if (mPref.isInAppReviewComplete().not()) {
        mPref.setCouponCount((mPref.getCouponCount() + 1))
        if (mPref.isFirstInAppReview()) {
          if (mPref.getCouponCount() == 3) {
            mPref.setInAppReviewNeed(true)
          }
        } else {
          if (mPref.getCouponCount() == 33) {
            mPref.setInAppReviewNeed(true)
          }
        }
      }
    }

    // Confirming closes this screen and broadcasts the inventory landing action.
    val confirmDialog = NPGAlertDialogOneButton(this)
    confirmDialog.setMessage(R.string.coupon_complete)
    confirmDialog.setPositiveButton(R.string.shop_confirm) { _, _ ->
      binding.qrCodeInput.etPinCodeInput.setText("")
      confirmDialog.dismiss()

      // QR code Activity 종료
      finish()

      // 인벤토리 탭으로 이동 요청 메시지 전송
      AppUtils.sendAction(this, "com.bririria.playgeto.action.APP_LANDING_INVENTORY")
    }

    confirmDialog.show()
  }

  /**
   * Same pattern as processCoupon but sends the time-ticket inventory action, and does not touch
   * the review counters.
   */
  private fun processTimeTicket() {
    val confirmDialog = NPGAlertDialogOneButton(this)
    confirmDialog.setMessage(R.string.time_ticket_use)
    confirmDialog.setPositiveButton(R.string.shop_confirm) { _, _ ->
      binding.qrCodeInput.etPinCodeInput.setText("")
      confirmDialog.dismiss()

      finish()

      // 인벤토리 탭으로 이동 요청 메시지 전송
      AppUtils.sendAction(
        this,
        "com.bririria.playgeto.action.APP_LANDING_INVENTORY_TIME_TICKET"
      )
    }

    confirmDialog.show()
  }

  /**
   * The earned points are formatted into the message; confirming opens the point detail for the
   * given inventory sequence.
   */
  private fun processPointCoupon(savePoint: Int, invenSeq: Long) {
    val confirmDialog = NPGAlertDialogOneButton(this)
    confirmDialog.setMessage(
      getString(
        R.string.point_coupon_use,
        AppUtils.formatNumber(savePoint)
      )
    )
    confirmDialog.setPositiveButton(R.string.shop_confirm) { _, _ ->
      binding.qrCodeInput.etPinCodeInput.setText("")
      confirmDialog.dismiss()
      finish()

      NPGPointDetailActivity.start(
        this,
        invenSeq
      )
    }

    confirmDialog.show()
  }

  private fun setupListener() {
    binding.ivBack.setOnClickListener {
      AnalyticsLogger.create().logScreenView("goback")
      finish()
    }

    binding.qrCodeInput.etPinCodeInput.addTextChangedListener(object : TextWatcher {
      // Confirm is enabled only for 9 or more characters. Past 16 characters the text is cut back
      // to 16 with a toast and the cursor moved to the end. The setText call runs this watcher
      // again with 16 characters, which passes both checks, so it does not loop. Example: pasting
      // 18 characters keeps the first 16.
      override fun afterTextChanged(p0: Editable) {

        p0.let {
          binding.qrCodeInput.tvPinCodeInputConfirm.isEnabled =
            (it.length > 8)

          if (it.length > 16) {
            CustomToast.makeText(
              this@NPGQRScanActivity, R.string.input_pin_code_max_length,
              Toast.LENGTH_SHORT
            ).show()
            binding.qrCodeInput.etPinCodeInput.setText(it.subSequence(0, 16));

            binding.qrCodeInput.etPinCodeInput.setSelection(binding.qrCodeInput.etPinCodeInput.text!!.length)
          }
        }
      }

      override fun beforeTextChanged(tp: CharSequence, p1: Int, p2: Int, p3: Int) { // Nothing
      }

      override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) { // Nothing
      }
    })

    // The typed PIN is sent with a null type so its length alone decides the request.
    binding.qrCodeInput.tvPinCodeInputConfirm.setOnClickListener {
      AnalyticsLogger.create().logScreenView("qr_pincode")
      val pinCode = binding.qrCodeInput.etPinCodeInput.text.toString()

      qrCodeType = null // 현재 타입이 재 분기될 수 있도록..
      sendRequestPinCode(pinCode)
    }

    binding.tvCameraAgree.setOnClickListener {
      checkPermissionCamera()
    }

    binding.maskQrScan.setOnClickListener {
      AppUtils.hideKeyboard(this, binding.qrCodeInput.etPinCodeInput)
    }
  }

  /**
   * Success clears the field and hands the coupon type to processCoupon; errors pass true as the
   * third argument of showErrorAlertMessage.
   */
  private fun sendRequestCoupon(pinCode: String) {
    val resultCallback =
      ApiFactory.createEncApi().getPromotionNPinRegister(NPGPromotionNPinRegisterReq(pinCode))

    resultCallback.enqueue(object : ApiCallback2<NPGPromotionNPinRegisterRes>(
      this,
      mLoadingDialog
    ) {
      override fun onFinishWithSuccess(result: NPGPromotionNPinRegisterRes) {
        result.let {
          binding.qrCodeInput.etPinCodeInput.setText("")
          processCoupon(it.couponType)
        }
      }

      override fun onFinishWithError(message: String, code: Int) {
        showErrorAlertMessage(code, message, true)
      }
    })
  }

  /**
   * The same request class carries the PIN, but the time-ticket endpoint is called.
   */
  private fun sendRequestTimeTicket(pinCode: String) {
    val resultCallback =
      ApiFactory.createEncApi().getTimeTicketPinRegister(NPGPromotionNPinRegisterReq(pinCode))

    resultCallback.enqueue(object : ApiCallback2<NPGTimeTicketRegisterRes>(
      this,
      mLoadingDialog
    ) {
      override fun onFinishWithSuccess(result: NPGTimeTicketRegisterRes) {
        result.let {
          binding.qrCodeInput.etPinCodeInput.setText("")

          // CPT911 shows the time-ticket dialog and CPT921 the point-coupon dialog; any other type
          // only clears the field.
          when (it.mCouponType) {
            "CPT911" -> processTimeTicket()
            "CPT921" -> processPointCoupon(
              it.mSavePoints,
              it.mTimeTicketInvenSeq
            )
            else -> {}
          }
        }
      }

      override fun onFinishWithError(message: String, code: Int) {
        // These four codes pass false to showErrorAlertMessage; every other code passes true.
        val showBottomSheet = when (code) {
          3201,
          3202,
          3205,
          3207 -> false
          else -> true
        }
        showErrorAlertMessage(code, message, showBottomSheet)
      }
    })
  }

  /**
   * The inquiry takes no PIN. The scanned value is only compared with the transactionId that the
   * server returns, so a mismatch or a missing info block ends in the invalid-approval dialog.
   */
  private fun sendRequestEpayApproval(pinCode: String) {
    AnalyticsLogger.create().logScreenView("qr_pay_try")

    val resultCallback =
      ApiFactory.createEncApi().inquirePaymentTarget()

    resultCallback.enqueue(object :
      ApiCallback2<NPGInquirePaymentTargetRes>(this) {
      override fun onFinishWithSuccess(result: NPGInquirePaymentTargetRes) {
        if (result.info == null) {
          // 이용 가능한 응답 데이터가 없습니다.
          showInvalidApprovalQr()
          return
        }

        // Exact string match; any difference, including case or padding, counts as invalid.
        if (result.transactionId != pinCode) {
          // 전달받은 거래 번호가 유효하지 않습니다.
          showInvalidApprovalQr()
          return
        }

        val info = result.info
        // Fixed values 0 and 2 fill two slots, and the last flag is true only for product types 0
        // and 2; example: productType 1 gives false.
        val data = NPGPaymentProductData(
          0,
          result.transactionId,
          result.shopSeq,
          result.shopUserSeq,
          info.productSeq,
          info.productName,
          info.productType,
          2,
          info.price,
          info.minutes,
          info.productType == 0 || info.productType == 2
        )

        showPayment(
          result.shopSeq, result.shopName,
          result.shopAddress, result.shopUserId, result.shopUserSeq, data
        )
      }

      override fun onFinishWithError(message: String, code: Int) {
        // Passes false and, on dismissal, restarts scanning and clears the PIN field.
        showErrorAlertMessage(code, message, false) {
          initQRView()
          binding.qrCodeInput.etPinCodeInput.setText("")
        }
      }
    })
  }

  /**
   * Confirming sends the home landing broadcast limited by setPackage to this app's own receivers,
   * then closes this screen.
   */
  private fun showInvalidApprovalQr() {
    val confirmDialog = NPGAlertDialogOneButton(this)
    confirmDialog.setMessage(R.string.alert_invalid_approval_qr)
    confirmDialog.setPositiveButton(R.string.shop_confirm) { _, _ ->
      confirmDialog.dismiss()
      sendBroadcast(Intent("com.bririria.playgeto.action.APP_LANDING_HOME").apply {
        setPackage(application.packageName)
      })
      finish()
    }

    confirmDialog.show()
  }

  /**
   * Uses the same easy-PIN lookup as login, but success always goes to the registration terms
   * screen, whatever accounts exist.
   */
  private fun sendRequestRegister(pinCode: String) {
    val resultCallback =
      ApiFactory.createEncApi().getShopUserEasyPin(NPGPromotionNPinRegisterReq(pinCode))

    resultCallback.enqueue(object : ApiCallback2<NPGShopUserEasyPinRes>(
      this,
      mLoadingDialog
    ) {
      override fun onFinishWithSuccess(result: NPGShopUserEasyPinRes) {
        result.let {
          binding.qrCodeInput.etPinCodeInput.setText("")
          startUserRegActivity(pinCode, it)
        }
      }

      override fun onFinishWithError(message: String, code: Int) {
        showErrorAlertMessage(code, message, false) {
          initQRView()
          binding.qrCodeInput.etPinCodeInput.setText("")
        }
      }
    })
  }

  /**
   * Branches on the accounts returned for the PIN. With none, it shows the PC-only popup if the
   * server flags it, or otherwise registration, directly or after a confirm dialog. With exactly
   * one, it shows the revalidation dialog for status SUS300 or signs in. With more, it shows the
   * selection sheet.
   */
  private fun sendRequestLogin(pinCode: String) {
    val resultCallback =
      ApiFactory.createEncApi().getShopUserEasyPin(NPGPromotionNPinRegisterReq(pinCode))

    resultCallback.enqueue(object : ApiCallback2<NPGShopUserEasyPinRes>(
      this,
      mLoadingDialog
    ) {
      override fun onFinishWithSuccess(result: NPGShopUserEasyPinRes) {
        result.let { shopUserEasyPinResult ->
          val qrAccountList = shopUserEasyPinResult.mShopAccountList
          if (qrAccountList.isNullOrEmpty()) {
            if (shopUserEasyPinResult.mIsNotiProceedOnPC) {
              showProceedOnPCPopup()
              // let is inline, so this return leaves onFinishWithSuccess and skips clearing the
              // PIN field below.
              return
            }

            // 신규 아이디 등록하기 바로 이동.
            if (isPCShopRegistration) {
              startUserRegActivity(pinCode, shopUserEasyPinResult)
            } else {
              showAlertDialog(R.string.confirm_hold_qr_code_account,
                R.string.register,
                { _, _ ->
                  startUserRegActivity(pinCode, shopUserEasyPinResult)
                }, R.string.cancel, { _, _ ->
                  initQRView()
                })
            }
          } else if (qrAccountList.size == 1) {
            // Named it but unrelated to any lambda parameter; it is the only account in the list.
            val it = qrAccountList[0]
            if ("SUS300" == it.mShopUserStatus) {
              showUserRevalidDialog(shopUserEasyPinResult.mShopSeq, it.mShopAccountId)
            } else {
              sendRequestLogin(pinCode, it.mShopAccountId)
            }
          } else {
            showAccountInfoBottomDialog(pinCode, shopUserEasyPinResult)
          }

          binding.qrCodeInput.etPinCodeInput.setText("")
        }
      }

      override fun onFinishWithError(message: String, code: Int) {
        showErrorAlertMessage(code, message, false) {
          initQRView()
          binding.qrCodeInput.etPinCodeInput.setText("")
        }
      }
    })
  }

  /**
   * The second step of login with a chosen account. Only LOGIN shows the completion dialog, with a
   * "shop / seat" label and the login date reformatted; any other type, such as KIOSK_LOGIN, just
   * closes the screen.
   */
  private fun sendRequestLogin(pinCode: String, accountId: String) {
    val resultCallback =
      ApiFactory.createEncApi().getShopAccountSignin(NPGShopUserSignInReq(pinCode, accountId))

    resultCallback.enqueue(object :
      ApiCallback2<NPGShopUserSignInRes>(this, mLoadingDialog) {
      override fun onFinishWithSuccess(result: NPGShopUserSignInRes) {
        result.let {
          if (qrCodeType == QrCodeType.LOGIN) {
            processLogin(
              it.mShopUserId, String.format(
                "%s / %s번 PC",
                it.mShopName,
                it.mSeatNo
              ),
              AppUtils.formatDate(
                it.loginDate,
                "yyyy-MM-dd HH:mm:ss"
              ), it.mShopSeq
            )
          } else {
            finish()
          }
        }
      }

      // Unlike the other error paths, this one restarts scanning but leaves the PIN field as it
      // is.
      override fun onFinishWithError(message: String, code: Int) {
        showErrorAlertMessage(code, message, false) {
          initQRView()
        }
      }
    })
  }

  /**
   * A preset type is kept, except that LOGIN with an 11-character PIN becomes KIOSK_LOGIN. Without
   * one the length decides: 10 gives LOGIN, 11 KIOSK_LOGIN, 15 TIME_TICKET, 9 or 16 COUPON.
   * Example: a 15-character PIN goes to sendRequestTimeTicket.
   */
  private fun sendRequestPinCode(pinCode: String) {
    qrCodeType?.let {
      if (it == QrCodeType.LOGIN && pinCode.length == 11) {
        qrCodeType = QrCodeType.KIOSK_LOGIN
      }
    } ?: run {
      qrCodeType = when (pinCode.length) {
        10 -> QrCodeType.LOGIN
        11 -> QrCodeType.KIOSK_LOGIN
        15 -> QrCodeType.TIME_TICKET
        9, 16 -> QrCodeType.COUPON
        else -> {
          // Any other length shows the invalid-PIN dialog and returns with qrCodeType still null;
          // confirming restarts scanning.
          showAlertDialog(
            R.string.invalid_pin_code, R.string.shop_confirm,
            { _, _ ->
              initQRView()
            }
          )
          return
        }
      }
    }

    // QR code(PIN code) 등록하기
    when (qrCodeType) {
      QrCodeType.LOGIN, QrCodeType.KIOSK_LOGIN -> {
        sendRequestLogin(pinCode)
      }
      QrCodeType.COUPON -> {
        sendRequestCoupon(pinCode)
      }
      QrCodeType.TIME_TICKET -> {
        sendRequestTimeTicket(pinCode)
      }
      QrCodeType.REGISTRATION -> {
        sendRequestRegister(pinCode)
      }
      QrCodeType.EPAY_APPROVAL -> {
        sendRequestEpayApproval(pinCode)
      }
      else -> {}
    }
  }

  /**
   * The raw text is URL-decoded as EUC-KR and parsed as a URI. For the two known hosts, the inner
   * link sits in a host-specific query parameter, while PinCode and ShopSeq are read from the
   * outer URI and type from the inner link. Typed links with a PIN or a shop go to their handlers.
   * Other text whose host has the payment suffix opens the web screen, and everything else ends in
   * the invalid-QR dialog.
   */
  private val barcodeCallback: BarcodeCallback = object : BarcodeCallback {
    override fun barcodeResult(result: BarcodeResult) {
      if (result.text != null) {
        try {
          AnalyticsLogger.create().logScreenView("qr_qrcode")

          val stringResult: String = URLDecoder.decode(result.text, "EUC-KR")
          val uri: Uri = Uri.parse(stringResult)
          val host: String? = uri.host

          var pinCode: String? = null
          var shopSeq: String? = null
          var uriPinCode: String? = null
          var uriType: String? = null

          // 호스트에 따라 실제 링크가 담긴 쿼리 파라미터가 다르다.
          val link: String? = when (host) {
            "qr.app.example" -> uri.getQueryParameter("deeplink_url")
            "links.app.example" -> uri.getQueryParameter("link")
            else -> null
          }

          // Without an inner link, PinCode, ShopSeq and type all stay null, so only the host check
          // below can still match.
          if (!TextUtils.isEmpty(link)) {
            uriPinCode = uri.getQueryParameter("PinCode")
            shopSeq = uri.getQueryParameter("ShopSeq")
            uriType = Uri.parse(link!!).getQueryParameter("type")
          }

          if (!TextUtils.isEmpty(uriType)) {
            if (TextUtils.isEmpty(uriPinCode).not()) {
              pinCode = uriPinCode
            }

            // A known type with a PIN sets qrCodeType and submits; an unknown type with a PIN
            // falls through to the host check.
            pinCode?.let {
              when (uriType) {
                "SmartLogin" -> {
                  qrCodeType = QrCodeType.LOGIN
                  sendRequestPinCode(it)
                  return
                }
                "Coupon" -> {
                  qrCodeType = QrCodeType.COUPON
                  sendRequestPinCode(it)
                  return
                }
                "NiceEpayApproval" -> {
                  qrCodeType = QrCodeType.EPAY_APPROVAL
                  sendRequestPinCode(it)
                  return
                }
                else -> {}
              }
            } ?: run {
              // Reached only when no PinCode was given; a Shop link then needs a non-empty
              // ShopSeq.
              if ((uriType == "Shop") && TextUtils.isEmpty(shopSeq)
                  .not()
              ) {
                try {
                  qrCodeType = QrCodeType.REGISTRATION
                  // A non-numeric ShopSeq throws here; the catch below lets the code fall through
                  // to the host check and then the invalid-QR dialog.
                  val shopSeqValue = shopSeq!!.toInt()
                  sendRequestPCBangInfo(shopSeqValue)
                  return
                } catch (e: Exception) {
                  // Convert to shopSeq fail...
                  e.printStackTrace()
                }
              }
            }
          }

          // A QR of the payment site itself opens its page.
          if (host?.endsWith("niceepay.com") == true) {
            // The part before the first '?' and the raw encoded query travel as separate extras;
            // with no query the parameter extra is an empty string.
            startActivity(Intent(this@NPGQRScanActivity, NPGQRScanEpayWebActivity::class.java)
              .putExtra(NPGQRScanEpayWebActivity.EPAY_QR_SCAN_URL, stringResult.substringBefore('?'))
              .putExtra(NPGQRScanEpayWebActivity.EPAY_QR_SCAN_PARAM, uri.encodedQuery.orEmpty()))
            return
          }
          moveExternalView()
        } catch (e: Exception) {
          // Url decoding fail...
          e.printStackTrace()
          // Any exception, including a decoding failure, ends in the invalid-QR dialog, which
          // restarts scanning.
          moveExternalView()
        }
      }
    }

    override fun possibleResultPoints(resultPoints: List<ResultPoint>) {
      // Nothing
    }
  }

  /**
   * Fetches the shop detail and opens the registration terms screen for it; the second-ID flag is
   * true when the shop already lists at least one user.
   */
  private fun sendRequestPCBangInfo(shopSeq: Int) {
    val resultCallback = ApiFactory.createEncApi().getShopMyDetailV4(NPGShopMyDetailReq(shopSeq))

    resultCallback.enqueue(object : ApiCallback2<NPGShopMyDetailResV4>(this, mLoadingDialog) {
      override fun onFinishWithSuccess(result: NPGShopMyDetailResV4) {
        val intent = Intent(this@NPGQRScanActivity, NPGRegAuthTermsActivity::class.java)
        intent.putExtra(NPGRegAuthTermsActivity.getKeyExtraShopSeq(), shopSeq)
        intent.putExtra(NPGRegAuthTermsActivity.getKeyExtraShopName(), result.shop.shopName)
        intent.putExtra(NPGRegAuthTermsActivity.getKeyExtraShopAddress(), result.shop.address)
        intent.putExtra(NPGRegAuthTermsActivity.getKeyExtraIsSecondId(), result.shop.users.size > 0)
        ActivityLauncher.startActivity(this@NPGQRScanActivity, intent)
      }

      override fun onFinishWithError(message: String, code: Int) {
        showErrorAlertMessage(code, message, false) {
          initQRView()
          binding.qrCodeInput.etPinCodeInput.setText("")
        }
      }
    })
  }

  /**
   * Only RESULT_OK closes this screen; any other result leaves it as it is.
   */
  private val reinvalidateUserLauncher =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
      when (result.resultCode) {
        RESULT_OK -> {
          finish()
        }
      }
    }

  /**
   * Last resting state of the account sheet, used to decide where a half-expanded stop should go.
   */
  private var accountListCurrentBottomSheetState = BottomSheetBehavior.STATE_COLLAPSED

  /**
   * Settling shows the dim and shadow; hidden removes them and hides the add-account sheet.
   * Collapsing also collapses the add-account sheet and turns hiding off, so the list cannot be
   * swiped away. A half-expanded stop is redirected to the opposite of the last resting state, so
   * the sheet only rests collapsed, expanded or hidden.
   */
  private val accountListBottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
      when (newState) {
        BottomSheetBehavior.STATE_SETTLING -> {
          binding.accountListDim.visibility = View.VISIBLE
          binding.addAccountShadow.visibility = View.VISIBLE
        }
        BottomSheetBehavior.STATE_EXPANDED -> {
          accountListCurrentBottomSheetState = BottomSheetBehavior.STATE_EXPANDED
          binding.accountListBottomsheet.upDownArrow.setImageResource(R.drawable.ic_closedown_up)
        }
        BottomSheetBehavior.STATE_COLLAPSED -> {
          accountListCurrentBottomSheetState = BottomSheetBehavior.STATE_COLLAPSED
          addAccountBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
          binding.accountListBottomsheet.upDownArrow.setImageResource(R.drawable.ic_closedown_down)

          accountListBottomSheetBehavior.isHideable = false
        }
        BottomSheetBehavior.STATE_HIDDEN -> {
          accountListCurrentBottomSheetState = BottomSheetBehavior.STATE_HIDDEN
          addAccountBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN

          binding.accountListDim.visibility = View.GONE
          binding.addAccountShadow.visibility = View.GONE
        }
        BottomSheetBehavior.STATE_HALF_EXPANDED -> {
          if (accountListCurrentBottomSheetState == BottomSheetBehavior.STATE_COLLAPSED) {
            accountListBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
          } else {
            accountListBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
          }
        }
      }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }
  }

  /**
   * Shows the permission explanation layout in a dialog that cannot be cancelled; the caller's
   * listener runs before the dialog is dismissed.
   */
  private fun showAppPermissionDialog(onClickListener: DialogInterface.OnClickListener) {
    try {
      val confirmDialog = NPGAlertDialogOneButton(this)
      val layout =
        layoutInflater.inflate(
          R.layout.alert_permission,
          null
        )

      confirmDialog.setCustomLayout(layout)
      confirmDialog.setCancelable(false)
      confirmDialog.setPositiveButton(R.string.shop_confirm) { di, which ->
        onClickListener.onClick(di, which)
        di.dismiss()
      }

      confirmDialog.show()
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  /**
   * Called only with two or more accounts, so the list is non-null here. Each call rebinds the
   * adapter and the add-account handler to the current PIN, then shows both sheets collapsed.
   */
  private fun showAccountInfoBottomDialog(pinCode: String, result: NPGShopUserEasyPinRes) {
    val itemAdapter =
      NPGQRAccountAdapter(
        result.mShopAccountList!!
      ) {
        // Relies on the adapter storing the account item in the clicked view's tag; the cast
        // throws for anything else.
        val data = it.tag as NPGShopUserEasyPinAccountItem
        if ("SUS300" == data.mShopUserStatus) {
          showUserRevalidDialog(result.mShopSeq, data.mShopAccountId)
        } else {
          sendRequestLogin(pinCode, data.mShopAccountId)
          // Hiding is enabled first because the collapsed state turns it off.
          accountListBottomSheetBehavior.isHideable = true
          accountListBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }

        AnalyticsLogger.create().logScreenView("qr_select")
      }

    binding.accountListBottomsheet.userIdListView.adapter = itemAdapter

    binding.addAccountBottomsheet.addAccount.setOnClickListener {
      // 신규 아이디 등록하기 바로 이동.
      startUserRegActivity(pinCode, result)
      binding.qrCodeInput.etPinCodeInput.setText("")
      AnalyticsLogger.create().logScreenView("qr_select_addid")

      accountListBottomSheetBehavior.isHideable = true
      accountListBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    accountListBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    addAccountBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    AnalyticsLogger.create().logView("PccfLgnChc")
  }

  // =================================================================================================
  // Recheck User
  // =================================================================================================
  private fun startActivityRevalidUser(shopSeq: Int, shopAccountId: String) {
    // Launches revalidation for the account and then closes this screen with the launcher's
    // animation.
    val intent = NPGRegUserInfoActivity.createIntent(this, shopSeq, shopAccountId)
    reinvalidateUserLauncher.launch(intent)

    ActivityLauncher.finishWithAnimation(this)
  }

  private fun showUserRevalidDialog(shopSeq: Int, shopAccountId: String) {
    val confirmDialog = NPGAlertDialogTwoButton(this)
    confirmDialog.setMessage(R.string.alert_reinvalidate_user_info)
    // Revalidate opens the user-info screen; Later only dismisses the dialog.
    confirmDialog.setPositiveButton(R.string.revalidate) { di, i ->
      di.dismiss()
      startActivityRevalidUser(shopSeq, shopAccountId)
    }
    confirmDialog.setNegativeButton(R.string.later) { di, _ ->
      di.dismiss()
    }

    confirmDialog.show()
  }
  // =================================================================================================


  private fun showAlertDialog(
    msgResId: Int,
    positiveResId: Int,
    onPositiveClickListener: DialogInterface.OnClickListener?
  ) {
    // Resolves both string resources and delegates to the String overload.
    showAlertDialog(getString(msgResId), getString(positiveResId), onPositiveClickListener)
  }

  private fun showAlertDialog(
    msg: String,
    positiveResId: String,
    onPositiveClickListener: DialogInterface.OnClickListener?
  ) {
    // The dialog cannot be cancelled, so the positive button, whose listener may be null, is the
    // only way to close it; exceptions while showing it are printed and swallowed.
    try {
      val confirmDialog = NPGAlertDialogOneButton(this)
      confirmDialog.setMessage(msg)
      confirmDialog.setCancelable(false)
      confirmDialog.setPositiveButton(positiveResId) { dialog, index ->
        onPositiveClickListener?.onClick(dialog, index)
        dialog.dismiss()
      }

      confirmDialog.show()
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  private fun showAlertDialog(
    msgResId: Int,
    positiveResId: Int,
    onPositiveClickListener: DialogInterface.OnClickListener?,
    negativeResId: Int,
    onNegativeClickListener: DialogInterface.OnClickListener?
  ) {
    // Two-button form, also not cancellable; each button runs its optional listener before
    // dismissing.
    try {
      val confirmDialog = NPGAlertDialogTwoButton(this)
      confirmDialog.setMessage(msgResId)
      confirmDialog.setCancelable(false)
      confirmDialog.setPositiveButton(positiveResId) { dialog, index ->
        onPositiveClickListener?.onClick(dialog, index)
        dialog.dismiss()
      }
      confirmDialog.setNegativeButton(negativeResId) { dialog, index ->
        onNegativeClickListener?.onClick(dialog, index)
        dialog.dismiss()
      }

      confirmDialog.show()
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  override fun setWindowInsetsSystemBarPadding() {
    // Sets the root's bottom margin to the system bar inset and consumes the insets, so child
    // views receive none.
    ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, windowInsets ->
      val systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
      v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
        bottomMargin = systemBars.bottom
      }
      WindowInsetsCompat.CONSUMED
    }
  }

  private fun showProceedOnPCPopup() {
    // Shown when the server asks that the action continue on the PC; confirming restarts scanning.
    val confirmDialog = NPGAlertDialogOneButton(this)
    confirmDialog.setMessage(R.string.unable_pc_registration)
    confirmDialog.setPositiveButton(R.string.shop_confirm) { _, _ ->
      confirmDialog.dismiss()
      initQRView()
    }

    confirmDialog.show()
  }

  private fun startUserRegActivity(pinCode: String, result: NPGShopUserEasyPinRes) {
    // The second-ID flag is true only when the account list is non-null and non-empty; the PIN is
    // passed along for the registration steps.
    val intent = Intent(this, NPGRegAuthTermsActivity::class.java)
    intent.putExtra(NPGRegAuthTermsActivity.getKeyExtraShopSeq(), result.mShopSeq)
    intent.putExtra(NPGRegAuthTermsActivity.getKeyExtraShopName(), result.mShopName)
    intent.putExtra(NPGRegAuthTermsActivity.getKeyExtraShopAddress(), result.mAddress)
    intent.putExtra(
      NPGRegAuthTermsActivity.getKeyExtraIsSecondId(),
      result.mShopAccountList?.isNotEmpty() ?: false
    )
    intent.putExtra(NPGRegAuthTermsActivity.getKeyExtraPinCode(), pinCode)
    ActivityLauncher.startActivity(this, intent)
  }

  private fun showPayment(
    shopSeq: Int, shopName: String,
    shopAddress: String, shopUserId: String,
    shopUserSeq: Int, itemList: NPGPaymentProductData?
  ) {
    // The action type is read from itemList, so a null itemList puts null into both product
    // extras.
    val intent = Intent(this, NPGPaymentActivity::class.java)

    val shopData = NPGPaymentShopInformation(
      shopSeq,
      shopName,
      shopAddress,
      shopUserId,
      shopUserSeq
    )

    intent.putExtras(
      bundleOf(
        "shop_info" to shopData,
        "payment_action_type" to itemList?.actionType,
        "product_info" to itemList
      )
    )

    ActivityLauncher.startActivity(this, intent)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Order matters: the loading dialog and views must exist before the optional immediate request
    // below.
    super.onCreate(savedInstanceState)
    binding.lifecycleOwner = this

    onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

    AnalyticsLogger.create().logView("PccfRgs")
    AnalyticsLogger.create().logScreenView("qr_view")

    mLoadingDialog = NPGLoadingDialog.create(this, false)


    // A missing extra yields null, which leaves classification to the PIN length.
    qrCodeType = intent.getSerializableExtra(KEY_EXTRA_QR_TYPE) as QrCodeType?

    if (qrCodeType == QrCodeType.REGISTRATION) {
      isPCShopRegistration = true
    }

    val pinCode = intent.getStringExtra(KEY_EXTRA_QR_CODE)
    checkPermissionCamera()
    initView(pinCode)
    setupListener()
    binding.clQRLayout.viewTreeObserver?.addOnGlobalLayoutListener(onGlobalLayoutListener)

    // A PIN given in the intent is submitted at once, using the preset type if there is one.
    if (TextUtils.isEmpty(pinCode).not()) {
      sendRequestPinCode(pinCode!!)
    }

    bottomSheetBehavior = BottomSheetBehavior.from(binding.qrCodeInput.qrCodeInput)
    bottomSheetBehavior.isDraggable = false
  }

  override fun onDestroy() {
    binding.cbvQRScan.destroyDrawingCache()
    // Removes the listener added in onCreate so it no longer runs against this activity's views.
    binding.clQRLayout.viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener)
    super.onDestroy()
  }

  override fun onPause() {
    // Stops the camera while the screen is not in the foreground; onResume starts it again.
    binding.cbvQRScan.pause()
    super.onPause()
  }

  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<out String>,
    grantResults: IntArray
  ) {
    // An empty grant array, as when the request is interrupted, counts as denied and is stored as
    // such.
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)

    var granted = false
    if (requestCode == REQUEST_CODE_PERMISSION_CAMERA) {
      if (grantResults.isNotEmpty()) {
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
          granted = true
        }
      }
      if (granted) {
        mPref.setPermissionCameraState(true)
        binding.cbvDisagreeLayout.visibility = View.GONE
        initQRView()
      } else {
        mPref.setPermissionCameraState(false)
        binding.cbvDisagreeLayout.visibility = View.VISIBLE
      }
    }
  }

  override fun onResume() {
    // Scanning restarts on every resume, including a return from another screen or from the
    // permission dialog.
    super.onResume()
    initQRView()
  }
}
