/*
 * Gson model of one uploaded file, with its fileName and fileUrl, both empty by default.
 */
package kr.co.renvavia.sdk.net.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FileVO {
    @Expose
    @SerializedName("fileName")
    var fileName: String = ""

    @Expose
    @SerializedName("fileUrl")
    var fileUrl: String = ""
}
