/*
 * Loads a VAST ad in two stages: loadAd requests JSON from the config endpoint chosen by
 * config.type, then a VastFetcher fetches the VAST document that config names. If the config
 * request returns a non-success status, the default VAST URL is fetched instead. Three private
 * ParsingListener classes decide the next hop: ConfigCallback may follow a wrapper or passback
 * URL, SourceCallback only a wrapper URL, and DirectCallback none. Every result reaches the
 * LoadListener through a post to the main looper.
 */
package app.vast

import ad.AdError
import app.vast.model.VastAd
import android.os.Handler
import android.os.Looper
import java.io.IOException
import java.util.concurrent.TimeUnit
import kr.co.dorlaro.coviad.CoviException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import vast.VastFetcher

class VastLoader(
	private val config: AdConfig
) {

	/**
	 * One client per loader instance, used for the config request; connect timeout is 5 s, read
	 * and write 3 s.
	 */
	private val client: OkHttpClient = OkHttpClient.Builder()
		.connectTimeout(5L, TimeUnit.SECONDS)
		.readTimeout(3L, TimeUnit.SECONDS)
		.writeTimeout(3L, TimeUnit.SECONDS)
		.build()

	/**
	 * Throws CoviException synchronously, in the caller of loadAd, for any type other than dev or
	 * prod; e.g. type prod and pcode 7 append ?type=prod&pcode=7&version=2&dty=<deviceType> to the
	 * prod base.
	 */
	private fun buildConfigUrl(): String {
		val baseUrl = when (config.type) {
			"dev" -> {
				(serverUrl ?: "https://vast-beta.adserver.example/") + "vast-cfg/config.ad"
			}

			"prod" -> {
				(serverUrl ?: "https://vast-cfg.adserver.example/") + "vast/config.ad"
			}

			else -> {
				throw CoviException("type에 정의되지 않은 값을 설정했습니다.")
			}
		}
		val type = "?type=${config.type}"
		val pcode = "&pcode=${config.pcode}"
		val version = "&version=2"
		val dty = "&dty=${config.deviceType}"
		return "$baseUrl$type$pcode$version$dty"
	}

	/**
	 * Unlike buildConfigUrl this never throws: any type other than dev gets the production VAST
	 * path.
	 */
	private fun buildVastUrl(): String {
		return if (config.type == "dev") {
			(serverUrl ?: "https://vast-beta.adserver.example/") + "vast/vast.ad"
		} else {
			(serverUrl ?: "https://vast.adserver.example/") + "vast/vast.ad"
		}
	}

	fun loadAd(
		loadListener: LoadListener,
	) {
		val url = buildConfigUrl()
		val request: Request = Request.Builder()
			.url(url)
			.build()

		// OkHttp runs these callbacks on a worker thread, hence the main-looper posts before
		// touching the listener.
		client.newCall(request).enqueue(object : Callback {
			override fun onFailure(call: Call, e: IOException) {
				e.printStackTrace()
				val error = AdError("E999", "기타 오류 : $e")
				Handler(Looper.getMainLooper()).post {
					loadListener.onLoadFailure(error)
				}
			}

			override fun onResponse(call: Call, response: Response) {
				response.use {
					// A non-success status does not fail the load; the default VAST URL is fetched
					// with DirectCallback, so no wrapper or passback step follows.
					if (!response.isSuccessful) {
						//서버에러나 잘못된 config로 인하여 response 값과 무관하게 defaultVAST 호출합니다.

						// configUrl 정상적으로 만들었는데도 response가 안좋으니 일단 무시하고, url은 기존거 씁니다.
						val vastFetcher = VastFetcher(config, buildVastUrl())

						loadVastAd(loadListener, vastFetcher)
					} else {
						val responseString: String = response.body!!.string()
						// Malformed JSON ends the load with a failure; the return leaves
						// onResponse early, and use still closes the response.
						val configJson = try {
							JSONObject(responseString)
						} catch (e: JSONException) {
							val error = AdError("E999", "기타 오류 : $e")
							Handler(Looper.getMainLooper()).post {
								loadListener.onLoadFailure(error)
							}
							return
						}
						loadConfigAds(loadListener, configJson)
					}
				}

			}
		})
	}

	/**
	 * A missing or non-http(s) vastUrl falls back to the default VAST URL; a missing or invalid
	 * passback URL becomes empty, which ConfigCallback treats as having no passback.
	 */
	private fun loadConfigAds(
		listener: LoadListener,
		json: JSONObject
	) {
		val vastUrl = getUrlOrDefault(json, "vastUrl", buildVastUrl())

		val sourceArray = parseSourceArray(json, "vastSource")

		val passbackSourceArray = parseSourceArray(json, "vastPassbackSource")

		val passbackUrl = getUrlOrDefault(json, "vastPassbackUrl", "")

		val fetcher = VastFetcher(config, vastUrl)
		val callback = ConfigCallback(
			sourceArray = sourceArray,
			loader = this,
			listener = listener,
			passbackUrl = passbackUrl,
			passbackSourceArray = passbackSourceArray
		)

		fetcher.fetch(callback)
	}

	// The value may be a JSON array or a single string; a missing key gives an empty array.
	private fun parseSourceArray(
		json: JSONObject,
		key: String
	): JSONArray {
		// Example: ["a","b"] is returned as is, "a" becomes ["a"], and a missing key makes get
		// fail, so the empty array is returned.
		var sourceArray = JSONArray()
		json.runCatching {
			get(key)
		}.onSuccess {
			json.runCatching {
				getJSONArray(key)
			}.onSuccess {
				sourceArray = it
			}.onFailure {
				sourceArray.put(json.getString(key))
			}
		}
		return sourceArray
	}

	private fun getUrlOrDefault(json: JSONObject, key: String, default: String) =
		json.optString(key)
			.let { url ->
				when {
					url.startsWith("http://") || url.startsWith("https://") -> url
					else -> default
				}
			}


	/**
	 * DirectCallback takes no further hop, so this fetch is always the last in its chain.
	 */
	private fun loadVastAd(
		listener: LoadListener,
		fetcher: VastFetcher
	) {
		val callback = DirectCallback(listener)
		fetcher.fetch(callback)
	}

	/**
	 * Created only in loadConfigAds for the first config-driven fetch; it alone holds the passback
	 * URL and passback sources.
	 */
	private class ConfigCallback(
		private val sourceArray: JSONArray,
		private val loader: VastLoader,
		private val listener: LoadListener,
		private val passbackUrl: String,
		private val passbackSourceArray: JSONArray
	) : VastFetcher.ParsingListener {
		/**
		 * A result counts as success only when its error code is E000; any other code takes the
		 * error branch.
		 */
		override fun onParsed(vastAd: VastAd) {
			if (vastAd.error.code == "E000") {
				when {
					// The second configured source matches the wrapper's source: follow the wrapper URL.
					sourceArray.length() == 2 && sourceArray.get(1) == vastAd.wrapper.source -> {
						val fetcher = VastFetcher(loader.config, vastAd.wrapper.url)
						loader.loadVastAd(listener, fetcher)
					}

					else -> {
						Handler(Looper.getMainLooper()).post {
							listener.onLoadSuccess(vastAd)
						}
					}
				}
			} else {
				when {
					// With a passback URL the error is not reported; the passback fetch uses
					// SourceCallback with the passback sources, so it can still follow one wrapper
					// but never another passback.
					passbackUrl.isNotBlank() -> {
						VastFetcher(loader.config, passbackUrl).fetch(
							SourceCallback(
								passbackSourceArray,
								loader,
								listener
							)
						)
					}

					else -> {
						Handler(Looper.getMainLooper()).post {
							listener.onLoadFailure(vastAd.error)
						}
					}
				}
			}
		}

		override fun onFailure(e: IOException) {
			val error = AdError("E999", "기타 오류 : $e")
			Handler(Looper.getMainLooper()).post {
				listener.onLoadFailure(error)
			}
		}
	}

	/**
	 * Handles passback results with the same wrapper rule as ConfigCallback, but reports any error
	 * directly.
	 */
	private class SourceCallback(
		private val sourceArray: JSONArray,
		private val loader: VastLoader,
		private val listener: LoadListener
	) : VastFetcher.ParsingListener {
		override fun onParsed(vastAd: VastAd) {
			if (vastAd.error.code == "E000") {
				when {
					// The second configured source matches the wrapper's source: follow the wrapper URL.
					sourceArray.length() == 2 && sourceArray.get(1) == vastAd.wrapper.source -> {
						val fetcher = VastFetcher(loader.config, vastAd.wrapper.url)
						loader.loadVastAd(listener, fetcher)
					}

					else -> {
						Handler(Looper.getMainLooper()).post {
							listener.onLoadSuccess(vastAd)
						}
					}
				}
			} else {
				Handler(Looper.getMainLooper()).post {
					listener.onLoadFailure(vastAd.error)
				}
			}
		}

		override fun onFailure(e: IOException) {
			val error = AdError("E999", "기타 오류 : $e")
			Handler(Looper.getMainLooper()).post {
				listener.onLoadFailure(error)
			}
		}
	}

	/**
	 * Reports the parsed ad as is, checking only for the E000 code, on the main thread.
	 */
	private class DirectCallback(
		private val listener: LoadListener
	) : VastFetcher.ParsingListener {
		override fun onParsed(vastAd: VastAd) {
			Handler(Looper.getMainLooper()).post {
				if (vastAd.error.code == "E000") {
					listener.onLoadSuccess(vastAd)
				} else {
					listener.onLoadFailure(vastAd.error)
				}
			}
		}

		override fun onFailure(e: IOException) {
			val error = AdError("E999", "기타 오류 : $e")
			Handler(Looper.getMainLooper()).post {
				listener.onLoadFailure(error)
			}
		}
	}

	companion object {
		/** The ad server's base URL when set (the ad server stand-in), else the Covi servers. */
		private val serverUrl: String? get() = System.getProperty("coviad.server.url")
	}

	/**
	 * VastLoader invokes these only through posts to the main looper.
	 */
	interface LoadListener {
		fun onLoadSuccess(vastAd: VastAd)
		fun onLoadFailure(error: AdError)
	}
}
