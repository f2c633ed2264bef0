/*
 * Shows one time ticket's detail screen, found by an inventory number passed in the launching
 * intent, and lets the user reload it, copy its serial key, delete it or use it at a shop. Opening
 * the screen or pulling to refresh calls the detail API. The response fills the views through
 * refreshView and stores the serial key that copy and use later read. Using the ticket runs a
 * chain: the shop list API fills a bottom sheet, the picked shop's flags lead either to an error
 * alert or to a confirm dialog, and confirming calls the use API. A successful delete or use sends
 * a broadcast limited to this app's package with the inventory number; delete then closes the
 * screen, while use reloads the detail once its dialog is confirmed.
 */
package com.bririria.playgeto.coupon

import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.text.HtmlCompat
import app.support.AppUtils
import app.tracking.AnalyticsLogger
import com.bumptech.glide.Glide
import com.bririria.playgeto.BaseActivity
import com.bririria.playgeto.custom.CustomToast
import com.bririria.playgeto.databinding.ActivityTimeCouponDetailBinding
import com.bririria.playgeto.dialog.NPGAlertDialogOneButton
import com.bririria.playgeto.dialog.NPGAlertDialogTwoButton
import com.bririria.playgeto.dialog.NPGBottomSheetDialogV2
import com.bririria.playgeto.dialog.NPGBottomSheetUserAdapterV2
import com.bririria.playgeto.dialog.NPGLoadingDialog
import com.bririria.playgeto.network.ApiCallback2
import com.bririria.playgeto.network.ApiFactory
import com.bririria.playgeto.network.request.NPGMyShopListReq
import com.bririria.playgeto.network.request.NPGTimeTicketAppUseReq
import com.bririria.playgeto.network.request.NPGTimeTicketDeleteReq
import com.bririria.playgeto.network.request.NPGTimeTicketDetailReq
import com.bririria.playgeto.network.response.NPGAPIResult
import com.bririria.playgeto.network.response.NPGMyShopListRes
import com.bririria.playgeto.network.response.NPGTimeTicketAppUseRes
import com.bririria.playgeto.network.response.NPGTimeTicketDetailRes

class NPGTimeCouponDetailActivity : BaseActivity<ActivityTimeCouponDetailBinding>(ActivityTimeCouponDetailBinding::inflate) {
    companion object {
        /**
         * Intent extra holding the ticket's inventory number as a Long; onCreate closes the screen
         * if it is missing or negative.
         */
        const val EXTRA_KEY_TIME_TICKET_INVENTORY_NO = "extra_key_time_ticket_inventory_no"
    }

    /**
     * Inventory number from the intent; it keys the detail and delete requests and is put into
     * both broadcasts. Zero is accepted; only negative values are rejected.
     */
    private var mTimeTicketInvenNo: Long = 0
    /**
     * Created in initView, so any request that shows this dialog or hands it to ApiCallback2 must
     * run after initView.
     */
    private lateinit var mLoadingDialog: NPGLoadingDialog

    /**
     * Serial key from the latest successful detail response; copy and the use request send this
     * value, not the inventory number.
     */
    private var mCouponNo = ""
    private var mShopName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both this check and the negative check finish and return before initView, so a bad
        // launch never sets up views or sends requests.
        if (!intent.hasExtra(EXTRA_KEY_TIME_TICKET_INVENTORY_NO)) {
            finish()
            return
        }

        mTimeTicketInvenNo = intent.getLongExtra(EXTRA_KEY_TIME_TICKET_INVENTORY_NO, -1)

        // For example, an extra of -5 closes the screen, while 0 goes on to load.
        if (mTimeTicketInvenNo < 0) {
            finish()
            return
        }

        // initView must run first: the request below shows mLoadingDialog, which initView creates.
        initView()
        // The first load shows the loading dialog and passes true as ApiCallback2's second
        // argument; the pull-to-refresh and post-use reloads pass false.
        sendRequestTimeTicket(false, true)

        AnalyticsLogger.create().logScreenView("InvnTimeDtl")
    }

    private fun initView() {
        mLoadingDialog = NPGLoadingDialog.create(this, false)

        binding.toolbar.setNavigationOnClickListener {
            AnalyticsLogger.create().logScreenView("goback")
            finish()
        }
        // Pull to refresh skips the loading dialog and uses the swipe indicator instead, which
        // finishRequest turns off.
        binding.swipeRefresh.setOnRefreshListener {
            AnalyticsLogger.create().logScreenView("pulltorefresh")
            sendRequestTimeTicket(true, false)
        }
        binding.ivRemove.setOnClickListener {
            showTimeCouponRemoveDialog()
            AnalyticsLogger.create().logClick("InvnTimeDtlDlt")
        }
        binding.btnPinCodeCopy.setOnClickListener {
            copyText()
            AnalyticsLogger.create().logClick("InvnTimeDtlCopy")
        }
        // Starts the use flow by fetching the shop list; nothing goes to the use API until a shop
        // is picked and confirmed.
        binding.btnPinCodeUse.setOnClickListener {
            sendRequestUserListInfo()
        }
    }

    /**
     * Fills the fixed fields on every call, then sets the status-dependent views. A status code
     * that matches no branch leaves those views as the layout or the previous refresh left them.
     */
    private fun refreshView(result: NPGTimeTicketDetailRes) {
        Glide.with(this)
            .load(result.mDetailImageUrl)
            .placeholder(com.bririria.playgeto.R.drawable.shape_rect_cccccc)
            .error(com.bririria.playgeto.R.drawable.shape_rect_cccccc)
            .into(binding.ivPromotionImage)

        binding.tvCompanyName.text = result.mClientCompany
        binding.tvPromotionName.text = result.mPromotionName
        binding.tvDate.text = "~" + AppUtils.formatDate(result.timeTicketEndDate, "yyyy.MM.dd")
        binding.tvTimeTicketPinCode.text = result.mTimeTicketSerialKey
        binding.tvTicketContents.text = HtmlCompat.fromHtml(result.mDetailContents, HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.tvTicketCaution.text = HtmlCompat.fromHtml(result.mDetailNotice, HtmlCompat.FROM_HTML_MODE_LEGACY)

        // Every branch sets the same group of visibility, alpha and enabled values, so a status
        // change on refresh leaves nothing stale from an earlier branch.
        when (result.mTimeTicketStatus) {
            "TIS001", "TIS003", "TIS005" -> {
                // For TIS001, TIS003 and TIS005, the pin code, copy and use buttons are shown, and
                // delete is disabled.
                binding.tvTicketInfo.text = ""
                binding.ivRemove.isEnabled = false
                binding.tvTicketInfo.visibility = View.GONE
                binding.llTicketInfoLayout.visibility = View.GONE
                binding.llPinCodeLayout.alpha = 1f
                binding.btnPinCodeCopy.visibility = View.VISIBLE
                binding.btnPinCodeUse.visibility = View.VISIBLE
                binding.svScroll.alpha = 1f
                binding.tvTimeTicketPinCodeTitle.visibility = View.VISIBLE
                binding.tvTimeTicketPinCode.visibility = View.VISIBLE
                binding.tvExpiredMsg.visibility = View.GONE
            }

            "TTS003" -> {
                // For TTS003, the shop name and use time are shown, the pin code area is dimmed to
                // half alpha, copy and use are hidden, and delete is enabled.
                binding.tvTicketInfo.text = result.mShopName
                // The time is zero-padded to two digits before going into the string resource; for
                // example, 5 becomes "05".
                binding.tvTicketInfoTime.text = getString(
                    com.bririria.playgeto.R.string.coupon_time_time_min,
                    String.format("%02d", result.mTimeTicketTime)
                )
                // A use date of 0 or less shows as an empty string instead of a formatted date.
                binding.tvTicketInfoDate.text = if (result.timeTicketUseDate > 0) {
                    AppUtils
                        .formatDate(result.timeTicketUseDate, "yyyy.MM.dd HH:mm")
                } else ""
                binding.ivRemove.isEnabled = true
                binding.tvTicketInfo.visibility = View.VISIBLE
                binding.llTicketInfoLayout.visibility = View.VISIBLE
                binding.llPinCodeLayout.alpha = 0.5f
                binding.btnPinCodeCopy.visibility = View.GONE
                binding.btnPinCodeUse.visibility = View.GONE
                binding.svScroll.alpha = 1f
                binding.tvTimeTicketPinCodeTitle.visibility = View.VISIBLE
                binding.tvTimeTicketPinCode.visibility = View.VISIBLE
                binding.tvExpiredMsg.visibility = View.GONE
            }

            "TIS004" -> {
                // For TIS004, the whole scroll area is dimmed, the pin code and its buttons are
                // hidden, the expired message is shown, and delete stays enabled.
                binding.tvTicketInfo.text = ""
                binding.ivRemove.isEnabled = true
                binding.tvTicketInfo.visibility = View.GONE
                binding.llTicketInfoLayout.visibility = View.GONE
                binding.llPinCodeLayout.alpha = 1f
                binding.btnPinCodeCopy.visibility = View.GONE
                binding.btnPinCodeUse.visibility = View.GONE
                binding.svScroll.alpha = 0.5f
                binding.tvTimeTicketPinCodeTitle.visibility = View.GONE
                binding.tvTimeTicketPinCode.visibility = View.GONE
                binding.tvExpiredMsg.visibility = View.VISIBLE
            }

            else -> {
            }
        }
    }

    /**
     * Deletes by inventory number. Only the success path is overridden, so errors go to
     * ApiCallback2's own handling.
     */
    private fun sendRequestRemove() {
        val request = NPGTimeTicketDeleteReq(mTimeTicketInvenNo)

        val getServiceAPI = ApiFactory.createEncApi().getTimeTicketDelete(request)

        getServiceAPI.enqueue(object : ApiCallback2<NPGAPIResult>(this) {
            override fun onFinishWithSuccess(result: NPGAPIResult) {
                CustomToast.makeText(
                    this@NPGTimeCouponDetailActivity,
                    com.bririria.playgeto.R.string.coupon_time_remove_success,
                    Toast.LENGTH_SHORT
                ).show()

                // Receivers match this action and read the inventory number under
                // key_extra_ticket_item_seq; setPackage limits delivery to this app's package.
                val intent = Intent().setAction("com.bririria.playgeto.action.inventory_delete")
                intent.putExtra("key_extra_ticket_item_seq", mTimeTicketInvenNo)
                intent.setPackage(application.packageName)
                sendBroadcast(intent)

                // The screen closes only on success, so a failed delete leaves it open.
                finish()
            }
        })
    }

    /**
     * isSwipeRefresh chooses which progress indicator is shown and later cleared; isFinish goes to
     * ApiCallback2 unchanged.
     */
    private fun sendRequestTimeTicket(isSwipeRefresh: Boolean, isFinish: Boolean) {
        if (!isSwipeRefresh) AppUtils.showLoading(mLoadingDialog)

        val request = NPGTimeTicketDetailReq(mTimeTicketInvenNo)

        val getServiceAPI = ApiFactory.createEncApi().getTimeTicketDetail(request)

        getServiceAPI.enqueue(object : ApiCallback2<NPGTimeTicketDetailRes>(this, isFinish) {
            override fun onFinishWithSuccess(result: NPGTimeTicketDetailRes) {
                onSuccess(result as NPGTimeTicketDetailRes)
            }

            private fun onSuccess(result: NPGTimeTicketDetailRes) {
                // Stored before refreshView, so copy and use read the serial key of the ticket now
                // on screen.
                mShopName = result.mShopName
                mCouponNo = result.mTimeTicketSerialKey
                refreshView(result)
                finishRequest()
            }

            override fun onFinishWithError(message: String, cause: Int) {
                // Keeps ApiCallback2's default error handling, then clears the indicator so
                // neither the loading dialog nor the refresh spinner stays up after a failure.
                super.onFinishWithError(message, cause)
                finishRequest()
            }

            private fun finishRequest() {
                if (!isSwipeRefresh) AppUtils.dismissLoading(mLoadingDialog)
                else binding.swipeRefresh.isRefreshing = false
            }
        })
    }

    /**
     * Uses the ticket by serial key at the chosen shop for the chosen user id, handing
     * mLoadingDialog to ApiCallback2.
     */
    private fun sendRequestTimeTicketUse(timeTicketNo: String, shopSeq: Int, userId: String) {
        val request = NPGTimeTicketAppUseReq(timeTicketNo, shopSeq, userId)

        val getServiceAPI = ApiFactory.createEncApi().getTimeTicketAppUse(request)

        getServiceAPI.enqueue(object : ApiCallback2<NPGTimeTicketAppUseRes>(this, mLoadingDialog) {
            override fun onFinishWithSuccess(result: NPGTimeTicketAppUseRes) {
                onSuccess(result as NPGTimeTicketAppUseRes)
            }

            private fun onSuccess(result: NPGTimeTicketAppUseRes) {
                try {
                    val dialog = NPGAlertDialogOneButton(this@NPGTimeCouponDetailActivity)
                    // The message combines the shop name and time from the response with the user
                    // id that was sent in the request.
                    dialog.setMessage(
                        getString(
                            com.bririria.playgeto.R.string.coupon_time_use_success_message,
                            result.mShopName,
                            userId,
                            result.mTimeTicketTime
                        )
                    )
                    dialog.setCancelable(false)
                    // Confirming reloads the detail with the loading dialog, so the screen shows
                    // the ticket's new status.
                    dialog.setPositiveButton(com.bririria.playgeto.R.string.confirm) { dialog1: DialogInterface, _: Int ->
                        sendRequestTimeTicket(false, false)
                        dialog1.dismiss()
                    }
                    dialog.show()

                    // The broadcast goes out right after the dialog is shown, without waiting for
                    // the user to confirm.
                    val intent = Intent().setAction("com.bririria.playgeto.action.inventory_time_ticket_used")
                    intent.putExtra("key_extra_ticket_item_seq", mTimeTicketInvenNo)
                    intent.setPackage(application.packageName)
                    sendBroadcast(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * Fetches the user's shops and offers them in a bottom sheet, the first step of using the
     * ticket.
     */
    private fun sendRequestUserListInfo() {
        val request = NPGMyShopListReq()

        val getServiceAPI = ApiFactory.createEncApi().getMyShopList(request)

        getServiceAPI.enqueue(object : ApiCallback2<NPGMyShopListRes>(this, mLoadingDialog) {
            override fun onFinishWithError(message: String, cause: Int) {
                // Replaces the default error handling with showErrorAlertMessage, passing false as
                // its third argument; super is not called here.
                showErrorAlertMessage(cause, message, false)
            }

            override fun onFinishWithSuccess(result: NPGMyShopListRes) {
                onSuccess(result as NPGMyShopListRes)
            }

            private fun onSuccess(result: NPGMyShopListRes) {
                // A null list and an empty list both leave listInfo empty, which ends in the
                // no-store alert below.
                val listInfo = ArrayList<PcBangAccountInfo>()
                val list = result.shopList

                if (list != null && list.isNotEmpty()) {
                    for (shopInfo in list) {
                        val shopSeq = shopInfo.shopSeq
                        val shopName = shopInfo.shopName
                        val user = shopInfo.user
                        // A shop with no user data gets "-" as its user id, which the confirm
                        // dialog and the use request then carry.
                        val userId = user?.userId ?: "-"
                        val getoManagerType = shopInfo.getoManagerType
                        val allowTimeTicket = shopInfo.allowTimeTicket
                        val allowTimeTicketUseInApp = shopInfo.allowTimeTicketUseInApp
                        listInfo.add(
                            PcBangAccountInfo(
                                shopSeq,
                                shopName,
                                userId,
                                getoManagerType,
                                allowTimeTicket,
                                allowTimeTicketUseInApp
                            )
                        )
                    }
                }

                if (listInfo.isEmpty()) {
                    showAlertDialog(com.bririria.playgeto.R.string.coupon_time_use_error_no_store_info)
                    return
                }

                val sheetDialog = NPGBottomSheetDialogV2(this@NPGTimeCouponDetailActivity)
                sheetDialog.setTitle(com.bririria.playgeto.R.string.coupon_order_user_list_title)

                // The adapter's row views must carry their PcBangAccountInfo as the tag, or this
                // cast fails. The sheet is dismissed before any follow-up dialog opens.
                val listener = View.OnClickListener { v: View ->
                    val pcBangAccountInfo = v.tag as PcBangAccountInfo
                    sheetDialog.dismiss()

                    if (!pcBangAccountInfo.allowTimeTicket) { //사용권한이 없는 경우
                        showAlertDialog(com.bririria.playgeto.R.string.coupon_time_use_error_not_allow_use)
                    } else {
                        // The checks run in order: the ticket permission first, then type "G" or
                        // the in-app flag. For example, allowTimeTicket true, type "G" and in-app
                        // true still gets the not-in-app alert.
                        if (pcBangAccountInfo.mGetoType == "G" || !pcBangAccountInfo.allowTimeTicketUseInApp) {
                            showAlertDialog(com.bririria.playgeto.R.string.coupon_time_use_error_not_allow_use_in_app)
                        } else { //사용가능한 경우
                            showTimeTicketUseConfirmDialog(pcBangAccountInfo)
                        }
                    }
                }

                sheetDialog.setAdapter(NPGBottomSheetUserAdapterV2(listInfo, listener))
                sheetDialog.show()
            }
        })
    }

    /**
     * Shows a non-cancelable one-button alert from a string resource; any exception is printed
     * rather than thrown.
     */
    private fun showAlertDialog(message: Int) {
        try {
            val dialog = NPGAlertDialogOneButton(this)
            dialog.setMessage(message)
            dialog.setCancelable(false)
            dialog.setPositiveButton(com.bririria.playgeto.R.string.confirm) { dialog1: DialogInterface, _: Int -> dialog1.dismiss() }
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Asks before deleting; only the delete button calls sendRequestRemove, and cancel passes a
     * null listener.
     */
    private fun showTimeCouponRemoveDialog() {
        val dialog = NPGAlertDialogTwoButton(this)
        dialog.setMessage(com.bririria.playgeto.R.string.coupon_time_remove_confirm)
        dialog.setNegativeButton(com.bririria.playgeto.R.string.cancel, null)
        dialog.setPositiveButton(com.bririria.playgeto.R.string.coupon_delete) { dialog1: DialogInterface, _: Int ->
            sendRequestRemove()
            dialog1.dismiss()
        }
        dialog.show()
    }

    /**
     * Final confirmation naming the shop and user id; the use request is sent only from the
     * execute button, which dismisses the dialog first.
     */
    private fun showTimeTicketUseConfirmDialog(pcBangAccountInfo: PcBangAccountInfo) {
        try {
            val dialog =
                NPGAlertDialogTwoButton(this)
            dialog.setMessage(
                getString(
                    com.bririria.playgeto.R.string.coupon_time_use_confirm_message,
                    pcBangAccountInfo.mShopName,
                    pcBangAccountInfo.mUserId
                )
            )
            dialog.setNegativeButton(com.bririria.playgeto.R.string.cancel) { dialog1: DialogInterface, _: Int -> dialog1.dismiss() }
            dialog.setPositiveButton(com.bririria.playgeto.R.string.coupon_time_use_execute) { dialog1: DialogInterface, _: Int ->
                dialog1.dismiss()

                // Sends the stored serial key, not the inventory number, together with the picked
                // shop's sequence and user id.
                val timeTicketNo = mCouponNo
                if (timeTicketNo != null) {
                    sendRequestTimeTicketUse(timeTicketNo, pcBangAccountInfo.shopSeq, pcBangAccountInfo.mUserId)
                }
            }
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun copyText() {
        try {
            // Copies the serial key from the latest detail load; a failure is printed and no toast
            // is shown.
            AppUtils.copyToClipboard(this, mCouponNo)

            // Newer Android versions show their own notice when text is copied
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                CustomToast.makeText(this, resources.getString(com.bririria.playgeto.R.string.text_copied), Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
