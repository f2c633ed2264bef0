/*
 * Retrofit declarations of four calls, each answered as a ResponseList of one model type. The two
 * token calls post form fields, getUserInfo sends its map as query parameters and uploadImageData
 * posts one multipart part. The paths have no leading slash, so Retrofit resolves them under the
 * base URL's own path.
 */
package kr.co.renvavia.sdk.net.service

import kr.co.renvavia.sdk.net.ResponseList
import kr.co.renvavia.sdk.net.models.AccessTokenVO
import kr.co.renvavia.sdk.net.models.FileVO
import kr.co.renvavia.sdk.net.models.UserVO
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.QueryMap

/**
 * The RenvaVia service's API. Calls other than the token calls carry the user's access token
 * (BasicDataInterface adds it).
 */
interface HttpService {
    @FormUrlEncoded
    @POST("srv/api/token")
    fun getAccessToken(@FieldMap params: Map<String, String>?): Call<ResponseList<AccessTokenVO>>

    @FormUrlEncoded
    @POST("srv/api/token/refresh")
    fun getRefreshAccessToken(@FieldMap params: Map<String, String>?): Call<ResponseList<AccessTokenVO>>

    @GET("srv/api/user")
    fun getUserInfo(@QueryMap params: HashMap<String, String>?): Call<ResponseList<UserVO>>

    @Multipart
    @POST("srv/api/upload")
    fun uploadImageData(@Part filePart: MultipartBody.Part?): Call<ResponseList<FileVO>>
}
