/*
 * Gson-mapped profile combining a nested PcSpec with gaming-tool, comforts and private-seat
 * strings, declared java.io.Serializable.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Profile(
    @SerializedName("PC_SPEC")
    val pcSpec: PcSpec,
    @SerializedName("GAMEING_TOOL")
    val gamingTool: String,
    @SerializedName("COMFORTS")
    val comforts: String,
    @SerializedName("PRIVATE_SEAT")
    val privateSeat: String
) : Serializable
