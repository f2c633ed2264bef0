/*
 * Shows a promotion detail screen. onCreate reads the promotion number and type from intent extras
 * and closes the screen if either is missing; otherwise it wires the views and requests the detail
 * from the encrypted API. A successful response stores the landing info and fills in the image,
 * title, HTML body, share title and optional landing button. A landing click goes through
 * DeepLinkRouter; if that landing is blocked, a self-auth dialog opens the self-auth activity. Its
 * result launcher then either performs the stored landing or shows a cancel popup that sends the
 * home action.
 */
package com.bririria.playgeto.coupon

import android.app.Activity
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.bumptech.glide.Glide
import app.support.AppUtils
import app.tracking.AnalyticsLogger
import app.tracking.DeepLinkRouter
import com.bririria.playgeto.BaseActivity
import com.bririria.playgeto.R
import com.bririria.playgeto.databinding.ActivityPromotionDetailBinding
import com.bririria.playgeto.dialog.NPGAlertDialog
import com.bririria.playgeto.dialog.NPGAlertDialogOneButton
import com.bririria.playgeto.dialog.NPGLoadingDialog
import com.bririria.playgeto.dialog.NPGSelfAuthDialog
import com.bririria.playgeto.network.ApiCallback2
import com.bririria.playgeto.network.ApiFactory
import com.bririria.playgeto.network.request.NPGPromotionDetailReq
import com.bririria.playgeto.network.response.NPGBaseCouponDetail
import com.bririria.playgeto.network.response.NPGPromotionDetailRes
import com.bririria.playgeto.selfauth.NPGSelfAuthActivity
import com.bririria.playgeto.selfauth.NPGSelfAuthArgs

class NPGPromotionDetailActivity : BaseActivity<ActivityPromotionDetailBinding>(ActivityPromotionDetailBinding::inflate) {
    companion object {
        /**
         * Both extras are required; onCreate finishes the screen when either one is absent.
         */
        const val KEY_EXTRA_PROMOTION_NO = "key_extra_promotion_no"
        const val KEY_EXTRA_PROMOTION_TYPE = "key_extra_promotion_type"
    }
    /**
     * Built in refreshView from the title and share link, falling back to a generic string when
     * either is empty.
     */
    private var mShareTitle: String? = null
    /**
     * Lazy, so the dialog is created only the first time a request shows loading.
     */
    private val mLoadingDialog: NPGLoadingDialog by lazy {
        NPGLoadingDialog.create(this, false)
    }
    /**
     * -1 marks a missing extra; onCreate closes the screen if the value is still -1.
     */
    private var mPromotionNo = -1L
    private var mPromotionType: String? = null
    /**
     * Overwritten by each successful response and read both by the landing click and by the
     * self-auth result, so a landing after authentication uses the latest loaded value.
     */
    private var mLandingInfo: String? = null

    /**
     * 랜딩 클릭
     */
    private fun handleForLandingClick() {
        // Clicks before any successful response do nothing.
        val landingInfo = mLandingInfo ?: return
        val router = DeepLinkRouter
        // A blocked landing needs self-authentication first; after a successful result, the
        // launcher retries the same stored landing.
        if (router.isLandingBlocked(landingInfo)) {
            showSelfAuthPageWithPopup()
            return
        }

        router.handleLanding(this, landingInfo)
    }

    /**
     * View 설정
     */
    private fun initView() {
        binding.toolbar.setNavigationOnClickListener {
            AnalyticsLogger.create().logScreenView("goback")
            finish()
        }
        // A pull-to-refresh reloads without the loading dialog, and a failure does not close the
        // screen.
        binding.swipeRefresh.setOnRefreshListener {
            sendRequest(false, false)
        }
        binding.tvContent.linksClickable = true
        // LinkMovementMethod makes the links in the HTML body tappable.
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        binding.btLandingButton.setOnClickListener {
            handleForLandingClick()
        }
    }

    /**
     * View 설정
     */
    private fun refreshView(res: NPGBaseCouponDetail) {
        Glide.with(this)
            .load(res.mDetailImageUrl)
            .placeholder(R.drawable.bg_promotion)
            .error(R.drawable.bg_promotion)
            .into(binding.ivPromotionImage)
        binding.tvPromotionName.text = res.mTitle
        binding.tvContent.text = Html.fromHtml(res.mDetailContents)

        // Example: title "Sale" with a non-empty share link gives common_couponDetail_title2
        // formatted with both values; an empty title or an empty link gives
        // common_couponDetail_titleNon.
        mShareTitle = if (res.mTitle.isNullOrEmpty()) {
            getString(R.string.common_couponDetail_titleNon)
        } else if ((res as NPGPromotionDetailRes).mShareLink.isNullOrEmpty()) {
            getString(R.string.common_couponDetail_titleNon)
        } else {
            getString(R.string.common_couponDetail_title2, res.mTitle, res.mShareLink)
        }

        // The button is only ever made visible here, never hidden, so a later response without
        // guide info leaves its earlier state and text.
        if (res is NPGPromotionDetailRes) {
            if (!res.mGuideInfo.isNullOrEmpty()) {
                binding.btLandingButton.visibility = View.VISIBLE
                binding.btLandingButton.text = res.mGuideInfo
            }
        }
    }

    /**
     * 서버 요청
     * @param isShowLoading 로딩 표시, 팝업 아닌경우 pull-to-refresh
     * @param isFinish 실패시 종료할 수 있도록 설정
     */
    private fun sendRequest(isShowLoading: Boolean, isFinish: Boolean) {
        sendRequestForPromotion(isShowLoading, isFinish)
    }

    /**
     * 프로모션 상세 정보 전달
     * @param isShowLoading 로딩 표시
     * @param isFinish 실패시 종료할 수 있도록 설정
     */
    private fun sendRequestForPromotion(isShowLoading: Boolean, isFinish: Boolean) {
        // isShowLoading picks the progress indicator: the dialog for the first load, or the
        // swipe-refresh spinner for a pull-to-refresh.
        if (isShowLoading) {
            AppUtils.showLoading(mLoadingDialog)
        }
        val req = NPGPromotionDetailReq(mPromotionNo, mPromotionType!!)
        // isFinish is handed to ApiCallback2 together with the activity, so failure handling
        // depends on how the request was started.
        ApiFactory.createEncApi().getPromotionDetail(req).enqueue(object : ApiCallback2<NPGPromotionDetailRes>(this, isFinish) {
                override fun onFinishWithSuccess(result: NPGPromotionDetailRes) {
                    // Stored before refreshView, so a click on the newly shown button uses this
                    // response's landing.
                    mLandingInfo = result.mLandingInfo
                    refreshView(result)
                    // The indicator cleared matches the one shown when the request started.
                    if (isShowLoading) {
                        AppUtils.dismissLoading(mLoadingDialog)
                    } else {
                        binding.swipeRefresh.isRefreshing = false
                    }
                }
                override fun onFinishWithError(message: String, code: Int) {
                    // Base error handling runs first, then the progress indicator is cleared.
                    super.onFinishWithError(message, code)
                    if (isShowLoading) {
                        AppUtils.dismissLoading(mLoadingDialog)
                    } else {
                        binding.swipeRefresh.isRefreshing = false
                    }
                }
            })
    }

    /**
     * Registered in a property initializer so registration happens before the activity starts, as
     * the Activity Result API requires.
     */
    private val mSelfAuthLandingLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) {
        // After a successful self-auth, the landing runs directly without checking
        // isLandingBlocked again.
        if (it.resultCode == Activity.RESULT_OK) {
            if (!mLandingInfo.isNullOrEmpty()) {
                DeepLinkRouter.handleLanding(this, mLandingInfo!!)
            }
        } else {
            // 인증 도중 취소 or 실패 한 상태
            val neutralPopup: NPGAlertDialog = NPGAlertDialogOneButton(this)
            neutralPopup.setMessage(R.string.common_certification_alert_cancel)
            neutralPopup.setPositiveButton(R.string.dialog_common_close) { popup, _ ->
                popup.dismiss()
                // Closing the cancel popup sends the app's home-landing action.
                AppUtils.sendAction(this, "com.bririria.playgeto.action.APP_LANDING_HOME")
            }
            neutralPopup.show()
        }
    }

    /**
     * 본인인증
     */
    private fun showSelfAuthPage() {
        val args = NPGSelfAuthArgs(2)
        NPGSelfAuthActivity.launch(mSelfAuthLandingLauncher, this, args)
    }

    /**
     * 본인인증 팝업
     */
    private fun showSelfAuthPageWithPopup() {
        val dialog = NPGSelfAuthDialog(this)
        // Confirming opens self-auth; declining sends the home-landing action instead.
        dialog.positiveCallback = View.OnClickListener {
            showSelfAuthPage()
        }
        dialog.negativeCallback = View.OnClickListener {
            AppUtils.sendAction(this, "com.bririria.playgeto.action.APP_LANDING_HOME")
        }
        dialog.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // A wrongly typed extra is treated the same as a missing one.
            mPromotionNo = intent.getLongExtra(KEY_EXTRA_PROMOTION_NO, -1L)
        } catch (e: ClassCastException) {
            mPromotionNo = -1L
        }
        mPromotionType = intent.getStringExtra(KEY_EXTRA_PROMOTION_TYPE)
        // Returning before initView means no views are wired and no request is sent for invalid
        // extras.
        if (mPromotionType.isNullOrEmpty() || mPromotionNo == -1L) {
            finish()
            return
        }

        initView()
        // The first load shows the loading dialog and passes isFinish as true, unlike a
        // pull-to-refresh.
        sendRequest(true, true)

        AnalyticsLogger.create().logScreenView("eventbanner_detail_view")
    }
}
