/*
 * Gson-mapped CPU, RAM and VGA strings, nested inside Profile as its PC_SPEC field.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

data class PcSpec(
    @SerializedName("CPU")
    val cpu: String,
    @SerializedName("RAM")
    val ram: String,
    @SerializedName("VGA")
    val vga: String
)
