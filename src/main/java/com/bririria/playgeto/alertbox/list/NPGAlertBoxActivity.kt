/*
 * Shows the user's alert list and lets them open, refresh or delete all alerts. onCreate fetches
 * the list with a loading dialog, pull-to-refresh fetches it again without one, and a confirmed
 * delete reloads it. On success, sendRequest strips unwanted landing data from the items and hands
 * the response to refreshView, which either shows the empty view or fills NPGAlertBoxAdapter. A
 * tapped row either routes its landing through DeepLinkRouter or opens the detail page. A blocked
 * landing first goes through a self-auth dialog and activity, and waits in mLandingInfo until the
 * launcher reports the result.
 */
package com.bririria.playgeto.alertbox.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.support.AppUtils
import app.tracking.AnalyticsLogger
import app.tracking.DeepLinkRouter
import com.bririria.playgeto.BaseActivity
import com.bririria.playgeto.R
import com.bririria.playgeto.alertbox.detail.NPGAlertBoxDetailActivity
import com.bririria.playgeto.alertbox.detail.NPGAlertBoxDetailArgs
import com.bririria.playgeto.custom.CustomToast
import com.bririria.playgeto.databinding.ActivityAlertboxBinding
import com.bririria.playgeto.dialog.NPGAlertDialogOneButton
import com.bririria.playgeto.dialog.NPGAlertDialogTwoButton
import com.bririria.playgeto.dialog.NPGLoadingDialog
import com.bririria.playgeto.dialog.NPGSelfAuthDialog
import com.bririria.playgeto.network.ApiCallback
import com.bririria.playgeto.network.ApiFactory
import com.bririria.playgeto.network.response.NPGAPIResult
import com.bririria.playgeto.network.response.NPGAlertListRes
import com.bririria.playgeto.network.response.NPGNotiBoxItem
import com.bririria.playgeto.selfauth.NPGSelfAuthActivity
import com.bririria.playgeto.selfauth.NPGSelfAuthArgs
import org.json.JSONObject
import com.bririria.playgeto.network.ApiCallback2

class NPGAlertBoxActivity : BaseActivity<ActivityAlertboxBinding>(ActivityAlertboxBinding::inflate) {
    /**
     * Assigned in initView, which onCreate runs before setupListener and sendRequest, so every
     * later use finds it set.
     */
    private lateinit var mAdapter: NPGAlertBoxAdapter
    private val mLoadingDialog by lazy { NPGLoadingDialog.create(this, false) }
    /**
     * Landing JSON that waits for self-auth. It is set in showSelfAuthPage, read and cleared in
     * the launcher callback, and null when nothing waits.
     */
    private var mLandingInfo: String? = null
    /**
     * Registered as a field initializer so the registration happens before the activity is
     * started, as the Activity Result API requires.
     */
    private val mSelfAuthLandingLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only a non-empty pending landing is routed, and mLandingInfo is cleared only
                // after that routing call.
                mLandingInfo?.takeIf { it.isNotEmpty() }?.also { DeepLinkRouter.handleLanding(this, it) }
                    ?.also { mLandingInfo = null }
            } else {
                // Any other result code, including a cancelled self-auth, shows a one-button popup
                // whose confirm sends the home landing action.
                NPGAlertDialogOneButton(this).let {
                    it.setMessage(R.string.npg_msg_cert_popup)
                    it.setPositiveButton(R.string.common_confirm) { dialog, _ ->
                        dialog.dismiss()
                        AppUtils.sendAction(this, "com.bririria.playgeto.action.APP_LANDING_HOME")
                    }
                    it.show()
                }
            }
        }

    private fun initView() {
        binding.toolbar.setNavigationOnClickListener {
            AnalyticsLogger.create().logScreenView("goback")
            finish()
        }
        binding.emptyView.visibility = View.GONE

        // The clicked row's tag is the item set by NPGAlertBoxViewHolder.onBind, so the listener
        // can recover it without a position lookup.
        mAdapter = NPGAlertBoxAdapter { v ->
            val notiItem = v.tag as NPGNotiBoxItem
            handleForAlertItemClick(notiItem)
        }
        binding.alertListView.adapter = mAdapter
    }

    private fun handleForAlertItemClick(notiItem: NPGNotiBoxItem?) {
        if (notiItem == null) {
            return
        }
        // A landing takes precedence over detail. An item whose landing contains PLC953 does
        // nothing, matching its hidden arrow, and an item with neither does nothing.
        if (notiItem.hasLanding()) {
            if (!notiItem.containLandingCode("PLC953")) showLandingPage(notiItem)
        } else if (notiItem.hasDetail()) {
            showAlertBoxDetailPage(notiItem)
        }
    }

    private fun refreshView(res: NPGAlertListRes) {
        // A null list and an empty list are both shown as the empty state.
        if (res.notiBoxList.isNullOrEmpty()) {
            binding.emptyView.visibility = View.VISIBLE
            binding.alertListView.visibility = View.GONE
            binding.ivRemove.visibility = View.GONE
        } else {
            binding.emptyView.visibility = View.GONE
            // The remove button is made visible here and hidden in the empty branch. Its click
            // handler still checks itemCount itself.
            binding.ivRemove.visibility = View.VISIBLE
            binding.alertListView.visibility = View.VISIBLE
            // The non-null assertion holds here because a null list took the branch above.
            mAdapter.refreshAdapter(res.notiBoxList!!)
        }
    }

    /**
     * requireLoading chooses between the blocking loading dialog and the swipe spinner. isFinish
     * is only passed on to ApiCallback2: onCreate passes true, while the refresh and the reload
     * after delete pass false.
     */
    private fun sendRequest(requireLoading: Boolean, isFinish: Boolean) {
        val apiCall = ApiFactory.createEncApi().getAlertList()
        apiCall.enqueue(object :
            ApiCallback2<NPGAlertListRes>(this, if (requireLoading) mLoadingDialog else null, isFinish) {
            override fun onFinishWithSuccess(result: NPGAlertListRes) {
                try {
                    // PLC600 예외처리
                    result.notiBoxList?.filter { it -> !it.mLandingInfo.isNullOrEmpty() }
                        ?.forEach {
                            // A landing string that is not a JSON object throws here. The catch
                            // below then drops the whole list, so the empty view appears.
                            val obj = JSONObject(it.mLandingInfo!!)
                            // isNull is true both for a missing key and for a JSON null. For
                            // example, {"landing_code":"PLC600"} also clears the field, like an
                            // item with no code.
                            if (obj.isNull("landing_code")) {
                                it.mLandingInfo = null
                            } else if ("PLC600" == obj.getString("landing_code")) {
                                it.mLandingInfo = null
                            }
                        }
                } catch (e: Exception) {
                    e.printStackTrace()
                    result.notiBoxList = null
                } finally {
                    // Runs in finally so the view updates, the spinner stops and the result is set
                    // even after a parse failure.
                    refreshView(result)
                    // A pull-to-refresh shows no dialog, so its spinner must be stopped here and
                    // again on error.
                    if (!requireLoading) binding.swipeRefresh.isRefreshing = false
                    // Every successful load sets RESULT_OK with isNotification false, and the
                    // caller receives it when this activity finishes.
                    setResult(Activity.RESULT_OK, Intent().putExtra("isNotification", false))
                }
            }

            override fun onFinishWithError(message: String, code: Int) {
                showErrorAlertMessage(code, message)
                if (!requireLoading) binding.swipeRefresh.isRefreshing = false
            }
        })
    }

    private fun sendRequestRemove() {
        val apiCall = ApiFactory.createEncApi().getAlertDelete()
        // Always shows the loading dialog, since it is started only from the confirm button.
        apiCall.enqueue(object : ApiCallback2<NPGAPIResult>(this, mLoadingDialog) {
            override fun onFinishWithSuccess(result: NPGAPIResult) {
                CustomToast.makeText(this@NPGAlertBoxActivity, R.string.npg_alert_delete_finished, 0)
                    .show()
                // Reloads with the dialog so the list shows the state after deletion.
                sendRequest(true, false)
            }

            override fun onFinishWithError(message: String, code: Int) {
                showErrorAlertMessage(code, message)
            }
        })
    }

    private fun setupListener() {
        binding.swipeRefresh.setOnRefreshListener {
            AnalyticsLogger.create().logScreenView("pulltorefresh")
            sendRequest(false, false)
        }
        binding.ivRemove.setOnClickListener {
            // With nothing to delete, no dialog is shown and nothing is logged.
            if (mAdapter.itemCount == 0) {
                return@setOnClickListener
            }
            NPGAlertDialogTwoButton(this).also {
                it.setMessage(getString(R.string.npg_alert_list_delete_confirm))
                it.setNegativeButton(R.string.npg_btn_no) { dialogInterface, _ -> dialogInterface.dismiss() }
                it.setPositiveButton(R.string.npg_btn_yes) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                    sendRequestRemove()
                }
            }.show()
            // Logged when the dialog opens, whatever the user then chooses.
            AnalyticsLogger.create().logClick("ArmDlt")
            AnalyticsLogger.create().logScreenView("alert_erase")
        }

        // 목록 끝까지 스크롤 시 안내 토스트 표시
        binding.alertListView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (RecyclerView.SCROLL_STATE_IDLE == newState) { // stopped
                    (recyclerView.layoutManager as LinearLayoutManager?)?.also {
                        // The toast shows when the last item is fully visible. For example, with 3
                        // items the last index is 2, and a last completely visible position of 2
                        // passes.
                        if (it.findLastCompletelyVisibleItemPosition() >= mAdapter.itemCount - 1) {
                            CustomToast.makeText(this@NPGAlertBoxActivity, R.string.npg_alert_less_50, 0).show()
                        }
                    }
                }
            }
        })

    }

    private fun showAlertBoxDetailPage(item: NPGNotiBoxItem) {
        // A negative sequence number opens nothing.
        if (item.mNotiBoxSeq < 0) return
        NPGAlertBoxDetailActivity.start(this, NPGAlertBoxDetailArgs(item.mNotiBoxSeq))
    }

    private fun showLandingPage(noti: NPGNotiBoxItem) {
        try {
            val landingInfo = noti.mLandingInfo
            if (noti.hasLanding()) {
                // A blocked landing goes through the self-auth dialog first, while any other
                // landing is routed at once.
                if (DeepLinkRouter.isLandingBlocked(landingInfo)) {
                    showSelfAuthPageWithPopup(landingInfo)
                } else {
                    DeepLinkRouter.handleLanding(this, landingInfo)
                }
            } else if (noti.hasDetail()) {
                showAlertBoxDetailPage(noti)
            }
            // These calls run after routing, so an exception thrown while routing skips them. It
            // is caught and printed below.
            AnalyticsLogger.create().logClick("ArmClck")
            AnalyticsLogger.create().logScreenView("alert_detail")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showSelfAuthPage(landingInfo: String?) {
        // Stored before the launch so the launcher callback knows which landing to open after a
        // successful auth.
        mLandingInfo = landingInfo
        NPGSelfAuthActivity.launch(mSelfAuthLandingLauncher, this, NPGSelfAuthArgs(CERT_FROM_ALERT))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("landingInfo", mLandingInfo)
    }

    private fun showSelfAuthPageWithPopup(landingInfo: String?) {
        NPGSelfAuthDialog(this).also {
            // The positive button continues to self-auth, and the negative button sends the home
            // landing action without auth.
            it.positiveCallback = View.OnClickListener { _ -> showSelfAuthPage(landingInfo) }
            it.negativeCallback = View.OnClickListener { _ -> AppUtils.sendAction(this, "com.bririria.playgeto.action.APP_LANDING_HOME") }
        }.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A landing waiting for self-auth is kept across recreation.
        mLandingInfo = savedInstanceState?.getString("landingInfo")
        initView()
        setupListener()
        sendRequest(true, true)
        AnalyticsLogger.create().logView("ArmList")
        AnalyticsLogger.create().logScreenView("alert_view")
    }

    companion object {
        /**
         * Passed in NPGSelfAuthArgs so the self-auth screen knows it was started from the alert
         * list.
         */
        private const val CERT_FROM_ALERT = 2
    }
}
