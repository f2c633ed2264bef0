/*
 * Wraps the custom token string the server returns under CustomToken.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

data class NPGCustomTokenInfo(@SerializedName("CustomToken") val mCustomToken: String) : NPGAPIResult()
