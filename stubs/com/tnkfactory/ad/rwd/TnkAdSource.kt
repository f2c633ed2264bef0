// Stand-in for the TNK offerwall SDK (com.tnkfactory, not served): not the real SDK.
// The local source of the TNK ads in place of the TNK service: a JSON data file
// (stubs/tnk-data.json, or the file named by the system property playgeto.tnk.data) with
// "placements" (id to pub_info and the app ids it shows), "ads" (the ad fields by their TNK names,
// "campaigns" [{actn_id, pay_yn, cmpn_id}], "link_url", an optional "join_error" code, and
// "joined": the user names that already joined it) and "curations" [{crt_type, app_id_list}].
// Joins and paid campaigns are kept in memory.
package com.tnkfactory.ad.rwd

import com.tnkfactory.ad.TnkError
import com.tnkfactory.ad.rwd.data.constants.ErrorCodes
import com.tnkfactory.ad.off.data.AdCampaignVo
import com.tnkfactory.ad.off.data.AdListVo
import com.tnkfactory.framework.vo.ValueObject
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

internal class TnkAdSource(private val data: JSONObject) {
    private val joined = HashSet<Pair<String, Long>>()
    private val paid = HashSet<Pair<String, Long>>()

    private fun ads(): List<JSONObject> = data.optJSONArray("ads").objects()

    private fun visible(ad: JSONObject, user: String): Boolean =
        ad.optJSONArray("joined").let { list -> (0 until (list?.length() ?: 0)).none { list!!.get(it).toString() == user } } &&
            (user to ad.getLong("app_id")) !in joined

    fun adList(user: String): List<AdListVo> = ads().filter { visible(it, user) }.map { toAdListVo(it, user) }

    fun ad(appId: Long): JSONObject? = ads().firstOrNull { it.getLong("app_id") == appId }

    /** The placement answer in the TNK form: result.ret_cd, pub_info and ad_list.list (no ad for the user: NO_AD). */
    fun placement(placementId: String, user: String): ValueObject {
        val placement = data.optJSONObject("placements")?.optJSONObject(placementId)
            ?: return ValueObject(mapOf("result" to ValueObject(mapOf("ret_cd" to NO_PLACEMENT))))
        val appIds = placement.optJSONArray("app_ids").let { ids -> (0 until (ids?.length() ?: 0)).map { ids!!.getLong(it) } }
        val list = appIds.mapNotNull { ad(it) }.filter { visible(it, user) }.map { toValueObject(it) }
        if (list.isEmpty()) return ValueObject(mapOf("result" to ValueObject(mapOf("ret_cd" to NO_AD))))
        return ValueObject(
            mapOf(
                "result" to ValueObject(mapOf("ret_cd" to 0)),
                "pub_info" to toValueObject(placement.getJSONObject("pub_info")),
                "ad_list" to ValueObject(mapOf("list" to list)),
            )
        )
    }

    fun curations(): List<TnkCore.CurationVo> = data.optJSONArray("curations").objects().map { curation ->
        val ids = curation.optJSONArray("app_id_list") ?: JSONArray()
        TnkCore.CurationVo(curation.getInt("crt_type"), (0 until ids.length()).map { ids.getLong(it) })
    }

    /** The error that joining this ad answers (none when the ad is open to the user). */
    fun joinError(appId: Long, user: String): TnkError? {
        val ad = ad(appId) ?: return TnkError(NO_AD, ErrorCodes.getErrorMessage(NO_AD))
        if (!visible(ad, user)) return TnkError(ALREADY_JOINED, ErrorCodes.getErrorMessage(ALREADY_JOINED))
        val code = ad.optInt("join_error", 0)
        return if (code != 0) TnkError(code, ErrorCodes.getErrorMessage(code)) else null
    }

    fun join(appId: Long, user: String) {
        joined.add(user to appId)
    }

    /** Pays a campaign of the ad once; answers whether it was paid now. */
    fun pay(campaignId: Long, user: String): Boolean = paid.add(user to campaignId)

    private fun toAdListVo(ad: JSONObject, user: String) = AdListVo(
        appId = ad.getLong("app_id"),
        title = ad.optString("app_nm"),
        imgUrl = ad.optString("img_url"),
        iconUrl = ad.optString("icon_url"),
        pointAmount = ad.optLong("pnt_amt"),
        org_pnt_amt = ad.optLong("org_amt"),
        pointUnit = ad.optString("pnt_unit"),
        prd_price = ad.optLong("prd_price"),
        org_price = ad.optLong("org_prd_price"),
        multiYn = ad.optString("multi_yn", "N"),
        campaignType = ad.optInt("cmpn_type"),
        like_yn = ad.optString("like_yn", "N"),
        actn_desc = ad.optString("actn_desc"),
        actionId = ad.optInt("actn_id"),
        app_pkg = ad.optString("app_pkg"),
        adType = ad.optInt("ad_type"),
        corp_desc = ad.optString("corp_desc"),
        campaignItems = ad.optJSONArray("campaigns").objects().map {
            AdCampaignVo(it.getInt("actn_id"), it.optString("pay_yn") == "Y" || (user to it.getLong("cmpn_id")) in paid, it.getLong("cmpn_id"))
        },
    )

    companion object {
        const val NO_PLACEMENT = 3
        const val NO_AD = 4
        const val ALREADY_JOINED = 5
        private var loaded: TnkAdSource? = null

        @Synchronized
        fun get(): TnkAdSource = loaded ?: TnkAdSource(
            JSONObject(File(System.getProperty("playgeto.tnk.data", "stubs/tnk-data.json")).readText())
        ).also { loaded = it }

        /** Drops the kept joins (the data file is read again), as a new process would. */
        @Synchronized
        fun reset() {
            loaded = null
        }

        private fun JSONArray?.objects(): List<JSONObject> = (0 until (this?.length() ?: 0)).map { this!!.getJSONObject(it) }

        private fun toValueObject(json: JSONObject): ValueObject =
            ValueObject(json.keys().asSequence().associateWith { key -> convert(json.get(key)) })

        private fun convert(value: Any?): Any? = when (value) {
            is JSONObject -> toValueObject(value)
            is JSONArray -> (0 until value.length()).map { convert(value.get(it)) }
            JSONObject.NULL -> null
            else -> value
        }
    }
}
