/*
 * Event list response with a nullable item list and a server-given rolling interval.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

data class NPGEventListRes(@SerializedName("List") val list: List<NPGEventRes>?, @SerializedName("RollingInterval") val rollingInterval: Int) : NPGAPIResult()
