// Stand-in for the TNK offerwall SDK (com.tnkfactory, not served): not the real SDK.
// Handles a tap on an ad: tells the ad view's listener of the click, asks the ad source to join
// (JoinInfoCallback / JoinErrorCallback route the answer) and runs the join's steps through the
// first-commit actions (com.tnkfactory.ad.action).
package com.tnkfactory.ad.off

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.tnkfactory.ad.TnkContext
import com.tnkfactory.ad.action.JoinErrorCallback
import com.tnkfactory.ad.action.JoinInfoCallback
import com.tnkfactory.ad.action.MoveToDetailAction
import com.tnkfactory.ad.action.NewsProcessAction
import com.tnkfactory.ad.action.PayForAttendAction
import com.tnkfactory.ad.action.PayForInstallDialog
import com.tnkfactory.ad.action.ProcessActionCoroutine
import com.tnkfactory.ad.off.data.AdJoinInfoVo
import com.tnkfactory.ad.off.data.AdListVo
import com.tnkfactory.ad.rwd.TnkCore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AdEventHandler(private val tnkContext: TnkContext) {
    private var onAdEventListener: OnAdEventListener? = null

    val mActivity: Activity get() = tnkContext.activity
    val lifecycleOwner: LifecycleOwner get() = tnkContext.activity
    val navi: TnkOffNavi by lazy { TnkOffNavi(tnkContext.activity) }

    fun setOnAdEventListener(listener: OnAdEventListener?) {
        onAdEventListener = listener
    }

    fun onItemSelected(adItem: AdListVo, listener: AdEventListener) {
        onAdEventListener?.onClick(adItem.appId.toString(), adItem.title)
        requestActionJoin(adItem, listener)
    }

    fun requestActionJoin(item: AdListVo, listener: AdEventListener) {
        lifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            TnkCore.offRepository.requestJoinInfo(item)
                .setOnSuccess(JoinInfoCallback(item, this@AdEventHandler, listener))
                .setOnError(JoinErrorCallback(item, this@AdEventHandler, listener))
                .execute()
        }
    }

    /** The join is recorded; the ad leaves the lists and its join page opens. */
    fun requestJoin(item: AdListVo, joinInfo: AdJoinInfoVo, listener: AdEventListener) {
        lifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            TnkCore.offRepository.join(item).setOnSuccess {
                item.removed = true
                lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                    if (joinInfo.linkUrl.isEmpty()) {
                        NewsProcessAction(listener, item).run()
                    } else {
                        TnkCore.offRepository.dataChanged.value = true
                        MoveToDetailAction(this@AdEventHandler, item, listener).run()
                    }
                }
            }.setOnError(JoinErrorCallback(item, this@AdEventHandler, listener)).execute()
        }
    }

    fun processPayForInstall(item: AdListVo, listener: AdEventListener) {
        PayForInstallDialog(this, item, listener).show()
    }

    fun processPayForAttend(item: AdListVo, listener: AdEventListener) {
        lifecycleOwner.lifecycleScope.launch { PayForAttendAction(this@AdEventHandler, item, listener).run() }
    }

    fun processAction(item: AdListVo, joinInfo: AdJoinInfoVo, listener: AdEventListener) {
        ProcessActionCoroutine(this, item, joinInfo, listener).run()
    }

    /** Pays the attendance step (the ad's campaign of its action id) once. */
    suspend fun sendPayForAttend(item: AdListVo, listener: AdEventListener) {
        val campaign = item.campaignItems.firstOrNull { it.actionId == item.actionId && !it.payYn }
        withContext(Dispatchers.IO) {
            if (campaign == null) return@withContext
            TnkCore.offRepository.requestRewardForInstall(item.appId, campaign.campaignId)
                .setOnSuccess { campaign.payYn = it.pay_yn == "Y" }.execute()
        }
        listener.onComplete(item, true)
    }

    interface OnAdEventListener {
        fun onClick(adid: String, appName: String)
    }
}
