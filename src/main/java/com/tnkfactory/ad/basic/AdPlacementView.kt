/*
 * Fetches the ad list for one placement off the main thread, keeps the parsed ads and publisher
 * info, and shows them through a PlacementViewLayout picked from the layout config. The view acts
 * as its own LifecycleOwner so that lifecycleScope coroutines follow window attachment. The calls
 * must come in order: loadAdList stores placementId and fills adList, then showAdList builds
 * adListViewItem and the layout, and update later drops items whose ads were removed. Load,
 * failure and click events reach placementEventListener on the main thread, and the JSON getters
 * turn the same adList and pubInfo into strings.
 */
package com.tnkfactory.ad.basic

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.Keep
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.lifecycleScope
import com.tnkfactory.ad.PlacementEventListener
import com.tnkfactory.ad.TnkAdConfig
import com.tnkfactory.ad.TnkAdLayoutConfig
import com.tnkfactory.ad.TnkContext
import com.tnkfactory.ad.TnkError
import com.tnkfactory.ad.TnkPlacementAdItem
import com.tnkfactory.ad.off.AdEventHandler
import com.tnkfactory.ad.off.AdEventListener
import com.tnkfactory.ad.off.data.AdListVo
import com.tnkfactory.ad.off.data.PlacementPubInfo
import com.tnkfactory.ad.off.data.getCampaignName
import com.tnkfactory.ad.off.data.getDcRate
import com.tnkfactory.ad.off.data.isRemoved
import com.tnkfactory.ad.repository.rpc.parser.AdListParser
import com.tnkfactory.ad.rwd.CampaignType
import com.tnkfactory.ad.rwd.TnkCore
import com.tnkfactory.ad.rwd.data.ResultState
import com.tnkfactory.ad.rwd.data.constants.ErrorCodes
import com.tnkfactory.ad.style.ITnkOffAdItem
import com.tnkfactory.framework.vo.ValueObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The init block reads tnkContext, which casts activity to FragmentActivity, so constructing this
 * view with any other Activity throws ClassCastException.
 */
@SuppressLint("ViewConstructor")
@Keep
class AdPlacementView(
    private val activity: Activity,
) : LinearLayout(activity), LifecycleOwner {
    /**
     * Parsed ads are appended by loadAdList and never cleared here, so a second load for the same
     * view adds to the earlier entries.
     */
    val adList: ArrayList<AdListVo> = ArrayList()
    var pubInfo: PlacementPubInfo? = null
    /**
     * Item views built from adList by showAdList; update prunes this list, so it can be shorter
     * than adList.
     */
    val adListViewItem: ArrayList<ITnkOffAdItem> = ArrayList()
    var placementViewLayout: PlacementViewLayout? = null
    var placementEventListener: PlacementEventListener? = null
    var placementId: String? = null
    val tnkContext: TnkContext by lazy { TnkContext(activity as FragmentActivity) }
    val lifecycleRegistry: LifecycleRegistry by lazy { LifecycleRegistry(this) }
    /**
     * Read once when the view is constructed, so later changes to the global config are not seen
     * by this instance.
     */
    var layoutConfig: TnkAdLayoutConfig = TnkAdConfig.getLayoutConfig()
    /**
     * Forwards to the layout if it already exists; initView also copies the value into a new
     * layout, so it can be set before or after showAdList.
     */
    var spanCount: Int = 1
        set(value) {
            field = value
            placementViewLayout?.spanCount = value
        }
    /**
     * Forwarded the same way as spanCount, both now and when the layout is built.
     */
    var pageRowCount: Int = 0
        set(value) {
            field = value
            placementViewLayout?.pageRowCount = value
        }

    init {
        lifecycleRegistry.currentState = Lifecycle.State.INITIALIZED

        // A newly constructed view is normally detached, so this usually registers a one-shot
        // listener that moves the state to RESUMED on first attach.
        if (ViewCompat.isAttachedToWindow(this)) {
            lifecycleRegistry.currentState = Lifecycle.State.RESUMED
        } else {
            addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    removeOnAttachStateChangeListener(this)
                    lifecycleRegistry.currentState = Lifecycle.State.RESUMED
                }

                override fun onViewDetachedFromWindow(v: View) {
                }
            })
        }

        // The detached case drops to CREATED at once; the attached case waits for detach. Nothing
        // here sets DESTROYED, so detaching does not cancel lifecycleScope coroutines.
        if (!ViewCompat.isAttachedToWindow(this)) {
            lifecycleRegistry.currentState = Lifecycle.State.CREATED
        } else {
            addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                }

                override fun onViewDetachedFromWindow(v: View) {
                    removeOnAttachStateChangeListener(this)
                    lifecycleRegistry.currentState = Lifecycle.State.CREATED
                }
            })
        }

        // Clicks reported by the shared event handler are passed to the listener on the main
        // thread.
        tnkContext.eventHandler.setOnAdEventListener(object : AdEventHandler.OnAdEventListener {

            override fun onClick(adid: String, appName: String) {
                lifecycleScope.launch(Dispatchers.Main) {
                    placementEventListener?.didAdItemClicked(adid, appName)
                }
            }
        })
    }

    /**
     * Copies the fields in order; discount rate and campaign name come from AdListVo extension
     * functions, not stored fields.
     */
    private fun toTnkPlacementAdItem(vo: AdListVo): TnkPlacementAdItem {
        return TnkPlacementAdItem(
            vo.appId,
            vo.title,
            vo.imgUrl,
            vo.iconUrl,
            vo.pointAmount,
            vo.org_pnt_amt,
            vo.pointUnit,
            vo.prd_price,
            vo.org_price,
            vo.getDcRate(),
            vo.multiYn,
            vo.campaignType,
            vo.getCampaignName(),
            vo.like_yn,
            vo.actn_desc
        )
    }

    /**
     * Serialises a fresh copy of the list from getPlacementAdList, one object per ad with
     * snake_case keys.
     */
    fun getAdListJson(): String {
        try {
            val jsonArray = JSONArray()
            getPlacementAdList().forEach {
                val jsonObject = JSONObject().apply {
                    put("app_id", it.app_id)
                    put("app_nm", it.app_nm)
                    put("img_url", it.img_url)
                    put("icon_url", it.icon_url)

                    put("pnt_amt", it.pnt_amt)
                    put("org_amt", it.org_amt)
                    put("pnt_unit", it.pnt_unit)
                    put("prd_price", it.prd_price)
                    put("org_prd_price", it.org_prd_price)
                    put("sale_dc_rate", it.sale_dc_rate)
                    put("multi_yn", it.multi_yn)
                    put("cmpn_type", it.cmpn_type)
                    put("cmpn_type_name", it.cmpn_type_name)

                    put("actn_desc", it.actn_desc)
                    put("like_yn", it.like_yn)
                }
                jsonArray.put(jsonObject)
            }
            return jsonArray.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Any exception while building the array ends here, so callers get an empty array string,
        // never null.
        return JSONArray().toString()
    }

    /**
     * Uses the layout entry for placementId, or else the first non-null entry. If the map is empty
     * or all null, firstNotNullOf throws and the catch falls back to TnkAdListItemNormal.
     */
    fun getBasicAdItem(adItem: AdListVo): ITnkOffAdItem {
        return try {
            val layoutConfig =
                layoutConfig.placementAdConfig.placementLayout[placementId]
                    ?: layoutConfig.placementAdConfig.placementLayout.values.firstNotNullOf { it }
            return ITnkOffAdItem.newInstance(tnkContext, layoutConfig.viewClass, adItem)
        } catch (e: Exception) {
            e.printStackTrace()
            ITnkOffAdItem.newInstance(tnkContext, TnkAdListItemNormal::class, adItem)
        }
    }

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    /**
     * Returns a new list on each call, so changes to it do not touch adList.
     */
    fun getPlacementAdList(): ArrayList<TnkPlacementAdItem> {
        return adList.mapTo(
            ArrayList(adList.size)
        ) { toTnkPlacementAdItem(it) }
    }

    fun getPlacementPubInfo(): PlacementPubInfo? {
        return pubInfo
    }

    /**
     * Returns null until loadAdList has set pubInfo; otherwise an object with seven keys. A
     * JSONException from put is passed on to the caller.
     */
    @Throws(JSONException::class)
    fun getPubInfoJson(): String? {
        val jsonObject = JSONObject()
        pubInfo?.let { pubInfo ->
            jsonObject.put("ad_type", pubInfo.ad_type)
            jsonObject.put("title", pubInfo.title)
            jsonObject.put("more_lbl", pubInfo.more_lbl)
            jsonObject.put("cust_data", pubInfo.cust_data)
            jsonObject.put("ctype_surl", pubInfo.ctype_surl)
            jsonObject.put("pnt_unit", pubInfo.pnt_unit)
            jsonObject.put("plcmt_id", pubInfo.plcmt_id)
            return jsonObject.toString()
        }
        return null
    }

    /**
     * Builds the configured layout class through reflection. It needs a public constructor taking
     * Activity and must be a PlacementViewLayout. Any failure, including a config lookup with no
     * entries, falls back to PlacementFeedViewLayout.
     */
    fun initView(placementId: String): PlacementViewLayout {
        try {
            val adLayoutConfig =
                layoutConfig.placementAdConfig.placementLayout[placementId]
                    ?: layoutConfig.placementAdConfig.placementLayout.values.firstNotNullOf { it }
            val viewLayout = adLayoutConfig.viewLayout.java
                .getConstructor(Activity::class.java)
                .newInstance(activity) as PlacementViewLayout
            viewLayout.pubInfo = pubInfo
            viewLayout.placementEventListener = placementEventListener
            viewLayout.spanCount = spanCount
            viewLayout.pageRowCount = pageRowCount
            return viewLayout
        } catch (e: Exception) {
            e.printStackTrace()
        }
        PlacementFeedViewLayout(activity).let {
            it.pubInfo = pubInfo
            it.placementEventListener = placementEventListener
            it.spanCount = spanCount
            it.pageRowCount = pageRowCount
            return it
        }

    }

    /**
     * placementId is stored before the request starts because showAdList and getBasicAdItem read
     * it later.
     */
    fun loadAdList(placementId: String) {
        this.placementId = placementId
        lifecycleScope.launch(Dispatchers.IO) {
            val resultState = TnkCore.getServiceTask().getPlacementAdList(placementId)
            if (resultState is ResultState.Success) {
                try {
                    val obj = resultState.value
                    val result = obj.get("result") as ValueObject
                    // A ret_cd of 0 means success. Any other code is logged with its mapped
                    // message and reported as a failed load.
                    when (val ret_cd = result.get("ret_cd") as Int) {
                        0 -> {
                            pubInfo = AdListParser.parsePlacementPubInfo(
                                obj.get("pub_info") as ValueObject
                            )
                            val parsedList = AdListParser.parseAdListItem(
                                obj.get("ad_list") as ValueObject
                            )
                            // The append finishes on the main thread before didAdDataLoaded is
                            // posted, so a listener that calls showAdList from that callback sees
                            // the whole list.
                            withContext(Dispatchers.Main) { adList.addAll(parsedList) }

                            try {
                                // A non-empty ctype_surl triggers a campaign type update. Its own
                                // try keeps a failure there from turning a successful load into
                                // didFailedToLoad.
                                pubInfo?.ctype_surl?.run {
                                    if (!TextUtils.isEmpty(this))
                                        CampaignType.updateCampaignType(context, this)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            // A null cust_data is reported as an empty string.
                            lifecycleScope.launch(Dispatchers.Main) {
                                placementEventListener?.didAdDataLoaded(
                                    placementId,
                                    pubInfo?.cust_data ?: ""
                                )
                            }
                        }

                        else -> {
                            val message = ErrorCodes.getErrorMessage(ret_cd)
                            Log.d("TNK_AD", message)
                            withContext(Dispatchers.Main) { placementEventListener?.didFailedToLoad(placementId) }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    withContext(Dispatchers.Main) { placementEventListener?.didFailedToLoad(placementId) }
                }
            } else if (resultState is ResultState.Error) {
                withContext(Dispatchers.Main) {
                    placementEventListener?.didFailedToLoad(placementId)
                    val msg = StringBuilder("")
                        .append(resultState.e.code)
                        .append(" : ")
                        .append(resultState.e.message)
                        .toString()
                    Log.d("ResultState.Error", msg)
                }
            } else {
                withContext(Dispatchers.Main) {
                    placementEventListener?.didFailedToLoad(placementId)
                    Log.d("ResultState.Error", "unknown error")
                }
            }
        }
    }

    /**
     * Finds the first ad with this appId by linear search. If there is no match, the handler is
     * never called and onResult is never invoked.
     */
    fun onItemClick(appId: Long, onResult: (Boolean, String?) -> Unit) {
        val adItem = adList.firstOrNull { it.appId == appId }
        adItem?.let {
            tnkContext.eventHandler.onItemSelected(it, object : AdEventListener {
                override fun onComplete(adItem: AdListVo, reload: Boolean) {
                    onResult.invoke(true, "success")
                }

                override fun onError(result: TnkError) {
                    onResult.invoke(false, result.message)
                }
            })
        }
    }

    /**
     * Builds one item view per entry in adList and appends them, so calling this twice adds
     * duplicates. Without a prior loadAdList, placementId!! throws, the catch hides the view and 0
     * is returned. Five loaded ads give a return of 5, while an empty list hides the view and
     * returns 0.
     */
    fun showAdList(): Int {
        try {
            val basicAdList =
                adList.mapTo(
                    ArrayList(adList.size)
                ) { getBasicAdItem(it) }
            adListViewItem.addAll(basicAdList)
            // The new layout gets this view through initView, then receives the full item list.
            placementViewLayout = initView(placementId!!).also { pvl: PlacementViewLayout? ->
                pvl?.initView(this@AdPlacementView)
                pvl?.let { it.update(adListViewItem) }
            }
            if (adListViewItem.size < 1) {
                visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
            visibility = View.GONE
            return 0
        }
        return adListViewItem.size
    }

    /**
     * Drops items whose ad reports isRemoved and pushes the rest to the layout. For example, with
     * 4 items and 1 removed it returns 3; when none are left the view is hidden and 0 is returned.
     */
    fun update(): Int {
        val removeItem = ArrayList<ITnkOffAdItem>()
        adListViewItem.forEach {
            if (it.adItem.isRemoved())
                removeItem.add(it)
        }
        adListViewItem.removeAll(removeItem)
        if (adListViewItem.size > 0) {
            placementViewLayout?.let { pvl ->
                pvl.update(adListViewItem)
            }
        } else {
            visibility = View.GONE
        }
        return adListViewItem.size
    }

}
