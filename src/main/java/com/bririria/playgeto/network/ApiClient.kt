/*
 * OkHttp-based API client that makes sure a shared encryption key is stored before each
 * intercepted request. When the key is missing, it fetches one through PlainApi and saves it in
 * CommonKeyStore. secretKey reads the key from that store on every access.
 */
package com.bririria.playgeto.network

import android.text.TextUtils
import com.bririria.playgeto.NPGApplication
import okhttp3.Interceptor
import okhttp3.Response
import app.storage.CommonKeyStore
import java.io.IOException

class ApiClient private constructor(baseIndex: Long) : BaseApiClient(baseIndex) {

    companion object {
        private var instance: ApiClient? = null

        /**
         * A positive baseIndex gets a new, uncached client on every call; zero or a negative value
         * builds a new client with index 0 and replaces the cached instance.
         */
        fun getOrCreate(baseIndex: Long): ApiClient {
            if (0L < baseIndex) {
                return ApiClient(baseIndex)
            }
            instance = ApiClient(0L)
            return instance!!
        }
    }

    override val secretKey: String?
        get() = NPGApplication.sInstance.applicationContext.let(
            CommonKeyStore::getCommonKey
        )

    private fun refreshEncryptKey() {
        // Returns at once when a key is already stored, so the fetch happens only while the key is
        // missing. The key is saved only on HTTP success with code 1; an IOException leaves it
        // missing and the request still proceeds.
        if (!TextUtils.isEmpty(secretKey)) return

        try {
            val getEncryptResponse = PlainApi.create(0L).api.getEncrypt().execute()
            if (getEncryptResponse.isSuccessful) {
                getEncryptResponse.body()?.takeIf { it.code == 1 }?.also {
                    CommonKeyStore.saveCommonKey(
                        NPGApplication.sInstance.applicationContext, it.encryptKey
                    )
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Synchronized on this client, so concurrent requests through it wait for one key fetch
     * instead of each fetching. The lock also serialises the rest of the interception.
     */
    @Synchronized
    override fun intercept(chain: Interceptor.Chain): Response {
        refreshEncryptKey()
        return super.intercept(chain)
    }
}
