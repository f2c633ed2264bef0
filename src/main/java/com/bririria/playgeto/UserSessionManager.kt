/*
 * Keeps the signed-in user's session state in one place, on top of app preferences and several key
 * stores. saveSignInResult writes everything from a sign-in response, and clearSession wipes it.
 * signOut signs out of Firebase and Google and by default also calls clearSession. The grade is
 * stored encrypted and decrypted on every read through the private userGrade property, which
 * isMajorGrade and logUserInfo build on. Every accessor goes through NPGApplication.sInstance, so
 * it must be set before use.
 */
package com.bririria.playgeto

import android.app.Activity
import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.FirebaseAuth
import com.google.gson.Gson
import com.bririria.playgeto.fcm.TopicSyncScheduler
import com.bririria.playgeto.network.AesCrypto
import com.bririria.playgeto.network.response.NPGUserSignResponse
import app.storage.AppPreferences
import app.storage.ChannelTokenStore
import app.storage.CommonKeyStore
import app.storage.EncKeyStore
import app.storage.PushInfoStore
import app.storage.TokenStore
import app.storage.UserInfoStore
import app.support.AppLogger
import com.zenvitec.buzzad.benefit.BuzzAdBenefit
import com.zenvitec.buzzad.benefit.core.models.UserProfile

/**
 * [UserSessionManager]
 * 사용자 갱신 로직을 한 곳에서 모두 관리합니다.
 */
object UserSessionManager {
    /**
     * Read from preferences on every access; nothing is cached.
     */
    val userNo: Long
        get() = AppPreferences.getInstance(NPGApplication.sInstance).getUserNo()

    /**
     * Decrypts on each read. The stored value is the encrypted form written by saveUserGrade.
     */
    private val userGrade: String
        get() {
            val encGrade = AppPreferences.getInstance(NPGApplication.sInstance).getUserGrade()
            return AesCrypto.decryptStored(encGrade!!)
        }

    /**
     * True only for grade UTP200. An empty decrypted grade, such as after clearSession, gives
     * false.
     */
    val isMajorGrade: Boolean
        get() {
            if (userGrade.isEmpty())
                return false
            return userGrade == "UTP200"
        }

    /**
     * Reads the isUnderFourteen preference, which saveUserGrade writes from its isUnderFourteen
     * argument.
     */
    val isUnderFourteen: Boolean
        get() = AppPreferences.getInstance(NPGApplication.sInstance).isUnderFourteen()

    /**
     * Resets the grade, the age flag, push, night push and location consent, and the push token.
     * It then queues topic unsubscription and clears each key store. Any exception is printed, and
     * every step after the failing one is skipped.
     */
    fun clearSession() {
        try {
            val context = NPGApplication.sInstance.applicationContext
            AppPreferences.getInstance(context).setUserGrade("")
            AppPreferences.getInstance(context).setUnderFourteen(false)
            AppPreferences.getInstance(context).setPushAgree(false)
            AppPreferences.getInstance(context).setNightPushAgree(false)
            AppPreferences.getInstance(context).setLocationAgree(false)
            AppPreferences.getInstance(context).setPushToken("")

            TopicSyncScheduler.getInstance().enqueueUnsubscribeWork()

            TokenStore.clear(context)
            EncKeyStore.clear(context)
            ChannelTokenStore.clear(context)
            CommonKeyStore.clear(context)
            UserInfoStore.clearUserInfo(context)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Signs out of Firebase Auth and of a Google client built with the app's web client id. With
     * isRemoveSession set to false, the stored session data stays.
     */
    fun signOut(activity: Activity, isRemoveSession: Boolean = true) {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(activity.getString(R.string.default_web_client_id))
            .requestEmail()
            .build()

        val googleSignInClient: GoogleSignInClient = GoogleSignIn.getClient(activity, gso)
        val auth = FirebaseAuth.getInstance()

        auth.signOut()
        googleSignInClient.signOut()

        if (isRemoveSession) {
            clearSession()
        }
    }

    fun logUserInfo() {
        AppLogger.log(
            "UserNo = ${this.userNo}, Grade = ${this.userGrade}, isMajorGrade = ${this.isMajorGrade}"
        )
    }

    /**
     * The grade is encrypted with AesCrypto.encryptStored, so the userGrade getter must read it
     * back with decryptStored.
     */
    fun saveUserGrade(userGrade: String, isUnderFourteen: Boolean) {
        val grade = AesCrypto.encryptStored(userGrade)
        AppPreferences.getInstance(NPGApplication.sInstance).setUserGrade(grade)
        AppPreferences.getInstance(NPGApplication.sInstance).setUnderFourteen(isUnderFourteen)
        logUserInfo()
    }

    /**
     * The default for isUnderFourteen reads the stored preference at call time, so omitting it
     * keeps the current value.
     */
    fun saveSignInResult(response: NPGUserSignResponse, providerToken: String?, isUnderFourteen: Boolean = this.isUnderFourteen) {
        // The grade is saved first, so the logUserInfo call inside saveUserGrade runs before
        // setUserNo below and still logs the previous user number.
        saveUserGrade(response.mUserGrade, isUnderFourteen)
        val context: Context = NPGApplication.sInstance.applicationContext
        TokenStore.saveTokens(context, response.mAccessToken, response.mRefreshToken, response.mExpireTime)
        EncKeyStore.saveEncKey(context, response.mUserSecretKey)
        ChannelTokenStore.saveChannelToken(context, providerToken, response.mChannelCode)
        PushInfoStore.savePushInfo(context, Gson().toJson(response.mPushAgreeInfo))
        // The topic sync status is reset after the new push consent info has been stored.
        TopicSyncScheduler.getInstance().resetSyncStatus()
        UserInfoStore.saveUserInfo(context, response.mUserName, response.mAccountId, response.mChannelCodeName)
        AppPreferences.getInstance(context).setUserNo(response.mUserNo)
        // Passes the user number as a string to the BuzzAdBenefit user profile; the other profile
        // fields are empty or zero.
        BuzzAdBenefit.setUserProfile(UserProfile(response.mUserNo.toString(), "", 0L, 0, null))
    }
}
