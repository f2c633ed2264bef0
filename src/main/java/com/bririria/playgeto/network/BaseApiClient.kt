/*
 * Builds one OkHttp client and Retrofit instance per instance and exposes the generated api,
 * routing every call through intercept. Subclasses supply secretKey and may extend addHeaders. An
 * empty key makes encryption and decryption pass the data through unchanged. keyMap is the state
 * that encrypt and decrypt share: encrypt adds an entry under the URL plus thread id, and decrypt
 * reads and removes it when the response to that request comes back.
 */
package com.bririria.playgeto.network

import android.os.Build
import android.text.TextUtils
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import app.support.AppLogger
import java.security.SecureRandom
import java.util.Hashtable
import java.util.Random
import java.util.concurrent.TimeUnit

/**
 * Every request passes through intercept. The body is encrypted with a fresh random key stored by
 * URL and thread, and a successful response is decrypted with that same key.
 */
abstract class BaseApiClient protected constructor(timeout: Long) {
    protected lateinit var mRetrofit: Retrofit

    /**
     * Read once per request. A null value is treated as empty, which sends bodies unencrypted.
     */
    protected abstract val secretKey: String?

    private fun encrypt(secretKey: String, path: String, data: String): String {
        try {
            if (!TextUtils.isEmpty(secretKey)) {
                val sb = StringBuffer()
                val ran: Random = SecureRandom()

                // 랜덤을 이용하여 값 생성
                for (i in 0..15) {
                    // Sixteen random decimal digits form the per-request key, for example
                    // 4071932268150437.
                    sb.append(ran.nextInt(10))
                }

                // 암호화 키
                val key = sb.toString()
                // The key is stored by URL and thread so decrypt can find it when the response arrives.
                keyMap.put(path, key)
                // 암호화
                return AesCrypto.encryptAes(secretKey, data, key)
            }
        } catch (e: Exception) {
            // Any failure falls through and returns the plain data unchanged.
            e.printStackTrace()
        }
        return data
    }

    private fun decrypt(secretKey: String, path: String, data: String): String? {
        var decryptData: String? = ""
        try {
            if (TextUtils.isEmpty(secretKey)) {
                return data
            }
            // The key must have been stored by encrypt under the same id. If the key is absent or
            // decryption throws, the catch returns the initial empty string.
            decryptData = AesCrypto.decryptAes(secretKey, data, keyMap[path]!!)
            keyMap.remove(path)
            return decryptData
        } catch (e: Exception) {
            e.printStackTrace()
            return decryptData
        }
    }

    private fun readRequestBody(body: RequestBody): String {
        val buffer = Buffer()
        // Copies the body into a buffer and reads it as UTF-8. Any failure is rethrown to the
        // caller.
        return runCatching { body.writeTo(buffer) }
            .mapCatching { buffer.readUtf8() }
            .getOrThrow()
    }

    /**
     * Subclasses can override this to add headers. It is declared to throw
     * NPGAccessTokenEmptyException.
     */
    @Throws(NPGAccessTokenEmptyException::class)
    protected open fun addHeaders(builder: Request.Builder, contentType: String, bodyLength: String): Request.Builder {
        builder.header("Content-Type", contentType)
        // bodyLength is the length of the encrypted body, not of the original request body.
        builder.header("Content-Length", bodyLength)
        builder.header("Version", "4.5.2")
        builder.header("OsCode", "MOS100")
        builder.header("OsVersion", Build.VERSION.RELEASE)
        return builder
    }

    protected open fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val secretKey = this.secretKey.orEmpty()
        val path = request.url.toString()
        // The thread id keeps keys apart when several threads request the same URL at once.
        // Encrypt and decrypt both run inside this one call on one thread, so their ids match.
        val keyId = "$path#${Thread.currentThread().id}"
        val messageRequest: RequestBody? = request.body
        // A request without a body is treated as an empty string before encryption.
        val requestPlainString = if (messageRequest != null) readRequestBody(messageRequest) else ""
        var logMessage = "path: $path"
        AppLogger.log(logMessage)
        logMessage = "request: $requestPlainString"
        AppLogger.log(logMessage)

        // 암호화
        val contentType = "text/plain; charset=utf-8".toMediaType()
        val encryptData = encrypt(secretKey, keyId, requestPlainString)
        // Whatever the original content type, the outgoing body is sent as UTF-8 plain text.
        val body = encryptData.toRequestBody(contentType)

        // 헤더값 삽입
        var requestBuilder = request.newBuilder()
        requestBuilder = addHeaders(requestBuilder, "${body.contentType()}", "${body.contentLength()}")

        // 요청
        val newRequest = requestBuilder.method(request.method, body).build()
        var response = chain.proceed(newRequest)
        // Unsuccessful responses are returned as received, without decryption or response logging.
        if (response.isSuccessful) {
            // 복호화
            val responseBuilder = response.newBuilder()
            var contentTypeString = response.header("Content-Type") ?: ""
            // content type이 지정되지 않는 경우 디폴트로 json으로 지정한다.
            if (TextUtils.isEmpty(contentTypeString)) {
                contentTypeString = "application/json"
            }
            val responseDecryptBody = response.body
            var responsePlainString = ""
            if (responseDecryptBody != null) { // 응답 데이터 복호화 후 전달
                // string() consumes the body, which is why the response is rebuilt below with the
                // plain text.
                val decryptData = decrypt(secretKey, keyId, responseDecryptBody.string())
                decryptData?.let {
                    responsePlainString = it
                }
            }
            logMessage = "response: $responsePlainString"
            AppLogger.log(logMessage)

            // Content-Type의 값을 유지 하기 위해서는 build 전에 수행해야 한다.
            responseBuilder.body(responsePlainString.toResponseBody(contentTypeString.toMediaType()))
            response = responseBuilder.build()
        }

        return response
    }

    val api: NPGAPI

    companion object {}

    init {
        try {
            val interceptor = Interceptor { chain -> intercept(chain) }
            val clientBuilder = OkHttpClient.Builder()
            // A timeout of 0 or less keeps OkHttp's default read timeout.
            if (0L < timeout) clientBuilder.readTimeout(timeout, TimeUnit.SECONDS)
            clientBuilder.addInterceptor(interceptor)

            val client: OkHttpClient = clientBuilder.build()
            // Retrofit asks converter factories in the order they were added, so
            // NullSafeConverterFactory is consulted before Gson.
            mRetrofit = Retrofit.Builder()
                    // The system property playgeto.api.url points the app at another server (the
                    // API server stand-in); the given URL stays the default.
                    .baseUrl(System.getProperty("playgeto.api.url", "https://api.service.example/"))
                    .addConverterFactory(NullSafeConverterFactory())
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(client)
                    .build()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        api = mRetrofit.create<NPGAPI>(NPGAPI::class.java)
    }


    /**
     * Initialized after the init block, in declaration order. Init only builds the client, so no
     * request reaches keyMap before it exists. Hashtable synchronizes each call for threads that
     * share the client.
     */
    private val keyMap = Hashtable<String, String>()
}
