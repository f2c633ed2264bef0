// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// The stand-in's ad service: ads, remote settings, rewards and the lucky box / mission pack come from
// a plain data file, stubs/zenvitec-ads.json (another with -Dzenvitec.ads.data=PATH). Rewards granted
// are kept here, per ad, for the run, and told to the publisher's server as the ad network's postback
// (POST -Dzenvitec.postback.url, form userId, unitId, amount; unset: none).
package com.zenvitec.buzzad.benefit

import com.zenvitec.buzzad.benefit.core.models.Ad
import com.zenvitec.buzzad.benefit.core.models.Product
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlin.concurrent.thread

object ZenvitecAdSource {
    private var data: JSONObject? = null
    private val rewardedAdIds = mutableSetOf<String>()
    private val claimedBaseRewardUnits = mutableSetOf<String>()

    @JvmStatic
    @Synchronized
    fun reload() {
        val path = System.getProperty("zenvitec.ads.data") ?: "stubs/zenvitec-ads.json"
        val file = File(path)
        data = if (file.isFile) JSONObject(file.readText()) else JSONObject()
    }

    @Synchronized
    private fun data(): JSONObject {
        if (data == null) reload()
        return data!!
    }

    /** The ads of a unit (ads with no "unitIds" serve every unit), filtered by revenue types when given. */
    @JvmStatic
    fun ads(unitId: String, revenueTypes: Collection<String>? = null): List<Ad> {
        val array = data().optJSONArray("ads") ?: JSONArray()
        return (0 until array.length()).map { array.getJSONObject(it) }
            .filter { json -> json.optJSONArray("unitIds")?.let { units -> (0 until units.length()).any { units.getString(it) == unitId } } ?: true }
            .filter { json -> revenueTypes.isNullOrEmpty() || revenueTypes.contains(json.optString("revenueType")) }
            .map { toAd(it) }
    }

    private fun toAd(json: JSONObject): Ad {
        val product = json.optJSONObject("product")?.let { Product(it.getDouble("price"), it.getDouble("discountedPrice")) }
        return Ad(
            json.getString("id"), json.optString("title"), json.optString("description"), json.optString("iconUrl"),
            json.optString("imageUrl"), json.optString("landingUrl"), json.optString("callToAction"),
            json.optInt("reward"), json.optString("revenueType", "cpc"), product,
        )
    }

    @JvmStatic
    fun remoteConfig(unitId: String): JSONObject? {
        val configs = data().optJSONObject("remoteConfig") ?: return null
        return configs.optJSONObject(unitId) ?: configs.optJSONObject("default")
    }

    @JvmStatic
    fun priorityContent(): JSONObject? = data().optJSONObject("priorityContent")

    @JvmStatic
    fun baseReward(unitId: String): Int = if (claimedBaseRewardUnits.contains(unitId)) 0 else data().optInt("baseReward")

    @JvmStatic
    fun claimBaseReward(unitId: String): Boolean = claimedBaseRewardUnits.add(unitId)

    @JvmStatic
    fun section(name: String): JSONObject? = data().optJSONObject(name)

    /** Grants an ad's reward once: true the first time. */
    @JvmStatic
    @Synchronized
    fun grantReward(adId: String): Boolean = rewardedAdIds.add(adId)

    @JvmStatic
    @Synchronized
    fun isRewarded(adId: String): Boolean = rewardedAdIds.contains(adId)

    /** Tells the publisher's server that the signed-in user earned [amount] on [unitId], off the main thread. */
    @JvmStatic
    fun sendPostback(unitId: String, amount: Int) {
        val url = System.getProperty("zenvitec.postback.url") ?: return
        val userId = BuzzAdBenefitBase.getInstance().core.userProfile.userId ?: return
        val form = mapOf("userId" to userId, "unitId" to unitId, "amount" to amount.toString())
            .entries.joinToString("&") { it.key + "=" + URLEncoder.encode(it.value, "UTF-8") }
        thread {
            val connection = URL(url).openConnection() as HttpURLConnection
            try {
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                connection.outputStream.use { it.write(form.toByteArray()) }
                connection.responseCode
            } catch (e: java.io.IOException) {
                e.printStackTrace()
            } finally {
                connection.disconnect()
            }
        }
    }
}
