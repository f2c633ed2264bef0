/*
 * Builds an ad request URL from an AdConfig plus the running device's details, fetches it
 * asynchronously with OkHttp, and parses the response body into a VastAd. Callers create a fetcher
 * with a base URL and call fetch with a ParsingListener, whose callbacks run on an OkHttp
 * dispatcher thread rather than the caller's. A parsed ad goes to onParsed, while network errors,
 * non-success statuses and exceptions thrown during parsing reach onFailure as an IOException. In
 * "ctp" tracking mode, some start trackers receive the ad's tracking data before the listener is
 * called.
 */
package vast

import android.os.Build
import app.vast.AdConfig
import app.vast.VastParser
import app.vast.model.TrackingEvent
import app.vast.model.VastAd
import java.io.IOException
import java.util.Locale
import java.util.concurrent.TimeUnit
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class VastFetcher(private val coviConfig: AdConfig, private val originVastUrl: String) {

    interface ParsingListener {
        fun onParsed(vastAd: VastAd)
        fun onFailure(e: IOException)
    }

    /**
     * Each fetcher builds its own client, so connection pools are not shared between instances.
     */
    private val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(5, TimeUnit.SECONDS)
        .readTimeout(3, TimeUnit.SECONDS)
        .writeTimeout(3, TimeUnit.SECONDS)
        .build()

    /**
     * The first parameter is appended with a leading question mark, so originVastUrl is expected
     * to have no query string; a base u yields u?type=...&pcode=...
     */
    private fun buildUrl(): String {
        var url = originVastUrl

        // Type
        url += "?type=${coviConfig.type}"

        // Pcode
        url += "&pcode=${coviConfig.pcode}"

        // Category
        url += "&category=${coviConfig.category}"

        // Device type
        url += "&dty=${coviConfig.deviceType}"

        // Browser type
        url += "&browser=${coviConfig.browser}"

        // Age
        if (coviConfig.age > 0) url += "&age=${coviConfig.age}"

        // Gender
        if (coviConfig.gender.isNotEmpty()) url += "&gender=${coviConfig.gender}"

        // Ad ID
        if (coviConfig.adId.isNotEmpty()) url += "&adid=${coviConfig.adId}"

        url += "&aeft=${coviConfig.aeft}"

        // OS version
        url += "&d_osv=${Build.VERSION.RELEASE}"

        // Model
        url += "&d_model=${Build.MODEL}"

        // Language
        url += "&d_language=${Locale.getDefault().language}"

        return url
    }

    fun fetch(parsingListener: ParsingListener) {
        // The URL is rebuilt on each call, so the current locale and config values are used.
        val url = buildUrl()
        val requestBuilder = Request.Builder().url(url)
        val request = requestBuilder.build()

        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                e.printStackTrace()
                parsingListener.onFailure(e)
            }

            override fun onResponse(call: Call, response: Response) {
                // use closes the response even when the status check or parsing throws, and the
                // failure then reaches the listener.
                try {
                    response.use {
                        // Throwing here sends non-2xx responses through the catch below to
                        // onFailure.
                        if (!response.isSuccessful) throw IOException("Unexpected code $response")

                        val responseString = response.body!!.string()
                        val vastAd = VastAd()
                        val vp = VastParser(responseString, vastAd)
                        vp.parse2()

                        // In "ctp" mode, start trackers pointing at the ad server receive the ad's tracking data.
                        if (coviConfig.trackingMode == "ctp") {
                            val listStartTracker: List<TrackingEvent> =
                                vastAd.creative.trackingEvents["start"].orEmpty()
                            for (tracker in listStartTracker) {
                                if (tracker.url.contains("adserver.example")) {
                                    tracker.applyTrackingData(vastAd.trackingData)
                                }
                            }
                        }

                        parsingListener.onParsed(vastAd)
                    }
                } catch (e: Exception) {
                    // Other exceptions are wrapped so that onFailure always receives an
                    // IOException.
                    parsingListener.onFailure(e as? IOException ?: IOException(e))
                }
            }
        })
    }
}
