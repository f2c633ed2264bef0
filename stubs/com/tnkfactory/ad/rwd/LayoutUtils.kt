// Stand-in for the TNK offerwall SDK (com.tnkfactory, not served): not the real SDK.
// Makes the views of the SDK's code-built screens, each with its layout params and id.
package com.tnkfactory.ad.rwd

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

object LayoutUtils {
    private fun <T : View> place(view: T, params: ViewGroup.LayoutParams, id: Int): T {
        view.layoutParams = params
        if (id != -1) view.id = id
        return view
    }

    fun inflateRelativeLayout(context: Context, params: ViewGroup.LayoutParams, id: Int): RelativeLayout =
        place(RelativeLayout(context), params, id)

    fun inflateTextView(context: Context, params: ViewGroup.LayoutParams, id: Int): TextView =
        place(TextView(context), params, id)

    fun inflateButton(context: Context, params: ViewGroup.LayoutParams, id: Int): Button =
        place(Button(context), params, id)

    fun inflateWebView(context: Context, params: ViewGroup.LayoutParams, id: Int): WebView =
        place(WebView(context), params, id)

    fun inflateProgressBar(context: Context, params: ViewGroup.LayoutParams, id: Int): ProgressBar =
        place(ProgressBar(context), params, id)

    fun getViewById(activity: Activity, id: Int): View? = activity.findViewById(id)
}
