/*
 * OkHttp callback for fire-and-forget click tracking: it ignores failures and closes each response
 * to release its connection.
 */
package kr.co.dorlaro.coviad.view

import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class EmptyCallback internal constructor() : Callback {
    override fun onFailure(call: Call, e: IOException) {
    }

    override fun onResponse(call: Call, response: Response) {
        response.close()
    }
}
