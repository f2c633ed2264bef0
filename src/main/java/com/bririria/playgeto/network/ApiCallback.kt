/*
 * Adapts Retrofit callbacks to onSuccess and onError. A response counts as a success only when it
 * is HTTP-successful and its parsed error code is 1. Anything else, including a transport failure,
 * goes to onError, which does nothing unless overridden.
 */
package com.bririria.playgeto.network

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.support.AppLogger

abstract class ApiCallback<T> : Callback<T> {


    override fun onResponse(call: Call<T>, response: Response<T>) {
        val error = ApiErrorParser.parseError(response)
        when (response.isSuccessful && error.code == 1) {
            true -> {
                AppLogger.log("FINISH_SUCCESS: ${"SUCCESS"}")
                onSuccess(response.body()!!)
            }
            false -> {
                AppLogger.log("FINISH_ERROR: MESSAGE: ${error.message},CODE: ${error.code}")
                onError(error.message, error.code)
            }
        }
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        // 통신 실패 시 에러 코드
        onError(t.message ?: "", 999900)
    }

    // 응답 성공
    protected abstract fun onSuccess(result: T)

    // 응답 실패
    protected open fun onError(message: String, code: Int) {}

}
