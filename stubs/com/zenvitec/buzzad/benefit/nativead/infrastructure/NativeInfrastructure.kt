// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// The overlay's store (the SDK's DataStore) and a native unit's remote settings (ZenvitecAdSource).
package com.zenvitec.buzzad.benefit.nativead.infrastructure

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.core.ad.domain.model.PriorityContentClickEvent
import com.zenvitec.buzzad.benefit.core.io.DataStore
import com.zenvitec.buzzad.benefit.nativead.domain.NativeOverlayRepository
import com.zenvitec.buzzad.benefit.nativead.domain.RemoteConfigRepository
import io.reactivex.Single

class NativeOverlayRepositoryImpl(private val dataStore: DataStore) : NativeOverlayRepository {
    override fun loadLastClosedTimestamp(): Long = dataStore.getLong("native_overlay_last_closed", 0L)
    override fun saveLastClosedTimestamp(timestamp: Long) = dataStore.putLong("native_overlay_last_closed", timestamp)
    override fun loadLastClickEvent(): PriorityContentClickEvent? =
        dataStore.getString("native_overlay_last_click")?.let { PriorityContentClickEvent.valueOf(it) }
    override fun saveLastClickEvent(clickEvent: PriorityContentClickEvent) = dataStore.putString("native_overlay_last_click", clickEvent.name)
    override fun loadLastPriorityContentCursor(): String? = dataStore.getString("native_overlay_cursor")
    override fun saveLastPriorityContentCursor(cursor: String?) = dataStore.putString("native_overlay_cursor", cursor)
}

class NativeRemoteConfig(private val unitId: String) : RemoteConfigRepository {
    private val remoteConfig get() = BuzzAdBenefitBase.getInstance().getRemoteConfig(unitId)

    fun isAutoRefreshEnabled(): Single<Boolean> = Single.fromCallable { remoteConfig.getBoolean("buzzad_native_auto_refresh_enabled", false) }
    override fun isNativeOverlayEnabled(): Single<Boolean> = Single.fromCallable { remoteConfig.getBoolean("buzzad_native_overlay_enabled", false) }
    override fun nativeOverlayDisplayIntervalSec(): Single<Int> =
        Single.fromCallable { remoteConfig.getString("buzzad_native_overlay_interval_sec", "60")!!.toInt() }
    override fun nativeOverlayOffRevenueTypesJsonArrayString(): Single<String> =
        Single.fromCallable { remoteConfig.getString("buzzad_native_overlay_off_revenue_types", "[]")!! }
}
