/*
 * Lists point-shop goods from the encrypted API and lets the user buy one. onCreate creates the
 * loading dialog, then builds the adapter over the shared mArrayGoods list, then requests the
 * list. Both requests pass mLoadingDialog, so initView must run first. Tapping an item opens a
 * confirm dialog and then a buy request. A successful buy updates the in-app review counters in
 * mPref, flags the home and my screens for refresh, and offers a jump to the inventory.
 * Pull-to-refresh reloads the list with the swipe indicator instead of the loading dialog.
 */
package com.bririria.playgeto.point.shop

import android.content.Intent
import android.os.Bundle
import android.view.View
import app.support.AppUtils
import app.tracking.AnalyticsLogger
import com.bririria.playgeto.BaseActivity
import com.bririria.playgeto.R
import com.bririria.playgeto.databinding.ActivityPointShopBinding
import com.bririria.playgeto.dialog.NPGAlertDialogTwoButton
import com.bririria.playgeto.dialog.NPGLoadingDialog
import com.bririria.playgeto.main.home.NPGHomeFragment
import com.bririria.playgeto.main.my.NPGMyFragment
import com.bririria.playgeto.main.pcshopsearch.NPGPCShopSearchFragment
import com.bririria.playgeto.network.ApiCallback
import com.bririria.playgeto.network.ApiFactory
import com.bririria.playgeto.network.request.NPGGoodsBuyReq
import com.bririria.playgeto.network.response.NPGGoodsBuyRes
import com.bririria.playgeto.network.response.NPGGoodsItem
import com.bririria.playgeto.network.response.NPGGoodsListRes
import java.util.ArrayList
import com.bririria.playgeto.network.ApiCallback2

class NPGPointShopActivity : BaseActivity<ActivityPointShopBinding>(ActivityPointShopBinding::inflate) {
    /**
     * The adapter holds this same list object, so it is cleared and refilled in place and then
     * notified. Replacing the list would leave the adapter on the old one.
     */
    private val mArrayGoods = ArrayList<NPGGoodsItem>()
    private var mAdapter: NPGPointShopAdapter? = null

    private var mLoadingDialog: NPGLoadingDialog? = null

    private fun initView() {
        mLoadingDialog = NPGLoadingDialog.create(this, false)
    }

    private fun sendRequestGoodsBuy(goodsSeq: Long) {
        // Unlike the list request, this callback is given mLoadingDialog, and this method shows no
        // loading itself.
        val callback = object : ApiCallback2<NPGGoodsBuyRes>(this, mLoadingDialog) {
            override fun onFinishWithSuccess(result: NPGGoodsBuyRes) {
                handleGoodsBuyResult(result)
            }

            override fun onFinishWithError(message: String, code: Int) {
                // Buy errors always pass false as the flag that the list request receives as
                // isEnableServerException.
                showErrorAlertMessage(code, message, false)
            }

            private fun handleGoodsBuyResult(result: NPGGoodsBuyRes) {
                // The purchase counter stops advancing once isInAppReviewComplete() is true. The stored
                // count is incremented before the check, so the first purchase is compared as 1.
                // In normal mode, a stored 3 becomes 4 and sets the flag.
                if (!mPref.isInAppReviewComplete()) {
                    var count = mPref.getNexonCashExchangeCount()
                    count += 1
                    // The first review request is set on the first purchase, later ones on the fourth
                    if (mPref.isFirstInAppReview()) {
                        if (count == 1) {
                            mPref.setInAppReviewNeed(true)
                        }
                    } else {
                        if (count == 4) {
                            mPref.setInAppReviewNeed(true)
                        }
                    }
                    // The count is saved whether or not the flag was set, so it keeps rising until
                    // the review is marked complete.
                    mPref.setNexonCashExchangeCount(count)
                }

                // These static refresh flags are set before the dialog appears, whichever button
                // the user then picks.
                NPGHomeFragment.setNeedRefresh(true)
                NPGMyFragment.setNeedRefresh(true)

                val dialog = NPGAlertDialogTwoButton(this@NPGPointShopActivity)
                dialog.setMessage(getString(R.string.point_shop_dlg_buy_complete, result.mGoodsName))
                dialog.setNegativeButton(getString(R.string.cmn_btn_confirm), null)
                // This button dismisses the dialog and sends the inventory action; the activity
                // itself stays open.
                dialog.setPositiveButton(getString(R.string.point_shop_go_to_my_inventory)) { dialog, _ ->
                    dialog.dismiss()
                    AppUtils.sendAction(
                        this@NPGPointShopActivity,
                        "com.bririria.playgeto.action.APP_LANDING_INVENTORY"
                    )
                }
                dialog.show()
            }
        }
        val api = ApiFactory.createEncApi()
        val request = api.getGoodsBuy(NPGGoodsBuyReq(goodsSeq))
        request.enqueue(callback)
    }

    /**
     * isRefresh picks the progress UI: true uses the swipe indicator, false the loading dialog.
     * The error path and the success path each undo that same choice, so both must change
     * together. The first load passes true for isEnableServerException and pull-to-refresh passes
     * false; it is used only on error.
     */
    private fun sendRequestGoodsList(isRefresh: Boolean, isEnableServerException: Boolean) {
        if (isRefresh) {
            binding.srlRefresh.isRefreshing = true
        } else {
            AppUtils.showLoading(mLoadingDialog)
        }

        val callback = object : ApiCallback2<NPGGoodsListRes>(this) {
            override fun onFinishWithSuccess(result: NPGGoodsListRes) {
                handleGoodsListResult(result)
            }

            override fun onFinishWithError(message: String, code: Int) {
                if (isRefresh) {
                    binding.srlRefresh.isRefreshing = false
                } else {
                    AppUtils.dismissLoading(mLoadingDialog)
                }
                showErrorAlertMessage(code, message, isEnableServerException)
            }

            private fun handleGoodsListResult(result: NPGGoodsListRes) {
                // The list is cleared before the empty check, so an empty response also removes
                // old rows and leaves only the header.
                mArrayGoods.clear()
                if (result.mGoodsList.isEmpty()) {
                    binding.tvEmpty.visibility = View.VISIBLE
                } else {
                    binding.tvEmpty.visibility = View.GONE
                    mArrayGoods.addAll(result.mGoodsList)
                }
                // setupListener assigns mAdapter, and onCreate calls it before the first request,
                // so this holds only while that order stays.
                mAdapter!!.notifyDataSetChanged()

                if (isRefresh) {
                    binding.srlRefresh.isRefreshing = false
                } else {
                    AppUtils.dismissLoading(mLoadingDialog)
                }
            }
        }
        val api = ApiFactory.createEncApi()
        val request = api.getGoodsList()
        request.enqueue(callback)
    }

    private fun setupListener() {
        binding.toolbar.setNavigationOnClickListener {
            AnalyticsLogger.create().logScreenView("goback")
            finish()
        }
        binding.srlRefresh.setOnRefreshListener {
            AnalyticsLogger.create().logScreenView("pulltorefresh")
            sendRequestGoodsList(true, false)
        }
        // The first lambda serves both header buttons. It broadcasts a PC shop search landing in
        // point filter mode, limited to this package, and closes the shop.
        mAdapter = NPGPointShopAdapter(mArrayGoods, { _ ->
            AnalyticsLogger.create().logScreenView("pointstore_pointpcsearch")
            val intent = Intent("com.bririria.playgeto.action.APP_LANDING_PCSHOP_SEARCH")
            intent.putExtra("BUNDLE_KEY_FILTER", NPGPCShopSearchFragment.FilterMode.POINT)
            intent.setPackage(packageName)
            sendBroadcast(intent)
            finish()
        }, { v ->
            AnalyticsLogger.create().logScreenView("pointstore_detail")
            // The goods item comes from the row's tag, which the adapter's item view holder sets
            // in onBind.
            val item = v.tag as NPGGoodsItem
            val dialog = NPGAlertDialogTwoButton(this)
            dialog.setMessage(getString(R.string.point_shop_dlg_buy_message, item.mGoodsName))
            dialog.setNegativeButton(getString(R.string.cmn_cancel), null)
            dialog.setPositiveButton(getString(R.string.cmn_buy)) { dialog, _ ->
                sendRequestGoodsBuy(item.mGoodsSeq)
                dialog.dismiss()
            }
            dialog.show()
        })
        binding.rvItems.adapter = mAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Order matters: the dialog must exist and the adapter must be attached before the first
        // list request.
        initView()
        setupListener()
        sendRequestGoodsList(false, true)

        AnalyticsLogger.create().logView("PointStore")
        AnalyticsLogger.create().logScreenView("pointstore_view")
    }
}
