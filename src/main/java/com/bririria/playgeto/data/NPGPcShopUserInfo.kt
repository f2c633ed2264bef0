/*
 * Holds one user's account at a shop. It is built from an NPGPcShopUserInfoRes response and later
 * filled with login and usage data by updateUsageInfo. It also turns the stored epoch seconds and
 * minutes into display text. Being Parcelable, it can pass between Android components, so
 * writeToParcel and CREATOR.createFromParcel must keep the same field order and types.
 */
package com.bririria.playgeto.data

import android.os.Parcel
import android.os.Parcelable
import com.bririria.playgeto.network.response.NPGMyShopUserUsageInfo
import com.bririria.playgeto.network.response.NPGPcShopUserInfoRes
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.util.Date
import java.util.Locale

data class NPGPcShopUserInfo(
    val accountSeq: Int,
    val userSeq: Int,
    val userId: String,

    var userGrade: String = "",
    var linkedStatus: String = "SUS100",

    var remainTime: Int = 0,
    var points: Int = 0,
    var recentVisitDate: Long = 0L,

    var isLogin: Boolean = false,
    var seatNo: Int = -1,
    var latestLoginDate: Long = 0L,

    var usagePrice: Int = 0,
    var usageTime: Int = 0,
    var useUsageTime: Boolean = false,

    var minUseTime: Int = 0,
    var useMinUseTime: Boolean = false,

    var recentRefreshTime: LocalDateTime? = null
) : Parcelable {

    /**
     * Only the identity, grade, status, remaining time, points and visit date come from the
     * response. Login, seat, usage and refresh fields keep their defaults until updateUsageInfo
     * runs.
     */
    constructor(res: NPGPcShopUserInfoRes): this(
        accountSeq = res.accountSeq,
        userSeq = res.userSeq,
        userId = res.userId,

        userGrade = res.userGrade,
        linkedStatus = res.userStatus,

        remainTime = res.remainTime,
        points = res.points,
        recentVisitDate = res.recentVisitDate
    )

    fun getLatestLoginDateText(): String {
        // Zero or negative means no login is recorded, which includes the -1 that updateUsageInfo
        // sets when its info is null. The value is in epoch seconds, so it is multiplied by 1000
        // to get the milliseconds Date expects.
        return if (this.latestLoginDate <= 0) {
            "-"
        } else {
            this.createDateFormat("yy.MM.dd HH:mm").format(
                Date(
                    this.latestLoginDate * 1000
                )
            )
        }
    }

    fun getRecentVisitDateText(): String {
        return if (this.recentVisitDate <= 0) {
            "-"
        } else {
            this.createDateFormat("yyyy.MM.dd").format(
                Date(
                    this.recentVisitDate * 1000
                )
            )
        }
    }

    fun getRemainTimeText(): String {
        // remainTime counts minutes, so 125 gives "2시간 05분". Hours use %01d, so values of 10 or
        // more still print in full.
        return "%01d시간 %02d분".format(this.remainTime / 60, this.remainTime % 60)
    }

    fun getRemainTime(format: String): String {
        // The caller's format receives hours and then minutes as two integer arguments; for
        // example, 125 passes 2 and 5.
        return String.format(format, this.remainTime / 60, this.remainTime % 60)
    }

    private fun createDateFormat(pattern: String): SimpleDateFormat {
        // A new formatter is made on each call, using the device's default locale and time zone.
        return SimpleDateFormat(pattern, Locale.getDefault())
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match createFromParcel exactly, and booleans are written as 1 or 0
     * ints.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(accountSeq)
            writeInt(userSeq)

            writeString(userId)
            writeString(userGrade)
            writeString(linkedStatus)

            writeInt(remainTime)
            writeInt(points)
            writeLong(recentVisitDate)

            writeInt(if (isLogin) 1 else 0)
            writeInt(seatNo)
            writeLong(latestLoginDate)

            writeInt(usagePrice)
            writeInt(usageTime)
            writeInt(if (useUsageTime) 1 else 0)

            writeInt(minUseTime)
            writeInt(if (useMinUseTime) 1 else 0)

            // LocalDateTime is Serializable, so both null and a set value round-trip through
            // writeSerializable and readSerializable.
            writeSerializable(recentRefreshTime)
        }
    }

    companion object CREATOR : Parcelable.Creator<NPGPcShopUserInfo> {
        override fun createFromParcel(parcel: Parcel): NPGPcShopUserInfo {
            with(parcel) {
                return NPGPcShopUserInfo(
                    accountSeq = readInt(),
                    userSeq = readInt(),

                    userId = readString()!!,
                    userGrade = readString()!!,
                    linkedStatus = readString()!!,

                    remainTime = readInt(),
                    points = readInt(),
                    recentVisitDate = readLong(),

                    isLogin = readInt() != 0,
                    seatNo = readInt(),
                    latestLoginDate = readLong(),

                    usagePrice = readInt(),
                    usageTime = readInt(),
                    useUsageTime = readInt() != 0,

                    minUseTime = readInt(),
                    useMinUseTime = readInt() != 0,

                    recentRefreshTime = readSerializable() as LocalDateTime?
                )
            }
        }

        override fun newArray(size: Int): Array<NPGPcShopUserInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Null info clears isLogin and sets latestLoginDate to -1, so the login text shows "-".
     * Remaining time, seat and usage fields keep their earlier values.
     */
    fun updateUsageInfo(usageInfo: NPGMyShopUserUsageInfo?) {
        usageInfo?.also { info ->
            this.remainTime = info.remainTime
            this.isLogin = info.isLogin
            this.latestLoginDate = info.latestLoginDate
            this.seatNo = info.seatNo

            this.usagePrice = info.usedPrice
            this.usageTime = info.usedTime
            this.useUsageTime = info.useUsedTime

            this.minUseTime = info.minUsageTime
            this.useMinUseTime = info.useMinUsageTime
        } ?: run {
            this.isLogin = false
            this.latestLoginDate = -1
        }
    }
}
