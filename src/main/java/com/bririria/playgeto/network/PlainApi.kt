/*
 * Provides a BaseApiClient that sends no access token header and uses an empty secret key. It
 * exposes its Retrofit so ApiErrorParser can reuse its converters.
 */
package com.bririria.playgeto.network

import retrofit2.Retrofit

class PlainApi private constructor(timeout: Long) : BaseApiClient(timeout) {

    companion object {
        private lateinit var sInstance: PlainApi

        fun create(timeout: Long): PlainApi {
            // Only a positive timeout gives an unshared client; otherwise the shared instance is
            // replaced.
            if(0 < timeout) {
                return PlainApi(timeout)
            }

            sInstance = PlainApi(0)

            return sInstance
        }
    }

    override val secretKey: String
        get() = ""

    fun getRetrofit2() : Retrofit{
        return mRetrofit
    }
}
