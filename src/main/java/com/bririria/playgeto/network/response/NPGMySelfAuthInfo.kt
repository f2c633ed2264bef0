/*
 * Parses a JSON auth reply into a parcelable record of nine strings and turns its return code into
 * a localized message. The companion get reads return_cd and, if present, the return_data object,
 * with ci and di nested one level deeper under key "0". writeToParcel and CREATOR's
 * createFromParcel must keep the same field order so the record survives being passed between
 * Android components.
 */
package com.bririria.playgeto.network.response

import android.os.Parcel
import android.os.Parcelable

import com.bririria.playgeto.NPGApplication
import com.bririria.playgeto.R

import org.json.JSONException
import org.json.JSONObject

/**
 * JvmOverloads gives Java callers a constructor for each run of trailing defaults. errorCode
 * defaults to "000", which getErrorMessage maps to the success string; sex and foreigner default
 * to "0" and the rest to empty.
 */
data class NPGMySelfAuthInfo @JvmOverloads constructor(
    var errorCode: String = "000",
    var name: String = "",
    var phone: String = "",
    var birth: String = "",
    var sex: String = "0",
    var foreigner: String = "0",
    var certCode: String = "",
    var ci: String = "",
    var di: String = "") : Parcelable {

    companion object {
        @Throws(JSONException::class)
        operator fun get(result: JSONObject): NPGMySelfAuthInfo {
            val returnCd: String = if (result.has("return_cd")) result.getString("return_cd") else ""
            if (result.has("return_data")) {
                val returnData: JSONObject = result.getJSONObject("return_data")
                val name: String = if (returnData.has("name")) returnData.getString("name") else ""
                val phone: String = if (returnData.has("phone")) returnData.getString("phone") else ""
                val birth: String = if (returnData.has("birth")) returnData.getString("birth") else ""
                val sex: String = if(returnData.has("sex")) returnData.getString("sex") else "0"
                val foreigner: String = if(returnData.has("foreigner")) returnData.getString("foreigner") else "0"
                val certCode: String = if(returnData.has("cert_code")) returnData.getString("cert_code") else ""
                val ci: String
                val di: String
                // ci and di sit in a nested object under key "0"; getJSONObject throws
                // JSONException if that value is not an object.
                if(returnData.has("0")) {
                    val value: JSONObject = returnData.getJSONObject("0")
                    ci = if(value.has("ci")) value.getString("ci") else ""
                    di = if(value.has("di")) value.getString("di") else ""
                } else {
                    ci = ""
                    di = ""
                }
                return NPGMySelfAuthInfo(
                    errorCode = returnCd,
                    name = name,
                    phone = phone,
                    birth = birth,
                    sex = sex,
                    foreigner = foreigner,
                    certCode = certCode,
                    ci = ci,
                    di = di
                )
            } else {
                return NPGMySelfAuthInfo(errorCode = returnCd)
            }
        }

        @JvmField
        val CREATOR: Parcelable.Creator<NPGMySelfAuthInfo> = object : Parcelable.Creator<NPGMySelfAuthInfo> {
            // Reads the nine strings positionally into the constructor, in the exact order
            // writeToParcel writes them; a null string makes !! throw.
            override fun createFromParcel(parcel: Parcel): NPGMySelfAuthInfo {
                return NPGMySelfAuthInfo(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<NPGMySelfAuthInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    fun getErrorMessage(): String {
        // Text comes from the application's resources through NPGApplication.sInstance. Code "099"
        // and any unlisted value, including the empty code from a reply with no return_cd, both
        // resolve to the unknown string.
        when(errorCode) {
            "000" -> {
                return NPGApplication.sInstance.getString(R.string.npg_my_self_auth_res_success)
            }
            "008" -> {
                return NPGApplication.sInstance.getString(R.string.npg_my_self_auth_res_date_over)
            }
            "009" -> {
                return NPGApplication.sInstance.getString(R.string.npg_my_self_auth_res_fail)
            }
            "099" -> {
                return NPGApplication.sInstance.getString(R.string.npg_my_self_auth_res_unknown)
            }
            else -> {
                return NPGApplication.sInstance.getString(R.string.npg_my_self_auth_res_unknown)
            }
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "NPGMySelfAuthInfo(errorCode='$errorCode', name='$name', phone='$phone', birth='$birth', sex='$sex', foreigner='$foreigner', certCode='$certCode', ci='$ci', di='$di')"
    }

    /**
     * This order defines the parcel layout, so adding or reordering a field needs the same change
     * in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(errorCode)
        dest.writeString(name)
        dest.writeString(phone)
        dest.writeString(birth)
        dest.writeString(sex)
        dest.writeString(foreigner)
        dest.writeString(certCode)
        dest.writeString(ci)
        dest.writeString(di)
    }
}
