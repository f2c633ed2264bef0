/*
 * Shows one promotion or stored coupon in detail and lets the user download, copy, share, mark
 * used or delete it. onCreate reads the view mode, number and type from the launching Intent and
 * finishes at once if the number or type is missing; otherwise it wires the views and fetches the
 * detail, and swipe-to-refresh repeats that fetch. Every detail response goes through refreshView,
 * which fills the common fields and then calls refreshCouponStatus and refreshDownloadButton. The
 * status handling leaves promotionStatus and couponNo behind for the download button's click
 * handler to read. A download sets an activity result and keeps the screen open, while move-used
 * and remove broadcast inside the app and close it.
 */
package com.bririria.playgeto.coupon

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.Toast

import androidx.core.text.HtmlCompat

import app.support.ActivityLauncher
import app.support.AppUtils
import app.tracking.AnalyticsLogger

import com.bumptech.glide.Glide
import com.bririria.playgeto.BaseActivity
import com.bririria.playgeto.R
import com.bririria.playgeto.custom.CustomToast
import com.bririria.playgeto.databinding.ActivityCouponDetailBinding
import com.bririria.playgeto.dialog.NPGAlertDialogTwoButton
import com.bririria.playgeto.dialog.NPGLoadingDialog
import com.bririria.playgeto.main.inventory.NPGInventoryListFragment
import com.bririria.playgeto.network.ApiCallback2
import com.bririria.playgeto.network.ApiFactory
import com.bririria.playgeto.network.request.NPGCouponMoveUsedReq
import com.bririria.playgeto.network.request.NPGInvenCouponDetailReq
import com.bririria.playgeto.network.request.NPGInvenCouponRemoveReq
import com.bririria.playgeto.network.request.NPGPromotionDetailReq
import com.bririria.playgeto.network.request.NPGPromotionDownloadReq
import com.bririria.playgeto.network.response.NPGAPIResult
import com.bririria.playgeto.network.response.NPGBaseCouponDetail
import com.bririria.playgeto.network.response.NPGInvenCouponDetailRes
import com.bririria.playgeto.network.response.NPGPromotionDetailRes
import com.bririria.playgeto.network.response.NPGPromotionDownloadRes
import com.bririria.playgeto.qr.NPGQRScanActivity

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 프로모션 티켓/쿠폰 상세
 */
class NPGCouponDetailActivity :
    BaseActivity<ActivityCouponDetailBinding>(ActivityCouponDetailBinding::inflate) {
    /**
     * Created in initView, passed to the download, remove and move-used callbacks, and shown and
     * dismissed by hand around the first detail fetch.
     */
    private var loadingDialog: NPGLoadingDialog? = null
    private var viewMode: CouponViewMode? = null
    /**
     * Stays at the -1 sentinel only when the extra is missing, and then the activity finishes. In
     * Inventory mode this same number is sent as the item sequence for remove and move-used
     * requests.
     */
    private var promotionNo: Long = 0
    /**
     * Read by the download button's click handler: only "PIS200" starts a download and only
     * "PIS500" copies couponNo. Inventory details and a successful download both force it to
     * "PIS500".
     */
    private var promotionStatus: String? = null
    /**
     * The serial key that a copy puts on the clipboard. Each detail response sets it, and the key
     * a download returns replaces it.
     */
    private var couponNo: String? = null
    private var promotionType: String? = null
    /**
     * Built only for promotion responses. It stays null in Inventory mode, where the share icon is
     * hidden anyway.
     */
    private var shareTitle: String? = null
    /**
     * Limits the guest-view event to one log per activity instance, even across swipe refreshes.
     */
    private var isSendAnalytics = false

    /**
     * Copies the text and logs the copy. On API 32 and lower a toast confirms it; from API 33
     * Android shows its own clipboard confirmation. The click event name depends on viewMode.
     * Exceptions are printed and swallowed, so a failed copy shows no message.
     */
    private fun copyText(text: String?) {
        try {
            AppUtils.copyToClipboard(this, text)
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                CustomToast.makeText(
                    this,
                    resources.getString(R.string.promotion_coupon_copy),
                    Toast.LENGTH_SHORT
                ).show()
            }
            AnalyticsLogger.create().logScreenView("appcoupon_detail_copyno")
            if (viewMode == CouponViewMode.Promotion) {
                AnalyticsLogger.create().logClick("CpnPrmtCopy")
            } else if (viewMode == CouponViewMode.Inventory) {
                AnalyticsLogger.create().logClick("InvnCpnCopy")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Must run before setupListener and the first request, because those calls use the loading
     * dialog it creates. Promotion mode leaves the share, remove and move-used views as the layout
     * declares them; Inventory mode swaps share for remove and shows move-used.
     */
    private fun initView() {
        loadingDialog = NPGLoadingDialog.create(this, false)
        binding!!.toolbar.setNavigationOnClickListener {
            AnalyticsLogger.create().logScreenView("goback")
            finish()
        }
        // Together with LinkMovementMethod, this makes the links in the HTML body set by
        // refreshView respond to taps.
        binding!!.tvContent.setLinksClickable(true)
        binding!!.tvContent.setMovementMethod(LinkMovementMethod.getInstance())

        // Hidden here and shown only for status "PIS600"; no later refresh hides it again.
        binding!!.userGradeWarningView.setVisibility(View.GONE)
        if (viewMode == CouponViewMode.Inventory) {
            binding!!.ivShare.setVisibility(View.GONE)
            binding!!.ivRemove.setVisibility(View.VISIBLE)
            binding!!.vwMoveUsedButton.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Sets the status title and value line and records promotionStatus; for promotions it also
     * builds shareTitle. An inventory coupon is treated like status "PIS500": unless it is
     * expired, the title shows the serial label and the value shows the serial key, and when
     * expired only the expired title remains. A promotion status outside the seven listed leaves
     * both views unchanged.
     */
    private fun refreshCouponStatus(res: NPGBaseCouponDetail) {
        if (res is NPGInvenCouponDetailRes) {
            promotionStatus = "PIS500"
            val expired: Boolean = res.mIsExpired
            if (expired) {
                binding!!.tvCouponStateTitile.setVisibility(View.VISIBLE)
                binding!!.tvCouponStateTitile.setText(R.string.promotion_state_expired)
                binding!!.tvCouponState.setVisibility(View.GONE)
            } else {
                binding!!.tvCouponStateTitile.setVisibility(View.VISIBLE)
                binding!!.tvCouponStateTitile.setText(R.string.promotion_state_serial)
                binding!!.tvCouponState.setVisibility(View.VISIBLE)
                binding!!.tvCouponState.setText(res.getSerialKey())
                binding!!.tvCouponState.setTextColor(Color.parseColor("#333333"))
            }
        } else if (res is NPGPromotionDetailRes) {
            promotionStatus = res.mPromotionStatus
            // Formatted once here and shared by every branch that shows a remaining count.
            val remainCountStr = AppUtils.formatNumber(res.mRemainCount)
            if (promotionStatus != null) {
                when (promotionStatus) {
                    "PIS100" -> {
                        // With a notice message, "PIS100" hides the title and shows the message in
                        // place of the count. With none, it shows the title and the remaining
                        // count like the other count branches.
                        val isEmptyMsg = TextUtils.isEmpty(res.mNoticeMessage)
                        binding!!.tvCouponStateTitile.setVisibility(
                            if (isEmptyMsg) View.VISIBLE else View.GONE
                        )
                        binding!!.tvCouponStateTitile.setText(R.string.promotion_state_remains)
                        binding!!.tvCouponState.setVisibility(View.VISIBLE)
                        binding!!.tvCouponState.setText(if (isEmptyMsg) remainCountStr else res.mNoticeMessage)
                        binding!!.tvCouponState.setTextColor(Color.parseColor("#4B95D0"))
                    }

                    "PIS200" -> {
                        binding!!.tvCouponStateTitile.setVisibility(View.VISIBLE)
                        binding!!.tvCouponStateTitile.setText(R.string.promotion_state_remains)
                        binding!!.tvCouponState.setVisibility(View.VISIBLE)
                        binding!!.tvCouponState.setText(remainCountStr)
                        binding!!.tvCouponState.setTextColor(Color.parseColor("#4B95D0"))
                    }

                    "PIS300", "PIS400" -> {
                        binding!!.tvCouponStateTitile.setVisibility(View.VISIBLE)
                        binding!!.tvCouponStateTitile.setText(R.string.promotion_state_remains)
                        binding!!.tvCouponState.setVisibility(View.VISIBLE)
                        binding!!.tvCouponState.setText(remainCountStr)
                        binding!!.tvCouponState.setTextColor(Color.parseColor("#4B95D0"))
                    }

                    "PIS500" -> {
                        binding!!.tvCouponStateTitile.setVisibility(View.VISIBLE)
                        binding!!.tvCouponStateTitile.setText(R.string.promotion_state_serial)
                        binding!!.tvCouponState.setVisibility(View.VISIBLE)
                        binding!!.tvCouponState.setText(res.getSerialKey())
                        binding!!.tvCouponState.setTextColor(Color.parseColor("#333333"))
                    }

                    "PIS600" -> {
                        if (!isSendAnalytics) {
                            isSendAnalytics = true
                            AnalyticsLogger.create().logView("CpnPrmtGuest")
                        }
                        // refreshDownloadButton also shows this view for "PIS600", so both refresh
                        // steps agree.
                        binding!!.userGradeWarningView.setVisibility(View.VISIBLE)
                        binding!!.tvCouponStateTitile.setText(R.string.promotion_state_remains)
                        binding!!.tvCouponStateTitile.setVisibility(View.VISIBLE)
                        binding!!.tvCouponState.setVisibility(View.VISIBLE)
                        binding!!.tvCouponState.setText(remainCountStr)
                        binding!!.tvCouponState.setTextColor(Color.parseColor("#4B95D0"))
                    }

                    "PIS700" -> {
                        binding!!.tvCouponStateTitile.setVisibility(View.VISIBLE)
                        binding!!.tvCouponStateTitile.setText(R.string.promotion_state_remains)
                        binding!!.tvCouponState.setVisibility(View.VISIBLE)
                        binding!!.tvCouponState.setText(remainCountStr)
                        binding!!.tvCouponState.setTextColor(Color.parseColor("#4B95D0"))
                    }
                }
            }
            // If both title and share link are present, the share text is formatted from them; if
            // either is empty, the default share string is used. It is recomputed on every
            // promotion refresh, whatever the status.
            shareTitle =
                if (!TextUtils.isEmpty(res.mTitle) && !TextUtils.isEmpty(res.mShareLink)) getString(
                    R.string.promotion_share_title,
                    res.mTitle,
                    res.mShareLink
                ) else getString(R.string.promotion_share_title_dafault)
        }
    }

    /**
     * Sets the enabled state and label of the download button, which also serves as the copy
     * button. What a tap does is decided by promotionStatus in setupListener, not by this label.
     * An unexpired inventory coupon gets the copy label, and an expired one is disabled and
     * hidden. A promotion status outside the seven listed leaves the button as it was.
     */
    private fun refreshDownloadButton(res: NPGBaseCouponDetail) {
        if (res is NPGInvenCouponDetailRes) {
            val explored: Boolean = res.mIsExpired
            if (explored) {
                binding!!.btnCouponDown.setEnabled(false)
                binding!!.btnCouponDown.setText(R.string.promotion_end_issue)
                binding!!.btnCouponDown.setVisibility(View.GONE)
            } else {
                binding!!.btnCouponDown.setEnabled(true)
                binding!!.btnCouponDown.setText(R.string.promotion_webpay_coupon_issue_after)
            }
            return
        }
        if (res is NPGPromotionDetailRes) {
            val promotionStatus = res.mPromotionStatus
            if (promotionStatus != null) {
                when (promotionStatus) {
                    "PIS100" -> {
                        binding!!.btnCouponDown.setEnabled(false)
                        binding!!.btnCouponDown.setText(R.string.promotion_start_issue_before)
                    }

                    "PIS200" -> {
                        binding!!.btnCouponDown.setEnabled(true)
                        binding!!.btnCouponDown.setText(R.string.promotion_start_issue_before)
                    }

                    "PIS300", "PIS400" -> {
                        binding!!.btnCouponDown.setEnabled(false)
                        // For "PIS300" and "PIS400" the button stays disabled either way. Only the
                        // label changes: it shows the sold-out text when mRemainCount is 0 or
                        // below.
                        if (res.mRemainCount <= 0) {
                            binding!!.btnCouponDown.setText(R.string.promotion_out_of_offer_down)
                        } else {
                            binding!!.btnCouponDown.setText(R.string.promotion_start_issue_before)
                        }
                    }

                    "PIS500" -> {
                        binding!!.btnCouponDown.setEnabled(true)
                        binding!!.btnCouponDown.setText(R.string.promotion_webpay_coupon_issue_after)
                    }

                    "PIS600" -> {
                        binding!!.userGradeWarningView.setVisibility(View.VISIBLE)
                        // "PIS600" is enabled only while some coupons remain: mRemainCount 5 gives
                        // an enabled button and 0 a disabled one. A tap in this state matches
                        // neither click branch in setupListener.
                        if (res.mRemainCount <= 0) {
                            binding!!.btnCouponDown.setEnabled(false)
                            binding!!.btnCouponDown.setText(R.string.promotion_out_of_offer_down)
                        } else {
                            binding!!.btnCouponDown.setEnabled(true)
                            binding!!.btnCouponDown.setText(R.string.promotion_start_issue_before)
                        }
                    }

                    "PIS700" -> {
                        binding!!.btnCouponDown.setEnabled(false)
                        binding!!.btnCouponDown.setText(R.string.promotion_impossible_issue_down)
                    }
                }
            }
        }
    }

    /**
     * Fills the fields common to both response types, then the type-specific parts, then the
     * status and the button. couponNo is stored before the two refresh steps run, so a copy right
     * after a refresh uses the new key. Any exception is printed and skips the steps after it,
     * leaving the screen partly updated.
     */
    private fun refreshView(res: NPGBaseCouponDetail) {
        try {
            Glide.with(this).load(res.mDetailImageUrl).placeholder(R.drawable.img_placeholder)
                .error(R.drawable.img_placeholder)
                .into(binding!!.ivPromotionImage)
            binding!!.tvPromotionName.setText(res.mTitle)
            binding!!.tvCompanyName.setText(res.mCompanyName)

            // The end date is formatted with the "yyyy.MM.dd" pattern and inserted into the
            // coupon_expiry_date string.
            binding!!.tvDate.setText(
                getString(
                    R.string.coupon_expiry_date,
                    AppUtils.formatDate(res.getCouponEndDate(), "yyyy.MM.dd")
                )
            )
            val detailContents = res.mDetailContents
            // A null body leaves the previous text in place, so a refresh with no contents keeps
            // the old HTML.
            if (detailContents != null) {
                binding!!.tvContent.setText(
                    HtmlCompat.fromHtml(
                        detailContents,
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                )
            }
            // The used state is applied before expiry. For an expired coupon with a used date, the
            // used-date row is first shown and then hidden again by the expired branch.
            if (res is NPGInvenCouponDetailRes) {
                setInventoryCouponUsed((res as NPGInvenCouponDetailRes).mUsedDate)
                setInventoryCouponExpired((res as NPGInvenCouponDetailRes).mIsExpired)
            } else if (res is NPGPromotionDetailRes) {
                // Greys out the body only when the status is "PIS300" and none remain; every other
                // case passes false, which changes nothing.
                setPromotionContentEnable(
                    if ("PIS300" == (res as NPGPromotionDetailRes).mPromotionStatus && (res as NPGPromotionDetailRes).mRemainCount <= 0) true else false
                )
            }
            couponNo = res.getSerialKey()
            refreshCouponStatus(res)
            refreshDownloadButton(res)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Dispatches the detail fetch by viewMode: Inventory goes to the inventory endpoint and
     * anything else to the promotion endpoint. onCreate passes true for both flags on the first
     * load. Swipe-to-refresh passes false for both, so the pull spinner rather than the dialog is
     * stopped at the end. promotionType is non-empty here because onCreate finishes earlier
     * otherwise.
     */
    private fun sendRequest(isShowLoading: Boolean, isFinish: Boolean) {
        if (viewMode == CouponViewMode.Promotion) {
            sendRequestForPromotion(isShowLoading, isFinish, promotionType!!)
        } else {
            sendRequestForInventory(isShowLoading, isFinish, promotionType!!)
        }
    }

    /**
     * Marks the inventory coupon as used. On success it shows a toast, broadcasts the item
     * sequence only to this app's package through setPackage, and closes the screen. There is no
     * error override, so failures go to ApiCallback2's default handling.
     */
    private fun sendRequestCouponMoveUsed(itemSeq: Long, couponType: String) {
        ApiFactory.createEncApi().couponMoveUsed(NPGCouponMoveUsedReq(itemSeq, couponType))
            .enqueue(object : ApiCallback2<NPGAPIResult>(this, loadingDialog) {
                override fun onFinishWithSuccess(result: NPGAPIResult) {
                    Toast.makeText(
                        this@NPGCouponDetailActivity,
                        R.string.toast_used_coupon_move,
                        Toast.LENGTH_SHORT
                    ).show()
                    val intent = Intent("com.bririria.playgeto.action.inventory_coupon_used")
                    intent.putExtra("key_extra_coupon_item_seq", itemSeq)
                    intent.setPackage(application.packageName)
                    sendBroadcast(intent)
                    finish()
                }
            })
    }

    /**
     * Requests a coupon for promotionNo. The tap is logged at the end of this method, whatever the
     * server later replies.
     */
    private fun sendRequestDown() {
        ApiFactory.createEncApi().getPromotionDownload(NPGPromotionDownloadReq(promotionNo))
            .enqueue(object : ApiCallback2<NPGPromotionDownloadRes>(this, loadingDialog) {
                override fun onFinishWithSuccess(result: NPGPromotionDownloadRes) {
                    handleDownloadResult(result as NPGPromotionDownloadRes)
                }

                override fun onFinishWithError(message: String, code: Int) {
                    // For codes 3003 and 3006 the caller still gets RESULT_OK with the promotion
                    // number and the code before the alert is shown. Every other code only shows
                    // the alert and sets no result.
                    if (code == 3003 || code == 3006) {
                        val intent = Intent()
                        intent.putExtra(
                            KEY_EXTRA_PROMOTION_NO,
                            promotionNo
                        )
                        intent.putExtra(KEY_EXTRA_PROMOTION_DOWN_RESULT_CODE, code)
                        setResult(RESULT_OK, intent)
                        showErrorAlertMessage(code, message, true)
                    } else {
                        showErrorAlertMessage(code, message)
                    }
                }

                // Switches the screen to the owned state: the button gets the copy label and the
                // serial is shown. couponNo and promotionStatus are set so the next tap copies
                // instead of downloading. The inventory list's refresh flag is raised, and
                // RESULT_OK is returned with the response code.
                private fun handleDownloadResult(res: NPGPromotionDownloadRes) {
                    try {
                        if (res.couponType != null) {
                            when (res.couponType) {
                                "CPT100", "CPT400", "CPT500" -> {
                                    if (!mPref.isInAppReviewComplete()) {
                                        mPref.setCouponCount(mPref.getCouponCount() + 1)
                                        if (mPref.isFirstInAppReview()) {
                                            if (mPref.getCouponCount() == 3) mPref.setInAppReviewNeed(
                                                true
                                            )
                                        } else {
                                            if (mPref.getCouponCount() == 33) mPref.setInAppReviewNeed(
                                                true
                                            )
                                        }
                                    }
                                }
                            }
                        }
                        binding!!.btnCouponDown.setEnabled(true)
                        binding!!.btnCouponDown.setText(R.string.promotion_webpay_coupon_issue_after)
                        binding!!.tvCouponStateTitile.setVisibility(View.VISIBLE)
                        binding!!.tvCouponStateTitile.setText(R.string.promotion_state_serial)
                        binding!!.tvCouponState.setVisibility(View.VISIBLE)
                        binding!!.tvCouponState.setText(res.mSerialKey)
                        binding!!.tvCouponState.setTextColor(Color.parseColor("#333333"))
                        couponNo = res.mSerialKey
                        promotionStatus = "PIS500"
                        NPGInventoryListFragment.setRefreshFlag(true)
                        // Intent 전달
                        val intent = Intent()
                        intent.putExtra(
                            KEY_EXTRA_PROMOTION_NO,
                            promotionNo
                        )
                        intent.putExtra(
                            KEY_EXTRA_PROMOTION_DOWN_RESULT_CODE,
                            res.code
                        )
                        setResult(
                            RESULT_OK,
                            intent
                        )
                        CustomToast.makeText(
                            this@NPGCouponDetailActivity,
                            R.string.promotion_inventory_coupon_success,
                            Toast.LENGTH_SHORT
                        ).show()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
        AnalyticsLogger.create().logClick("CpnPrmtDnld")
    }

    /**
     * Fetches a stored coupon's detail by promotionNo and couponType. isShowLoading decides
     * whether the dialog or the pull spinner is stopped, both after refreshView on success and
     * after ApiCallback2's own handling on error. isFinish is only handed on to ApiCallback2, and
     * no loading dialog is passed to it.
     */
    private fun sendRequestForInventory(
        isShowLoading: Boolean,
        isFinish: Boolean,
        couponType: String
    ) {
        if (isShowLoading) {
            AppUtils.showLoading(loadingDialog)
        }
        ApiFactory.createEncApi().getInvenCouponDetail(NPGInvenCouponDetailReq(promotionNo, couponType))
            .enqueue(object : ApiCallback2<NPGInvenCouponDetailRes>(this, isFinish) {
                override fun onFinishWithSuccess(res: NPGInvenCouponDetailRes) {
                    handleInventoryDetailResult(res as NPGInvenCouponDetailRes)
                }

                override fun onFinishWithError(message: String, code: Int) {
                    super.onFinishWithError(message, code)
                    if (isShowLoading) {
                        AppUtils.dismissLoading(loadingDialog)
                    } else {
                        binding!!.swipeRefresh.setRefreshing(false)
                    }
                }

                private fun handleInventoryDetailResult(res: NPGInvenCouponDetailRes) {
                    refreshView(res)
                    if (isShowLoading) {
                        AppUtils.dismissLoading(loadingDialog)
                    } else {
                        binding!!.swipeRefresh.setRefreshing(false)
                    }
                }
            })
    }

    /**
     * Same flow for a promotion. promotionStatus is set from the response before refreshView, and
     * refreshCouponStatus then sets it again to the same value.
     */
    private fun sendRequestForPromotion(
        isShowLoading: Boolean,
        isFinish: Boolean,
        couponType: String
    ) {
        if (isShowLoading) {
            AppUtils.showLoading(loadingDialog)
        }
        ApiFactory.createEncApi().getPromotionDetail(NPGPromotionDetailReq(promotionNo, couponType))
            .enqueue(object : ApiCallback2<NPGPromotionDetailRes>(this, isFinish) {
                override fun onFinishWithSuccess(res: NPGPromotionDetailRes) {
                    handlePromotionDetailResult(res as NPGPromotionDetailRes)
                }

                override fun onFinishWithError(message: String, code: Int) {
                    super.onFinishWithError(message, code)
                    if (isShowLoading) {
                        AppUtils.dismissLoading(loadingDialog)
                    } else {
                        binding!!.swipeRefresh.setRefreshing(false)
                    }
                }

                private fun handlePromotionDetailResult(res: NPGPromotionDetailRes) {
                    promotionStatus = res.mPromotionStatus
                    refreshView(res)
                    if (isShowLoading) {
                        AppUtils.dismissLoading(loadingDialog)
                    } else {
                        binding!!.swipeRefresh.setRefreshing(false)
                    }
                }
            })
    }

    /**
     * Deletes a stored coupon once the user has confirmed in the dialog. On success it shows a
     * toast, broadcasts the item sequence inside this app, returns the sequence as an Int result,
     * and closes the screen.
     */
    private fun sendRequestRemove(itemSeq: Long, couponType: String) {
        ApiFactory.createEncApi().getInvenCouponRemove(NPGInvenCouponRemoveReq(itemSeq, couponType))
            .enqueue(object : ApiCallback2<NPGAPIResult>(this, loadingDialog) {
                override fun onFinishWithSuccess(result: NPGAPIResult) {
                    CustomToast.makeText(
                        this@NPGCouponDetailActivity, R.string.coupon_deleted,
                        Toast.LENGTH_SHORT
                    ).show()
                    val intent = Intent("com.bririria.playgeto.action.inventory_delete")
                    intent.putExtra("key_extra_ticket_item_seq", itemSeq)
                    intent.setPackage(application.packageName)
                    sendBroadcast(intent)
                    // The coupon book (group list) drops the row named by this result.
                    setResult(RESULT_OK, Intent().putExtra("key_extra_ticket_item_seq", itemSeq.toInt()))
                    finish()
                }
            })
    }

    /**
     * An expired inventory coupon gets the expired overlay and an enabled remove icon, and loses
     * the move-used button, the used-date row and the download button. The unexpired branch only
     * hides the overlay, so views hidden by an earlier expired state stay hidden.
     */
    private fun setInventoryCouponExpired(isExplored: Boolean) {
        if (isExplored) {
            binding!!.vExpiredView.setVisibility(View.VISIBLE)
            binding!!.ivRemove.setEnabled(true)
            binding!!.vwMoveUsedButton.setVisibility(View.GONE)
            binding!!.llUsedDateLayout.setVisibility(View.GONE)
            binding!!.btnCouponDown.setVisibility(View.GONE)
        } else {
            binding!!.vExpiredView.setVisibility(View.GONE)
        }
    }

    /**
     * Does nothing in Promotion mode. A mUsedDate above 0 counts as used and is read as seconds:
     * 90 becomes Date(90000) in milliseconds, formatted in the device locale. A used coupon can be
     * removed but not moved again. An unused one shows move-used with its remove icon disabled,
     * unless setInventoryCouponExpired enables it afterwards.
     */
    private fun setInventoryCouponUsed(useDate: Long) {
        if (viewMode != CouponViewMode.Promotion) {
            if (useDate > 0) {
                binding!!.vwMoveUsedButton.setVisibility(View.GONE)
                binding!!.llUsedDateLayout.setVisibility(View.VISIBLE)
                binding!!.ivRemove.setEnabled(true)
                try {
                    val format = SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault())
                    val date = Date(useDate * 1000)
                    val s = format.format(date)
                    binding!!.tvUsedDate.setText(s)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                binding!!.vwMoveUsedButton.setVisibility(View.VISIBLE)
                binding!!.llUsedDateLayout.setVisibility(View.GONE)
                binding!!.ivRemove.setEnabled(false)
            }
        }
    }

    /**
     * Only greys out; passing false does not undo an earlier true.
     */
    private fun setPromotionContentEnable(isOut: Boolean) {
        if (isOut) {
            binding!!.vExpiredView.setVisibility(View.VISIBLE)
            binding!!.tvContent.setTextColor(Color.parseColor("#CCCCCC"))
        }
    }

    /**
     * Must run after initView. The download button's tap acts only for "PIS200", which downloads,
     * and "PIS500", which copies couponNo; every other status ignores it.
     */
    private fun setupListener() {
        binding!!.ivShare.setOnClickListener { view: View? -> shareCoupon() }
        // Registering a listener makes the view clickable, so taps on the warning are taken here
        // and do nothing further.
        binding!!.userGradeWarningView.setOnClickListener { view: View? -> }
        // Opens the QR scanner in registration mode and closes this screen.
        binding!!.tvPCRegister.setOnClickListener { view: View? ->
            val intent = Intent(this, NPGQRScanActivity::class.java)
            intent.putExtra("key_extra_qr_type", NPGQRScanActivity.QrCodeType.REGISTRATION)
            startActivity(intent)
            finish()
        }
        binding!!.swipeRefresh.setOnRefreshListener {
            AnalyticsLogger.create().logScreenView("pulltorefresh")
            // Both flags are false, so the fetch stops the pull spinner instead of a dialog.
            sendRequest(false, false)
        }
        binding!!.btnCouponDown.setOnClickListener { view: View? ->
            if (promotionStatus == "PIS200") {
                sendRequestDown()
            } else if (promotionStatus == "PIS500") {
                copyText(couponNo)
            }
        }
        // Remove asks for confirmation first. Only the positive button sends promotionNo and
        // promotionType as the item to delete.
        binding!!.ivRemove.setOnClickListener { view: View? ->
            AnalyticsLogger.create().logClick("InvnCpnDlt")
            val dialog = NPGAlertDialogTwoButton(this)
            dialog.setMessage(R.string.inventory_ticket_delete_msg)
            dialog.setNegativeButton(R.string.cancel, null)
            dialog.setPositiveButton(
                R.string.coupon_show_dont_delete
            ) { di: DialogInterface, i: Int ->
                sendRequestRemove(promotionNo, promotionType!!)
                di.dismiss()
            }
            dialog.show()
        }
        // Unlike remove, this sends the request at once without asking for confirmation.
        binding!!.vwMoveUsedButton.setOnClickListener { view: View? ->
            sendRequestCouponMoveUsed(
                promotionNo, promotionType!!
            )
        }
    }

    /**
     * Shares shareTitle as plain text through a chooser. It falls back to the default string when
     * shareTitle is null or empty, as in Inventory mode, where it is never set.
     */
    private fun shareCoupon() {
        AnalyticsLogger.create().logClick("CpnPrmtShr")
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.setType("text/plain")
        sendIntent.putExtra(
            Intent.EXTRA_TEXT, if (!TextUtils.isEmpty(shareTitle)) shareTitle else getString(
                R.string.promotion_share_title_dafault
            )
        )
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "")
        val shareIntent = Intent.createChooser(sendIntent, getString(R.string.share_promotion))
        ActivityLauncher.start(this, shareIntent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing mode falls back to Promotion just below, and a missing number to the -1
        // sentinel.
        viewMode = intent.getSerializableExtra(KEY_EXTRA_VIEW_MODE) as CouponViewMode?
        promotionNo = intent.getLongExtra(KEY_EXTRA_PROMOTION_NO, -1)
        promotionType = intent.getStringExtra(KEY_EXTRA_PROMOTION_TYPE)
        if (viewMode == null) {
            viewMode = CouponViewMode.Promotion
        }
        // With an empty type or the -1 number the activity finishes before any view setup or
        // request.
        if (TextUtils.isEmpty(promotionType) || promotionNo == -1L) {
            finish()
            return
        }
        // The order matters: views and the loading dialog come first, then the listeners, then the
        // first request with the dialog shown.
        initView()
        setupListener()
        sendRequest(true, true)

        // 경로 : 프로모션 상세
        AnalyticsLogger.create().logScreenView("appcoupon_detail_view")
    }

    /**
     * 프로모션/기프티콘 보기모드
     */
    enum class CouponViewMode {
        Promotion,  // 프로모션 탭
        Inventory // 보관함 탭
    }

    /**
     * The promotion-number and result-code keys are reused in the result Intent that the download
     * flow returns to the caller.
     */
    companion object {
        const val KEY_EXTRA_PROMOTION_NO: String = "key_extra_promotion_no"
        const val KEY_EXTRA_VIEW_MODE: String = "key_extra_view_mode"
        const val KEY_EXTRA_PROMOTION_TYPE: String = "key_extra_promotion_type"
        /**
         * Carries the response code on a successful download, or the server's error code for 3003
         * and 3006.
         */
        const val KEY_EXTRA_PROMOTION_DOWN_RESULT_CODE: String = "key_extra_promotion_down_result_code"
    }
}
