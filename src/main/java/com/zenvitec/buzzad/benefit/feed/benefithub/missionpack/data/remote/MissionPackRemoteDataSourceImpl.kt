/*
 * Calls MissionPackApi and supplies the device id and app id each request needs. The device id
 * comes from the BuzzAdBenefitBase user profile, is looked up once, and is then kept in
 * deviceIdCache. One feed hub entry is held per instance for five minutes. Both completion calls
 * send the device id inside a JSON body as a "device_id" property, not as a separate argument.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.data.remote

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.google.gson.JsonObject

class MissionPackRemoteDataSourceImpl(private val missionPackApi: MissionPackApi): MissionPackRemoteDataSource {
    /**
     * Zero means the id is not yet resolved, and resolveDeviceId fills it on first use. It is
     * public, so a value set from outside is used as is.
     */
    var deviceIdCache: Long = 0
    private var cachedHubEntry: MissionPackFromFeedDto? = null
    private var cachedHubEntryTime: Long = 0

    /**
     * Unlike the device id, the app id is read from the core again on every call.
     */
    private fun parseAppId() = BuzzAdBenefitBase.getInstance().core.appId.toLong()

    /**
     * If the profile also returns 0, nothing sticks in the cache, so the profile is read again on
     * the next call.
     */
    private fun resolveDeviceId() = deviceIdCache.takeIf { it != 0L } ?: run {
        BuzzAdBenefitBase.getInstance().core.userProfile.userDeviceId.also { deviceIdCache = it }
    }

    override suspend fun getMissionPackHubEntry(unitId: Long): MissionPackFromFeedDto {
        val deviceId = resolveDeviceId()
        val appId = parseAppId()
        // Refetches when nothing is cached or the entry is more than 300_000 ms old. For example,
        // with an entry cached at t=0, a call at t=300_001 refetches while one at t=300_000 still
        // gets the cache. The device id and app id are resolved above even when the cache is used.
        if (cachedHubEntry == null || System.currentTimeMillis() - cachedHubEntryTime > 300_000L) {
            return missionPackApi.fetchMissionPackFromFeed(deviceId, appId, unitId).also {
                cachedHubEntry = it
                cachedHubEntryTime = System.currentTimeMillis()
            }
        } else {
            return cachedHubEntry!!
        }
    }

    /**
     * The string unitId is parsed with toLong before the request, so a non-numeric id throws
     * NumberFormatException and no call is made.
     */
    override suspend fun getMissionPackId(unitId: String): Long = missionPackApi.fetchMissionPackForSIS(resolveDeviceId(), parseAppId(), unitId.toLong()).missionId
    override suspend fun getMissionPackDetail(missionId: Long) = missionPackApi.fetchMissionPack(missionId, resolveDeviceId(), parseAppId())

    override suspend fun completeMissionTask(missionId: Long, missionTaskId: Int) = missionPackApi.completeMissionTask(missionId, missionTaskId, JsonObject().apply {
        addProperty("device_id", resolveDeviceId())
    })

    override suspend fun completeMissionPack(missionPackId: Int) = missionPackApi.completeMissionPack(missionPackId, JsonObject().apply {
        addProperty("device_id", resolveDeviceId())
    })
}
