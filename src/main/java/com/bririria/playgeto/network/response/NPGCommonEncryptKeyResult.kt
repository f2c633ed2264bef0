/*
 * Carries the secret key string the server returns under SecretKey.
 */
package com.bririria.playgeto.network.response

import com.google.gson.annotations.SerializedName

data class NPGCommonEncryptKeyResult(@SerializedName("SecretKey") val encryptKey: String) : NPGAPIResult()
