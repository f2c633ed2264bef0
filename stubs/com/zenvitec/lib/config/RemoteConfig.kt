// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// A unit's remote settings: the values of the ad data file's "remoteConfig" object for the unit, or
// its "default" object (ZenvitecAdSource).
package com.zenvitec.lib.config

import com.zenvitec.buzzad.benefit.ZenvitecAdSource
import io.reactivex.Completable

class RemoteConfig(private val unitId: String) {
    fun update(): Completable = Completable.fromAction { ZenvitecAdSource.reload() }

    fun getString(key: String, defaultValue: String): String =
        ZenvitecAdSource.remoteConfig(unitId)?.takeIf { it.has(key) }?.get(key)?.toString() ?: defaultValue

    fun getBoolean(key: String, defaultValue: Boolean): Boolean =
        ZenvitecAdSource.remoteConfig(unitId)?.takeIf { it.has(key) }?.optBoolean(key, defaultValue) ?: defaultValue
}
