// Stand-in for the TNK offerwall SDK (com.tnkfactory, not served): not the real SDK.
// The SDK's screen moves: an ad's detail (its join page in the web popup over the activity) and
// message dialogs.
package com.tnkfactory.ad.off

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.tnkfactory.ad.off.data.AdListVo
import com.tnkfactory.ad.rwd.AdWebView
import com.tnkfactory.ad.rwd.TnkAdSource
import com.tnkfactory.ad.rwd.common.TAlertDialog

class TnkOffNavi(private val activity: Activity) {
    fun moveToDetail(activity: Activity, item: AdListVo) {
        val url = TnkAdSource.get().ad(item.appId)?.optString("link_url").orEmpty()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        AdWebView.popup(item.title, url, content.getChildAt(0) as? ViewGroup ?: content, false)
    }

    fun showDialog(context: Context, message: String, onConfirm: () -> Unit) {
        TAlertDialog(context).apply {
            setMessage(message)
            setOnConfirm(onConfirm)
        }.show()
    }
}
