/*
 * Holds one PC shop's details and flags. The details come either from a network response through
 * the secondary constructor or back out of a Parcel. Android can pass the object between
 * components because writeToParcel and CREATOR write and read the same fields in the same order.
 * Nested users, tags and events go through their own Parcelable code, and the profile goes through
 * Java serialization. Two computed properties give a display string for the distance and tell
 * whether in-app payment is possible.
 */
package com.bririria.playgeto.data

import android.os.Parcel
import android.os.Parcelable
import com.bririria.playgeto.network.response.NPGPcShopInfoRes
import com.bririria.playgeto.network.response.Profile

data class NPGPcShopInfo(
    val shopSeq : Int,
    val shopName : String,
    var shopAddress : String,
    var distance : Int = 0,
    var latitude : Double = 0.0,
    var longitude : Double = 0.0,
    var getoManagerType : String = "S",
    var allowKakaoPay : Boolean = false,
    var allowTimeTicket : Boolean = false,
    var allowTimeTicketUseInApp : Boolean = false,
    var allowGetoPoint : Boolean = false,
    var allowNiceEpay : Boolean = false,
    var isNewShop : Boolean = false,
    var eventCount : Int = 0,
    var isShopNewsLetterAgree : Boolean = false,
    var isShopNightPushAgree : Boolean = false,
    var hasMoreShopInfo : Boolean = false,
    var currentUser: NPGPcShopUserInfo? = null,
    var users : List<NPGPcShopUserInfo>,
    var tags : List<NPGPcShopTagInfo>? = null,
    var events : List<NPGPcShopEventInfo>? = null,
    var profile: Profile?=null,
): Parcelable {
    /**
     * Copies only the shop-level fields from the response. The agreement flags, hasMoreShopInfo,
     * current user, users, tags, events and profile start empty, null or false, so they must be
     * filled in later if needed.
     */
    constructor(res : NPGPcShopInfoRes) : this(
        shopSeq = res.shopSeq,
        shopName = res.shopName,
        shopAddress = res.shopAddress,
        distance = res.distance,
        latitude = res.latitude,
        longitude = res.longitude,
        getoManagerType = res.getoManagerType,
        allowKakaoPay = res.allowKakaoPay,
        allowTimeTicket = res.allowTimeTicket,
        allowTimeTicketUseInApp = res.allowTimeTicketUseInApp,
        allowGetoPoint = res.allowGetoPoint,
        allowNiceEpay = res.allowNiceEpay,
        isNewShop = res.isNewShop,
        eventCount = res.eventCount,
        isShopNewsLetterAgree = false,
        isShopNightPushAgree = false,
        hasMoreShopInfo = false,
        currentUser = null,
        users = emptyList(),
        tags = null,
        events = null,
        profile = null)

    companion object {
        // @JvmField exposes CREATOR as a static field, which is where Android's Parcelable
        // machinery looks for it.
        @JvmField
        val CREATOR: Parcelable.Creator<NPGPcShopInfo> = object : Parcelable.Creator<NPGPcShopInfo> {
            // Reads fields in exactly the order writeToParcel writes them, so any field added or
            // moved must change both methods the same way.
            override fun createFromParcel(parcel: Parcel): NPGPcShopInfo {
                val shopSeq = parcel.readInt()
                // writeToParcel writes these strings from non-null properties, so the !! holds for
                // parcels that writeToParcel produced.
                val shopName = parcel.readString()!!
                val shopAddress = parcel.readString()!!
                val distance = parcel.readInt()
                val latitude = parcel.readDouble()
                val longitude = parcel.readDouble()
                val getoManagerType = parcel.readString()!!
                // Booleans travel as ints, and any nonzero value reads back as true.
                val allowKakaoPay = parcel.readInt() != 0
                val allowTimeTicket = parcel.readInt() != 0
                val allowTimeTicketUseInApp = parcel.readInt() != 0
                val allowGetoPoint = parcel.readInt() != 0
                val allowNiceEpay = parcel.readInt() != 0
                val isNewShop = parcel.readInt() != 0
                val eventCount = parcel.readInt()
                val isShopNewsLetterAgree = parcel.readInt() != 0
                val isShopNightPushAgree = parcel.readInt() != 0
                val hasMoreShopInfo = parcel.readInt() != 0
                // A leading int of 0 means no current user. Any other value means the user's own
                // fields follow inline.
                val curUser = if (parcel.readInt() == 0) null else NPGPcShopUserInfo.CREATOR.createFromParcel(parcel)
                var size = 0
                // Users carry no null marker because the list is never null. An empty list is
                // written as a count of 0 and reads back as an empty list.
                size = parcel.readInt()
                val users = ArrayList<NPGPcShopUserInfo>(size)
                for (i in 0 until size) {
                    users.add(NPGPcShopUserInfo.CREATOR.createFromParcel(parcel))
                }
                var tags: ArrayList<NPGPcShopTagInfo>? = null
                // Tags and events use a marker followed by a count, so a null list stays null and
                // an empty list stays empty after the round trip.
                if (parcel.readInt() != 0) {
                    size = parcel.readInt()
                    tags = ArrayList<NPGPcShopTagInfo>(size)
                    for (i in 0 until size) {
                        tags.add(NPGPcShopTagInfo.CREATOR.createFromParcel(parcel))
                    }
                }
                var events: ArrayList<NPGPcShopEventInfo>? = null
                if (parcel.readInt() != 0) {
                    size = parcel.readInt()
                    events = ArrayList<NPGPcShopEventInfo>(size)
                    for (i in 0 until size) {
                        events!!.add(NPGPcShopEventInfo.CREATOR.createFromParcel(parcel))
                    }
                }
                // A null profile is written as null and comes back as null through the nullable
                // cast.
                val profile = parcel.readSerializable() as Profile?
                return NPGPcShopInfo(shopSeq, shopName, shopAddress, distance, latitude, longitude, getoManagerType, allowKakaoPay, allowTimeTicket, allowTimeTicketUseInApp, allowGetoPoint, allowNiceEpay, isNewShop, eventCount, isShopNewsLetterAgree, isShopNightPushAgree, hasMoreShopInfo, curUser, users, tags, events, profile)
            }

            override fun newArray(size: Int): Array<NPGPcShopInfo?> {
                return arrayOfNulls<NPGPcShopInfo>(size)
            }
        }
    }

    // Distance in meters, or in kilometers with one decimal from 1000 m on; empty when unknown
    val distanceText: String
        get() {
            // A distance of 0 is treated as unknown.
            if (distance == 0) {
                return ""
            }
            // The value is truncated, not rounded, to one decimal. For example, 1234 gives 12.34,
            // then 12, then 1.2, so "1.2km". 1999 gives "1.9km".
            if (distance>=1000) {
                return ((distance / 100f).toInt() / 10f).toString() + "km"
            }
            return distance.toString() + "m"
        }

    /**
     * True only when the manager type is "S", which is also the default, and NICE e-pay is
     * allowed.
     */
    val isAllowedAppPayment: Boolean
        get() = getoManagerType == "S" && allowNiceEpay

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(shopSeq)
        dest.writeString(shopName)
        dest.writeString(shopAddress)
        dest.writeInt(distance)
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
        dest.writeString(getoManagerType)
        dest.writeInt(if (allowKakaoPay) 1 else 0)
        dest.writeInt(if (allowTimeTicket) 1 else 0)
        dest.writeInt(if (allowTimeTicketUseInApp) 1 else 0)
        dest.writeInt(if (allowGetoPoint) 1 else 0)
        dest.writeInt(if (allowNiceEpay) 1 else 0)
        dest.writeInt(if (isNewShop) 1 else 0)
        dest.writeInt(eventCount)
        dest.writeInt(if (isShopNewsLetterAgree) 1 else 0)
        dest.writeInt(if (isShopNightPushAgree) 1 else 0)
        dest.writeInt(if (hasMoreShopInfo) 1 else 0)
        if (currentUser == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            currentUser!!.writeToParcel(dest, flags)
        }
        // Writes the count first so the reader can size its list and know how many items to read.
        dest.writeInt(users.size)
        for (item in users) {
            item.writeToParcel(dest, flags)
        }
        // Marker 0 for null. Otherwise 1, then the size, then each tag.
        if (tags == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(tags!!.size)
            for (item in tags!!) {
                item.writeToParcel(dest, flags)
            }
        }
        if (events == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(events!!.size)
            for (item in events!!) {
                item.writeToParcel(dest, flags)
            }
        }
        // The profile must be Serializable at runtime, or writing the parcel fails.
        dest.writeSerializable(profile)
    }
}
