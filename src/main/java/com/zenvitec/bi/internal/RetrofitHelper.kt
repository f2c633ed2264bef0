/*
 * Builds Retrofit instances whose OkHttp client adds a fixed set of headers to every request and
 * handles Brotli-compressed responses, with Gson converting bodies. The two interceptor factories
 * feed the client builder inside getRetrofit.
 */
package com.zenvitec.bi.internal

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.brotli.BrotliInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

internal object RetrofitHelper {

    private fun brotliInterceptor(): Interceptor {
        return BrotliInterceptor
    }

    private fun headerInterceptor(headerMap: Map<String, String>): Interceptor = Interceptor { chain ->
        addHeaders(headerMap, chain)
    }

    private fun addHeaders(
        headerMap: Map<String, String>,
        chain: Interceptor.Chain
    ): Response {
        val requestBuilder: Request.Builder = chain.request().newBuilder()
        // addHeader appends, so if a header name is already on the request it ends up with two
        // values rather than being replaced.
        for ((key, value) in headerMap) {
            requestBuilder.addHeader(key, value)
        }

        return chain.proceed(requestBuilder.build())
    }

    fun getRetrofit(
        url: String,
        headerMap: Map<String, String>
    ): Retrofit {
        val okHttpBuilder = OkHttpClient.Builder()
        // Application interceptors run in the order they are added, so the custom headers are
        // already in place when the Brotli interceptor sees the request.
        okHttpBuilder.addInterceptor(headerInterceptor(headerMap))
        okHttpBuilder.addInterceptor(brotliInterceptor())
        val okHttpClient = okHttpBuilder.build()

        return Retrofit.Builder()
            .baseUrl(url)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
