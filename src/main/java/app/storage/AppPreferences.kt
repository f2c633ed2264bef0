/*
 * Keeps app settings, consent flags, permission states, counters and user fields in one private
 * SharedPreferences file, each exposed as a typed getter and setter pair over a fixed key. One
 * shared instance comes from getInstance, and it opens the file handle and a single Editor lazily
 * on first use, then reuses them for every accessor. Each setter puts one value through that
 * Editor and calls commit(), so the write reaches disk before the setter returns; the result of
 * commit() is discarded. Getters read the preferences directly and fall back to a per-key default
 * when the key was never written.
 */
package app.storage

import android.content.Context
import android.content.SharedPreferences

/**
 * The constructor is private, so instances come only from getInstance; the held Context is used
 * only to open the preferences file.
 */
class AppPreferences private constructor(private val context: Context) {
    companion object {
        private var instance: AppPreferences? = null

        /**
         * The first caller's Context is the one the shared instance keeps; Contexts passed on
         * later calls are ignored. The check and the creation both run under the companion's lock,
         * so concurrent first calls still yield one instance.
         */
        fun getInstance(c: Context): AppPreferences {
            synchronized(this) {
                var current = instance
                if (current == null) {
                    current = AppPreferences(c)
                    instance = current
                }
                return current
            }
        }
    }

    /**
     * Both start null and are filled on first use by getPreferences and getEditor; nothing here
     * resets them.
     */
    private var preferences: SharedPreferences? = null
    private var editor: SharedPreferences.Editor? = null

    /**
     * These strings are the stored identifiers; renaming one leaves earlier values under the old
     * name, and the getter then returns its default.
     */
    private val appVersionKey = "AppVersion"
    private val introBgUrlKey = "IntroBgUrl"
    private val introLogoUrlKey = "IntroLogoUrl"

    private val pushAgreeKey = "pushAgree"
    private val nightPushAgreeKey = "nightPushAgree"
    private val remainTimePushAgreeKey = "remainTimePushAgree"
    private val spendReceivePointPushAgreeKey = "spendReceivePointPushAgree"

    private val epayUseAgreeKey = "epayUseAgree"

    private val zenvitecPersonalInfoAgreeKey = "zenvitecPersonalInfoAgree"

    private val locationAgreeKey = "locationAgree"
    private val tdiOfferAgreeKey = "tdiOfferAgree"
    private val underFourteenLocationAgreeKey = "underFourteenLocationAgree"

    private val bannerStopTodayKey = "BannerStopToday"
    private val showOnceDailyPointBubbleKey = "showOnceDailyPointBubble"
    private val latestClickTimeForDailyPointKey = "latestClickTimeForDailyPoint"

    private val renvaViaDailyPointServiceAgreeKey = "renvaViaDailyPointServiceAgree"
    private val renvaViaSpendReceivePointServiceAgreeKey = "renvaViaSpendReceivePointServiceAgree"
    private val pushTokenKey = "pushToken"
    private val userPushTopicSyncKey = "userPushTopicSync"

    private val appPermissionGrantKey = "appPermissionGrant"
    private val permissionCameraStateKey = "permissionCameraState"
    private val permissionLocationStateKey = "permissionLocationState"
    private val bluetoothScanStateKey = "bluetoothScanState"

    private val couponCountKey = "coupon_count"
    private val nexonCashExchangeCountKey = "nexon_cash_exchange_count"
    private val inAppReviewNeedKey = "in_app_review_need"
    private val isFirstInAppReviewKey = "is_first_in_app_review"
    private val inAppReviewCompleteKey = "in_app_review_complete"

    private val userNoKey = "userNo"
    private val userGradeKey = "userGrade"
    private val isUnderFourteenKey = "isUnderFourteen"

    /**
     * The null check runs outside the lock and the assignment inside it, so two threads arriving
     * together may both call getSharedPreferences; both pass the same name and mode.
     */
    private fun getPreferences(): SharedPreferences? {
        if (preferences == null) {
            synchronized(AppPreferences::class.java) {
                preferences =
                    context.getSharedPreferences("NMP.PLAYGETO_PREF", Context.MODE_PRIVATE)
            }
        }
        return preferences
    }

    /**
     * All setters share this one Editor; because each setter commits right after its put, no
     * staged change is left waiting on it between calls.
     */
    private fun getEditor(): SharedPreferences.Editor? {
        if (editor == null) {
            synchronized(AppPreferences::class.java) {
                val preferences = getPreferences()
                editor = preferences!!.edit()
            }
        }
        return editor
    }

    fun setAppVersion(value: String?) {
        // commit() writes synchronously, so a setter called on the main thread blocks it for the
        // disk write.
        getEditor()!!.putString(appVersionKey, value).commit()
    }

    /**
     * A key never written reads back as the empty-string default rather than null.
     */
    fun getAppVersion(): String? =
        getPreferences()!!.getString(appVersionKey, "")

    fun setIntroBgUrl(value: String?) {
        getEditor()!!.putString(introBgUrlKey, value).commit()
    }

    fun getIntroBgUrl(): String? =
        getPreferences()!!.getString(introBgUrlKey, "")

    fun setIntroLogoUrl(value: String?) {
        getEditor()!!.putString(introLogoUrlKey, value).commit()
    }

    fun getIntroLogoUrl(): String? =
        getPreferences()!!.getString(introLogoUrlKey, "")

    fun setPushAgree(value: Boolean) {
        getEditor()!!.putBoolean(pushAgreeKey, value).commit()
    }

    /**
     * Like most consent getters here, an unset key reads as false, so no consent is assumed before
     * its setter runs.
     */
    fun isPushAgree(): Boolean =
        getPreferences()!!.getBoolean(pushAgreeKey, false)

    fun setNightPushAgree(value: Boolean) {
        getEditor()!!.putBoolean(nightPushAgreeKey, value).commit()
    }

    fun isNightPushAgree(): Boolean =
        getPreferences()!!.getBoolean(nightPushAgreeKey, false)

    fun setRemainTimePushAgree(value: Boolean) {
        getEditor()!!.putBoolean(remainTimePushAgreeKey, value).commit()
    }

    /**
     * Unlike the general and night push flags, this defaults to true: before
     * setRemainTimePushAgree is called it reads as agreed.
     */
    fun isRemainTimePushAgree(): Boolean =
        getPreferences()!!.getBoolean(remainTimePushAgreeKey, true)

    fun setSpendReceivePointPushAgree(value: Boolean) {
        getEditor()!!.putBoolean(spendReceivePointPushAgreeKey, value).commit()
    }

    /**
     * Also reads true while never written.
     */
    fun isSpendReceivePointPushAgree(): Boolean =
        getPreferences()!!.getBoolean(spendReceivePointPushAgreeKey, true)

    fun setEpayUseAgree(value: Boolean) {
        getEditor()!!.putBoolean(epayUseAgreeKey, value).commit()
    }

    fun isEpayUseAgree(): Boolean =
        getPreferences()!!.getBoolean(epayUseAgreeKey, false)

    fun setZenvitecPersonalInfoAgree(value: Boolean) {
        getEditor()!!.putBoolean(zenvitecPersonalInfoAgreeKey, value).commit()
    }

    fun isZenvitecPersonalInfoAgree(): Boolean =
        getPreferences()!!.getBoolean(zenvitecPersonalInfoAgreeKey, false)

    fun setLocationAgree(value: Boolean) {
        getEditor()!!.putBoolean(locationAgreeKey, value).commit()
    }

    fun isLocationAgree(): Boolean =
        getPreferences()!!.getBoolean(locationAgreeKey, false)

    // 만 14세 미만의 경우 위치기반 약관 별도 동의 여부
    fun setUnderFourteenLocationAgree(value: Boolean) {
        getEditor()!!.putBoolean(underFourteenLocationAgreeKey, value).commit()
    }

    fun isUnderFourteenLocationAgree(): Boolean =
        getPreferences()!!.getBoolean(underFourteenLocationAgreeKey, false)

    fun setTdiOfferAgree(value: Boolean) {
        getEditor()!!.putBoolean(tdiOfferAgreeKey, value).commit()
    }

    fun setBannerStopToday(value: String?) {
        getEditor()!!.putString(bannerStopTodayKey, value).commit()
    }

    fun getBannerStopToday(): String? =
        getPreferences()!!.getString(bannerStopTodayKey, "")

    fun setLatestClickTimeForDailyPoint(value: String?) {
        getEditor()!!.putString(latestClickTimeForDailyPointKey, value).commit()
    }

    fun getLatestClickTimeForDailyPoint(): String? =
        getPreferences()!!.getString(latestClickTimeForDailyPointKey, "")

    // 데일리포인트 버블 오늘 본 이력 reset
    fun resetDailyPointBubble() {
        // Writes false instead of removing the key, so after a reset isShowOnceDailyPointBubble
        // returns false rather than its true default.
        getEditor()!!.putBoolean(showOnceDailyPointBubbleKey, false).commit()
    }

    /**
     * Reads true while the key is absent, for example before resetDailyPointBubble has ever run.
     */
    fun isShowOnceDailyPointBubble(): Boolean =
        getPreferences()!!.getBoolean(showOnceDailyPointBubbleKey, true)

    // 터치애드 데일리포인트 서비스 약관 동의 여부
    fun setRenvaViaDailyPointServiceAgree(value: Boolean) {
        getEditor()!!.putBoolean(renvaViaDailyPointServiceAgreeKey, value).commit()
    }

    fun isRenvaViaDailyPointServiceAgreed(): Boolean =
        getPreferences()!!.getBoolean(renvaViaDailyPointServiceAgreeKey, false)

    // 터치애드 포인트 적립/사용 서비스 약관 동의 여부
    fun setRenvaViaSpendReceivePointServiceAgree(value: Boolean) {
        getEditor()!!.putBoolean(renvaViaSpendReceivePointServiceAgreeKey, value).commit()
    }

    fun isRenvaViaSpendReceivePointServiceAgreed(): Boolean =
        getPreferences()!!.getBoolean(renvaViaSpendReceivePointServiceAgreeKey, false)

    fun setPushToken(value: String?) {
        getEditor()!!.putString(pushTokenKey, value).commit()
    }

    // set push topic sync
    fun setPushTopicSync(value: Int) {
        // Any Int is accepted; there is no range check.
        getEditor()!!.putInt(userPushTopicSyncKey, value).commit()
    }

    /**
     * Returns 2, not 0, when nothing has been stored.
     */
    fun getPushTopicSync(): Int =
        getPreferences()!!.getInt(userPushTopicSyncKey, 2)

    fun setAppPermissionGranted() {
        // Always stores true; no method in this class writes false to this key.
        getEditor()!!.putBoolean(appPermissionGrantKey, true).commit()
    }

    fun setPermissionCameraState(value: Boolean) {
        // The Boolean becomes an Int so three states can be told apart: true is stored as 1, false
        // as 2, and an absent key reads as 0.
        getEditor()!!.putInt(permissionCameraStateKey, if (value) 1 else 2).commit()
    }

    /**
     * Example: never set gives 0, after setPermissionCameraState(true) gives 1, after
     * setPermissionCameraState(false) gives 2.
     */
    fun getPermissionCameraState(): Int =
        getPreferences()!!.getInt(permissionCameraStateKey, 0)

    fun setPermissionLocationState(value: Boolean) {
        // Same 1 and 2 encoding as the camera state, with 0 when unset.
        getEditor()!!.putInt(permissionLocationStateKey, if (value) 1 else 2).commit()
    }

    fun getPermissionLocationState(): Int =
        getPreferences()!!.getInt(permissionLocationStateKey, 0)

    /**
     * Reads false until setAppPermissionGranted has run once.
     */
    fun isAppPermissionGranted(): Boolean =
        getPreferences()!!.getBoolean(appPermissionGrantKey, false)

    fun setCouponCount(value: Int) {
        getEditor()!!.putInt(couponCountKey, value).commit()
    }

    /**
     * Counters default to 0; setters overwrite the stored value rather than adding to it.
     */
    fun getCouponCount(): Int =
        getPreferences()!!.getInt(couponCountKey, 0)

    fun setNexonCashExchangeCount(value: Int) {
        getEditor()!!.putInt(nexonCashExchangeCountKey, value).commit()
    }

    fun getNexonCashExchangeCount(): Int =
        getPreferences()!!.getInt(nexonCashExchangeCountKey, 0)

    // 인앱 리뷰 표시 여부
    fun setInAppReviewNeed(value: Boolean) {
        getEditor()!!.putBoolean(inAppReviewNeedKey, value).commit()
    }

    fun isInAppReviewNeed(): Boolean =
        getPreferences()!!.getBoolean(inAppReviewNeedKey, false)

    fun setFirstInAppReview(value: Boolean) {
        getEditor()!!.putBoolean(isFirstInAppReviewKey, value).commit()
    }

    /**
     * Defaults to true, so it reads as a first review until setFirstInAppReview stores otherwise.
     */
    fun isFirstInAppReview(): Boolean =
        getPreferences()!!.getBoolean(isFirstInAppReviewKey, true)

    fun setInAppReviewComplete(value: Boolean) {
        getEditor()!!.putBoolean(inAppReviewCompleteKey, value).commit()
    }

    fun isInAppReviewComplete(): Boolean =
        getPreferences()!!.getBoolean(inAppReviewCompleteKey, false)

    // 회원 식별키
    fun setUserNo(value: Long) {
        getEditor()!!.putLong(userNoKey, value).commit()
    }

    /**
     * Returns 0 when no user number has been saved.
     */
    fun getUserNo(): Long =
        getPreferences()!!.getLong(userNoKey, 0)

    // 회원 등급
    fun setUserGrade(value: String?) {
        getEditor()!!.putString(userGradeKey, value).commit()
    }

    fun getUserGrade(): String? =
        getPreferences()!!.getString(userGradeKey, "")

    fun setUnderFourteen(value:Boolean){
        getEditor()!!.putBoolean(isUnderFourteenKey,value).commit()
    }

    fun isUnderFourteen(): Boolean{
        return getPreferences()!!.getBoolean(isUnderFourteenKey,false)
    }
}
