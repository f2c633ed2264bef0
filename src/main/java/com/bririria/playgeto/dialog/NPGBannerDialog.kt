/*
 * Popup that shows a banner image loaded by Glide, with top-rounded corners, a close control, a
 * stop-for-today control and a clickable image. init sets up the dimmed window and transparent
 * status bar, wires the clicks, starts the image load, then reads a landing code from the JSON in
 * bannerLandingInfo. show notifies the listener and sends a popup count request of type 1. An
 * image click calls the listener, sends a request of type 2 and dismisses. A failed image load
 * dismisses the dialog. Stop-for-today records today's date and banner ids as JSON in
 * AppPreferences.
 */
package com.bririria.playgeto.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.bririria.playgeto.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import com.bririria.playgeto.databinding.BannerDialogLayoutBinding
import com.bririria.playgeto.network.ApiCallback
import com.bririria.playgeto.network.ApiFactory
import com.bririria.playgeto.network.request.NPGAppPopupCountReq
import com.bririria.playgeto.network.response.NPGAPIResult
import com.bririria.playgeto.network.response.NPGAppInitResponse
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject
import app.storage.AppPreferences
import app.support.AppUtils
import app.tracking.AnalyticsLogger

class NPGBannerDialog(
    private val context: Context,
    private val bannerData: NPGAppInitResponse,
    private val listener: NPGBannerDialog.BannerListener?
) : Dialog(context, R.style.Theme_NPG_Dialog_Transparent) {
    /**
     * Inflated on first access, which is the setContentView call in init.
     */
    private val bindingLazy = lazy {
        BannerDialogLayoutBinding.inflate(LayoutInflater.from(context))
    }
    /**
     * Stays empty when the landing info has no landing_code key, holds JSON null, or fails to
     * parse.
     */
    private var landingCode: String = ""
    private val binding: BannerDialogLayoutBinding
        get() = bindingLazy.value
    init {
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
        layoutParams.dimAmount = 0.55f
        this.window?.attributes = layoutParams
        this.apply {
            setContentView(this.binding.root)
            this.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        window?.getDecorView()?.setSystemUiVisibility(
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        )

        setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false)
        window?.setStatusBarColor(Color.TRANSPARENT)

        // The click lambdas read landingCode when they run, so parsing it after wiring the clicks
        // still gives them the parsed value.
        this.bindClicks()
        this.loadBannerImage()
        try {
            // For example, {"landing_code":"abc"} gives "abc" and a JSON null gives "". Non-JSON
            // text throws, which is caught, and the code stays "".
            val json = JSONObject(bannerData.bannerLandingInfo)
            this.landingCode = if (json.isNull("landing_code")) "" else json.getString("landing_code")
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Lets the click and load callbacks dismiss without an exception escaping.
     */
    private fun dismissSafely() {
        try {
            dismiss()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun loadBannerImage() {
        // Corner radius is 8 converted by AppUtils.toPixels, with margin 0, applied to the top
        // corners only.
        Glide.with(this.context)
            .load(this.bannerData.bannerImageUrl)
            .transform(
                RoundedCornersTransformation(
                    AppUtils.toPixels(this.context.resources, 8f).toInt(),
                    0,
                    RoundedCornersTransformation.CornerType.TOP
                )
            )
            .addListener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Dismisses so the popup does not stay open without its image. Returning false
                    // lets Glide carry on with its normal failure handling on the target.
                    this@NPGBannerDialog.dismissSafely()
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide put the drawable into the target.
                    return false
                }
            })
            .into(this.binding.bannerImage)
    }

    private fun bindClicks() {
        this.binding.popupClose.setOnClickListener {
            AnalyticsLogger.create().logScreenView("popup_close")
            this.dismissSafely()
        }

        // Stores {"date": today as yyyyMMdd, "ids": [...]} with the current banner first. Ids from
        // a stored entry are appended only when its date equals today, so an entry from another
        // day is replaced. For example, a same-day entry with ids [5] and current banner 7 gives
        // [7, 5]. Ids are not deduplicated.
        this.binding.bannerStopTodayLayout.setOnClickListener {
            AnalyticsLogger.create().logScreenView("popup_nomoretoday")

            try {
                val pcYYYYMMDD = java.lang.System.currentTimeMillis()
                val date_format = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
                val date = Date(pcYYYYMMDD)
                val dtStr = date_format.format(date)
                val outer = JSONObject()
                outer.put("date", dtStr)
                val ids = JSONArray()
                ids.put(this.bannerData.mBannerId)
                if (!TextUtils.isEmpty(AppPreferences.getInstance(context).getBannerStopToday())) {
                    val today = JSONObject(AppPreferences.getInstance(context).getBannerStopToday())
                    if (dtStr.equals(
                            today.getString("date"),
                            true
                        )
                    ) {
                        val todayIds = today.getJSONArray("ids")
                        for (i in 0 until todayIds.length()) {
                            ids.put(todayIds.get(i))
                        }
                    }
                }
                outer.put("ids", ids)
                AppPreferences.getInstance(this.context).setBannerStopToday(outer.toString())
            } catch (e: java.lang.Exception) {
                // Any failure, such as malformed stored JSON or a missing date or ids key, resets
                // the stored value to an empty string. finally dismisses in every case.
                e.printStackTrace()
                AppPreferences.getInstance(context).setBannerStopToday("")
            } finally {
                dismissSafely()
            }
        }

        this.binding.bannerImage.setOnClickListener {
            // Clicks are ignored while bannerLandingInfo is empty. The listener gets the parsed
            // code, which may still be "".
            if (this.bannerData.bannerLandingInfo.length > 0) {
                try {
                    this.listener?.onBannerClick(landingCode)
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    // Runs in finally, so the type 2 count and the dismiss happen even when the
                    // listener throws.
                    this.requestPopupCount(this.bannerData.mBannerId, 2)
                    this.dismissSafely()
                }
            }
        }
    }


    /**
     * Fire-and-forget request; the success result is not used. show sends type 1 and image clicks
     * send type 2.
     */
    private fun requestPopupCount(bannerId: Int, type: Int) {
        ApiFactory.createEncApi()
            .getAppPopupCount(
                NPGAppPopupCountReq(bannerId, type)
            )
            .enqueue(object : ApiCallback<NPGAPIResult>() {
                override fun onSuccess(result: NPGAPIResult) {
                }
            })
    }

    override fun show() {
        try {
            // Everything after super.show() is in the same try, so when showing throws, the
            // listener and the count request are skipped.
            super.show()
            AnalyticsLogger.create().logView("PopupBn")
            this.listener?.onBannerShown(this.landingCode)
            requestPopupCount(
                this.bannerData.mBannerId,
                1
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        fun setWindowFlag(activity: Dialog, bits: Int, on: Boolean) {
            val win = activity.window!!
            val winParams = win.attributes
            if (on) {
                winParams.flags = winParams.flags or bits
            } else {
                winParams.flags = winParams.flags and bits.inv()
            }
            win.attributes = winParams
        }
    }


    /**
     * Both callbacks receive the parsed landing code, not the raw landing info.
     */
    interface BannerListener {
        fun onBannerShown(landingType: String)
        fun onBannerClick(landingType: String)
    }

}
