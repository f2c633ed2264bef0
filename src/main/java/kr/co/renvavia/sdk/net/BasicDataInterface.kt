/*
 * Builds the Retrofit HttpService that every subclass request goes through. At construction it
 * assembles an OkHttp client with a silent logging interceptor and a header interceptor, and
 * builds the base URL from the platform domain. The resulting service is stored once for the life
 * of the instance. ResponseCallback is the four-way result contract that subclasses report to.
 */
package kr.co.renvavia.sdk.net

import kr.co.renvavia.sdk.RenvaViaPlatform
import kr.co.renvavia.sdk.common.utils.Logger
import kr.co.renvavia.sdk.common.utils.Utility
import kr.co.renvavia.sdk.common.preference.BasePreference
import kr.co.renvavia.sdk.net.service.HttpService

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

open class BasicDataInterface {

    @JvmField
    val service: HttpService

    /**
     * Result contract for requests: onSuccess gets a parsed body, onError an error-coded or
     * non-2xx reply, onFailure a transport error, and onAccessTokenExpired the server result code.
     */
    interface ResponseCallback<T> {
        fun onSuccess(response: T?)

        fun onError()

        fun onFailure(t: Throwable?)

        fun onAccessTokenExpired(resultCode: Int?)
    }

    init {
        val loggingInterceptor = HttpLoggingInterceptor()
        // Level NONE makes this interceptor log nothing, neither headers nor bodies.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE)
        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor)
            .addInterceptor(object : Interceptor {
                // Runs for every request and reads the token from BasePreference at call time, so
                // a token saved later applies to following requests without rebuilding the client.
                override fun intercept(chain: Interceptor.Chain): Response {
                    var request = chain.request()

                    val builder = request.newBuilder()
                    // An empty token sends the request without an Authorization header; header()
                    // replaces any existing Authorization value rather than adding a second one.
                    if (BasePreference.accessToken.isNotEmpty()) {
                        builder.header(
                            "Authorization",
                            "Bearer " + BasePreference.accessToken
                        )
                    }

                    // The token value itself is never written to the log
                    Logger.log(
                        Logger.LogState.E,
                        "SDK : accessToken " + if (BasePreference.accessToken.isNotEmpty()) "set" else "empty"
                    )

                    // addHeader appends, so an Accept header set by the service declaration would
                    // be kept alongside this one.
                    builder.addHeader("Accept", "application/json")

                    request = builder.build()
                    return chain.proceed(request)
                }

            })
            .build()

        // The domain is read only here, so a changed domain takes effect only on a new instance,
        // such as one created after DataInterface.reset().
        val baseUrl =
            Utility.getInternetProtocol(RenvaViaPlatform.getDomain()) + RenvaViaPlatform.getDomain()
        service = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()
            .create(HttpService::class.java)
    }
}
