/*
 * Gson-mapped personal details of a user; every field is a nullable String, so callers must handle
 * a value the server leaves out.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

data class NPGPrivacyInfo(
        @SerializedName("UserName")             val userName: String?,          // 유저 명
        @SerializedName("Sex")                  val sex: String?,               // 성별
        @SerializedName("Birth")                val birth: String?,             // 생년월일
        @SerializedName("PhoneNo")              val phoneNo: String?            // 휴대폰 번호
)
