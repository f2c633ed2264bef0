/*
 * Turns a Retrofit response into an ApiError by trying each source in turn. It first checks for an
 * NPGAPIResult body on HTTP 200, then JSON in the ERROR-INFO header, then the error body decoded
 * through PlainApi's Retrofit converters. If none of these yields an error, the result is a code-0
 * ApiError.
 */
package com.bririria.playgeto.network

import com.bririria.playgeto.network.response.NPGAPIResult
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response

object ApiErrorParser {

    fun parseError(response: Response<*>): ApiError{
        if(response.code() == 200){
            if(response.body() != null && response.body() is NPGAPIResult){
                // On HTTP 200 with an NPGAPIResult body, the server's own code and errorText are
                // returned, whatever that code is.
                return ApiError(
                        ((response.body() as NPGAPIResult)).code,
                        (( response.body() as NPGAPIResult)).errorText
                    )
            }
        }

        // Error details may be sent as JSON in the ERROR-INFO header
        val errorInfo = response.headers().get("ERROR-INFO")
        if (null != errorInfo && 0 != errorInfo.length) {
            try {
                val errorInfoJson = JSONObject(errorInfo)
                // Code and Message must both be present and non-null. Otherwise, or if the JSON
                // does not parse, the checks below run next.
                if (!errorInfoJson.isNull("Code") && !errorInfoJson.isNull("Message")) {
                    return ApiError(errorInfoJson.getInt("Code"), errorInfoJson.getString("Message"))
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }

        // For a successful response, a null body or a body of another type returns 3600 here;
        // other responses go on to the error body.
        if(response.isSuccessful && !(response.body() is NPGAPIResult)){
            return ApiError(3600, "Response Type is wrong")
        }

        return try {
            val body = response.errorBody()
            if (body != null) {
                // Calling create(0) rebuilds and replaces PlainApi's shared instance on every
                // parse. That Retrofit's converter chain then decodes the error body into
                // ApiError.
                val error: ApiError? = PlainApi.create(0).getRetrofit2().responseBodyConverter<ApiError>(ApiError::class.java, arrayOfNulls<Annotation>(0)).convert(body)
                if (error != null) {
                    return error
                }
            }
            ApiError()
        } catch (e: Exception) {
            // Any conversion failure is printed and turned into a code-0 ApiError instead of being
            // thrown to the caller.
            e.printStackTrace()
            ApiError()
        }
    }
}
