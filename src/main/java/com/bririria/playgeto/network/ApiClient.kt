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

        fun getOrCreate(baseIndex: Long): ApiClient {
            if (0L < baseIndex) {
                return ApiClient(baseIndex)
            }
            instance = ApiClient(0L)
            return instance!!
        }
    }

    override fun getSecretKey(): String {
        return NPGApplication.getInstance().applicationContext.let(
            CommonKeyStore::getCommonKey
        )
    }

    private fun refreshEncryptKey() {
        if (!TextUtils.isEmpty(getSecretKey())) return

        try {
            val getEncryptResponse = ApiServiceFactory.create(0L).getEncrypt().execute()
            if (getEncryptResponse.isSuccessful) {
                getEncryptResponse.body()?.takeIf { it.code == 1 }?.also {
                    CommonKeyStore.saveCommonKey(
                        NPGApplication.getInstance().applicationContext, it.encryptKey
                    )
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    @Synchronized
    override fun intercept(chain: Interceptor.Chain): Response {
        refreshEncryptKey()
        return super.intercept(chain)
    }
}
