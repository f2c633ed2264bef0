// Stand-in for the cash-block SDK's request runner (com.zenrovel.cashblock, not served): not the real
// SDK. It sends one request with OkHttp to <base URL>/<apiName>, the base URL being the system
// property cashblock.api.url (there is no default host): GET with the parameters as the query, POST
// and PUT with them as a JSON object body; the API version, the token type and the app id go as
// headers. A 2xx answer's body is mapped by a new resultType and handed to onSuccess; another
// status (code and body), a call that fails or a body the mapper refuses (code -1) reach onFailure.
// The callbacks run on OkHttp's thread.
package com.zenrovel.cashblock.business.data.behavior.basement

import android.content.Context
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

class BehaviorExecutor<T : BehaviorFactory>(
    context: Context,
    private val appId: String,
    private val networkTokenType: BlockNetworkTokenType,
    behaviorVerifier: BehaviorVerifier,
    private val apiName: String,
    private val apiVersion: String,
    private val method: Method,
    private val parameters: Map<String, Any> = emptyMap(),
    private val resultType: Class<T>,
    private val response: IResponse<T>,
) {
    enum class Method { GET, POST, PUT }

    interface IResponse<R> {
        fun onSuccess(success: R)

        fun onFailure(failure: Failure)
    }

    class Failure(val code: Int, val message: String)

    fun execute() {
        val baseUrl = System.getProperty(API_URL_PROPERTY)
        val url = baseUrl?.let { "${it.trimEnd('/')}/$apiName".toHttpUrlOrNull() }
        if (url == null) {
            response.onFailure(Failure(LOCAL_FAILURE, "no cash-block API address ($API_URL_PROPERTY=$baseUrl)"))
            return
        }
        val request = Request.Builder()
            .header(VERSION_HEADER, apiVersion)
            .header(TOKEN_TYPE_HEADER, networkTokenType.name)
            .header(APP_ID_HEADER, appId)
        when (method) {
            Method.GET -> request.url(url.newBuilder().apply {
                parameters.forEach { (name, value) -> addQueryParameter(name, value.toString()) }
            }.build())
            Method.POST -> request.url(url).post(jsonBody())
            Method.PUT -> request.url(url).put(jsonBody())
        }
        client.newCall(request.build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                response.onFailure(Failure(LOCAL_FAILURE, e.toString()))
            }

            override fun onResponse(call: Call, answer: Response) {
                val body = answer.use { it.body?.string().orEmpty() }
                if (!answer.isSuccessful) {
                    response.onFailure(Failure(answer.code, body.ifEmpty { answer.message }))
                    return
                }
                val result = try {
                    resultType.getDeclaredConstructor().newInstance().apply { mapper(body) }
                } catch (e: Exception) {
                    response.onFailure(Failure(LOCAL_FAILURE, "unreadable answer of $apiName: $e"))
                    return
                }
                response.onSuccess(result)
            }
        })
    }

    private fun jsonBody(): RequestBody {
        val json = JSONObject()
        parameters.forEach { (name, value) -> json.put(name, value) }
        return json.toString().toRequestBody(JSON_TYPE.toMediaType())
    }

    companion object {
        const val API_URL_PROPERTY = "cashblock.api.url"
        const val VERSION_HEADER = "X-Api-Version"
        const val TOKEN_TYPE_HEADER = "X-Token-Type"
        const val APP_ID_HEADER = "X-App-ID"
        const val LOCAL_FAILURE = -1
        private const val JSON_TYPE = "application/json; charset=utf-8"
        private val client = OkHttpClient()
    }
}
