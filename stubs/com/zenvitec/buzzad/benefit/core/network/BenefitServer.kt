// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// The SDK's server for the mission pack and the lucky box: Retrofit on the base URL of the system
// property "zenvitec.buzzad.url" (ApiServer.startForApp sets it to the API server stand-in's /buzzad/),
// read at each request; unset, each call fails.
package com.zenvitec.buzzad.benefit.core.network

import java.io.IOException
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object BenefitServer {
    const val URL_PROPERTY = "zenvitec.buzzad.url"

    private const val PLACEHOLDER = "http://zenvitec-buzzad.invalid/"

    private val retrofit: Retrofit by lazy {
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val base = System.getProperty(URL_PROPERTY) ?: throw IOException("$URL_PROPERTY is not set")
            val request = chain.request()
            val url = (base.trimEnd('/') + request.url.toString().removePrefix(PLACEHOLDER.trimEnd('/'))).toHttpUrl()
            chain.proceed(request.newBuilder().url(url).build())
        }.build()
        Retrofit.Builder().baseUrl(PLACEHOLDER).client(client).addConverterFactory(GsonConverterFactory.create()).build()
    }

    fun <T> create(service: Class<T>): T = retrofit.create(service)
}
