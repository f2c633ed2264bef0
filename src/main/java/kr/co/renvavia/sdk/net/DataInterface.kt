/*
 * Issues the SDK's token, user-info and image-upload requests and turns each reply into one
 * ResponseCallback call. Every method builds a Retrofit call from the inherited service and
 * enqueues it wrapped in a RetryableCallback bound to the given context. Transport errors go to
 * onFailure, non-2xx replies go to onError, and 2xx bodies are routed by their result code. A
 * lazily created shared instance lives in the companion object, and reset() drops it so the next
 * getInstance() builds a new client.
 */
package kr.co.renvavia.sdk.net

import android.content.Context

import kr.co.renvavia.sdk.common.utils.Logger
import kr.co.renvavia.sdk.net.models.AccessTokenVO
import kr.co.renvavia.sdk.net.models.FileVO
import kr.co.renvavia.sdk.net.models.UserVO

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.Response

open class DataInterface : BasicDataInterface() {

    /**
     * Requests an access token with the given parameters and reports later through callback;
     * context only matters to the retry logic, where a BaseActivity lets an offline failure show a
     * retry dialog.
     */
    fun getAccessToken(context: Context?, params: Map<String, String>?, callback: BasicDataInterface.ResponseCallback<ResponseList<AccessTokenVO>>) {
        // An exception while creating or enqueuing the call is printed and swallowed, and the
        // callback then never fires.
        try {
            val call = service.getAccessToken(params)
            call.enqueue(object : RetryableCallback<ResponseList<AccessTokenVO>>(call, context) {
                // Reached when no retry dialog was shown, that is, when the network looked
                // available or the context is not a BaseActivity.
                override fun onFinalFailure(call: Call<ResponseList<AccessTokenVO>>, t: Throwable) {
                    if (callback == null) {
                        return
                    }
                    t.printStackTrace()
                    callback.onFailure(t)
                }

                override fun onFinalResponse(call: Call<ResponseList<AccessTokenVO>>, response: Response<ResponseList<AccessTokenVO>>) {
                    if (callback == null) {
                        return
                    }
                    // isSuccessful covers HTTP 200 to 299; the body's own result code is checked
                    // next.
                    if (response.isSuccessful) {
                        val accessTokenLog = response.body()
                        // A null body on a 2xx reply ends here without calling the callback.
                        if (accessTokenLog != null) {
                            // Example: result -1065 goes to onAccessTokenExpired(-1065), -1061
                            // goes to onError(), and any other value, including the default 0,
                            // goes to onSuccess with the whole ResponseList.
                            when (accessTokenLog.result) {
                                -1065 -> {
                                    callback.onAccessTokenExpired(accessTokenLog.result)
                                }
                                -1061 -> {
                                    callback.onError()
                                }
                                else -> {
                                    callback.onSuccess(accessTokenLog)
                                }
                            }
                        }
                    } else {
                        // Any non-2xx status ends in onError, whatever the body holds.
                        Logger.log(
                            Logger.LogState.E,
                            "error accessTokenLog = " + response.errorBody()
                        )
                        callback.onError()
                    }
                }
            })
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Same flow as getAccessToken but against the refresh endpoint, with the same result-code
     * mapping.
     */
    fun getRefreshAccessToken(context: Context?, params: Map<String, String>?, callback: BasicDataInterface.ResponseCallback<ResponseList<AccessTokenVO>>) {
        try {
            val call = service.getRefreshAccessToken(params)
            call.enqueue(object : RetryableCallback<ResponseList<AccessTokenVO>>(call, context) {
                override fun onFinalFailure(call: Call<ResponseList<AccessTokenVO>>, t: Throwable) {
                    if (callback == null) {
                        return
                    }
                    t.printStackTrace()
                    callback.onFailure(t)
                }

                override fun onFinalResponse(call: Call<ResponseList<AccessTokenVO>>, response: Response<ResponseList<AccessTokenVO>>) {
                    if (callback == null) {
                        return
                    }
                    if (response.isSuccessful) {
                        val saveInsertLog = response.body()
                        if (saveInsertLog != null) {
                            when (saveInsertLog.result) {
                                -1065 -> {
                                    callback.onAccessTokenExpired(saveInsertLog.result)
                                }
                                -1061 -> {
                                    callback.onError()
                                }
                                else -> {
                                    callback.onSuccess(saveInsertLog)
                                }
                            }
                        }
                    } else {
                        Logger.log(Logger.LogState.E, "error saveInsertLog = " + response.errorBody())
                        callback.onError()
                    }
                }
            })
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Fetches user info with the same result-code mapping; params is a HashMap here, unlike the
     * token calls.
     */
    fun getUserInfo(context: Context?, params: HashMap<String, String>?, callback: BasicDataInterface.ResponseCallback<ResponseList<UserVO>>) {
        try {
            val call = service.getUserInfo(params)
            call.enqueue(object : RetryableCallback<ResponseList<UserVO>>(call, context) {
                override fun onFinalFailure(call: Call<ResponseList<UserVO>>, t: Throwable) {
                    if (callback == null) {
                        return
                    }
                    t.printStackTrace()
                    callback.onFailure(t)
                }

                override fun onFinalResponse(call: Call<ResponseList<UserVO>>, response: Response<ResponseList<UserVO>>) {
                    if (callback == null) {
                        return
                    }
                    if (response.isSuccessful) {
                        val userInfoLog = response.body()
                        if (userInfoLog != null) {
                            when (userInfoLog.result) {
                                -1065 -> {
                                    callback.onAccessTokenExpired(userInfoLog.result)
                                }
                                -1061 -> {
                                    callback.onError()
                                }
                                else -> {
                                    callback.onSuccess(userInfoLog)
                                }
                            }
                        }
                    } else {
                        Logger.log(Logger.LogState.E, "error getUserInfo = " + response.errorBody())
                        callback.onError()
                    }
                }
            })
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }


    /**
     * Uploads one multipart file part and maps the reply with the same result-code rules as the
     * other requests.
     */
    fun uploadImageData(context: Context?, filePart: MultipartBody.Part?, callback: BasicDataInterface.ResponseCallback<ResponseList<FileVO>>) {
        try {
            val call = service.uploadImageData(filePart)
            call.enqueue(object : RetryableCallback<ResponseList<FileVO>>(call, context) {
                // This overrides RetryableCallback.onFailure itself, so uploads are not offered
                // the offline retry dialog and every failure goes straight to callback.onFailure.
                override fun onFailure(call: Call<ResponseList<FileVO>>, t: Throwable) {
                    if (callback == null) {
                        return
                    }
                    t.printStackTrace()
                    callback.onFailure(t)
                }

                override fun onFinalResponse(call: Call<ResponseList<FileVO>>, response: Response<ResponseList<FileVO>>) {
                    if (callback == null) {
                        return
                    }
                    if (response.isSuccessful) {
                        val cardDetectLog = response.body()
                        if (cardDetectLog != null) {
                            when (cardDetectLog.result) {
                                -1065 -> {
                                    callback.onAccessTokenExpired(cardDetectLog.result)
                                }
                                -1061 -> {
                                    callback.onError()
                                }
                                else -> {
                                    callback.onSuccess(cardDetectLog)
                                }
                            }
                        }
                    } else {
                        Logger.log(Logger.LogState.E, "error cardDetect = " + response.errorBody())
                        callback.onError()
                    }
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Holds the process-wide shared instance.
     */
    companion object {
        private var instance: DataInterface? = null

        /**
         * The lock is taken only while no instance exists, and the second check inside it skips
         * construction if another thread created the instance first.
         */
        fun getInstance(): DataInterface {
            if (instance == null) {
                synchronized(DataInterface::class.java) {
                    if (instance == null) {
                        instance = DataInterface()
                    }
                }
            }
            return instance as DataInterface
        }

        /**
         * Used by RetryableCallback; true for HTTP 200 to 299.
         */
        fun isCallSuccess(response: Response<*>): Boolean {
            return response.isSuccessful
        }

        /**
         * Drops the shared instance so the next getInstance() builds a fresh client and re-reads
         * the domain.
         */
        fun reset() {
            instance = null
        }
    }
}
