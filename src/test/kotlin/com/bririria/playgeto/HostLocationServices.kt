/*
 * A Robolectric shadow of LocationServices whose static factories return dynamic proxies in place
 * of Play services clients. The fused client reads the host LocationManager's last known fix on
 * every call, GPS first and then network. It answers getLastLocation and availability from that
 * fix. requestLocationUpdates posts one result with that fix to the caller's looper and does not
 * repeat it. The settings client reports success for every check. Object methods get identity
 * semantics, and any other interface method throws UnsupportedOperationException naming it.
 */
package com.bririria.playgeto

import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Tasks
import java.lang.reflect.Proxy
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The host's part of Play services' location, which Robolectric's device lacks: the fused provider and the
 * settings client answer from the host's LocationManager (the position AppHost.setLocation gives), as Play
 * services would on a device with that position.
 */
@Implements(LocationServices::class)
class HostLocationServices {
    companion object {
        @JvmStatic
        @Implementation
        fun getFusedLocationProviderClient(activity: Activity): FusedLocationProviderClient = fused(activity)

        @JvmStatic
        @Implementation
        fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient = fused(context)

        @JvmStatic
        @Implementation
        fun getSettingsClient(activity: Activity): SettingsClient = settings()

        @JvmStatic
        @Implementation
        fun getSettingsClient(context: Context): SettingsClient = settings()

        /**
         * runCatching turns a throwing provider into null, so the network provider is still tried.
         * The result is null when neither provider has a fix.
         */
        private fun lastLocation(context: Context): Location? {
            val manager = context.getSystemService(LocationManager::class.java)
            return listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
                .firstNotNullOfOrNull { runCatching { manager.getLastKnownLocation(it) }.getOrNull() }
        }

        /** Play services' availability: its first field below 1000 means a position can be had. */
        private fun availability(available: Boolean): LocationAvailability {
            // An empty array, built from the class name by reflection, that is passed as the
            // constructor's fifth argument.
            val entries = java.lang.reflect.Array.newInstance(Class.forName("com.google.android.gms.location.zzac"), 0)
            // Takes the first declared constructor with six parameters and makes it callable
            // whatever its visibility.
            val constructor = LocationAvailability::class.java.declaredConstructors.first { it.parameterCount == 6 }
            constructor.isAccessible = true
            // With a fix the first argument is 0; without one it is 1000.
            return constructor.newInstance(if (available) 0 else 1000, 1, 1, 0L, entries, true) as LocationAvailability
        }

        /**
         * Each factory call makes a new proxy bound to its context. The fix is read per call, so a
         * position set later is still seen.
         */
        private fun fused(context: Context): FusedLocationProviderClient =
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FusedLocationProviderClient::class.java)) { proxy, method, args ->
                when (method.name) {
                    "getLastLocation" -> Tasks.forResult(lastLocation(context))
                    "getLocationAvailability" -> Tasks.forResult(availability(lastLocation(context) != null))
                    "requestLocationUpdates" -> {
                        // The callback and the looper are found by type among the arguments, so
                        // each overload of requestLocationUpdates works.
                        val callback = args.firstOrNull { it is LocationCallback } as LocationCallback?
                        val location = lastLocation(context)
                        // With no callback or no fix nothing is delivered, but the task still
                        // succeeds.
                        if (callback != null && location != null) {
                            // Uses the looper that was passed, or the main looper otherwise. The
                            // result arrives only when that looper runs its posted work.
                            Handler(args.firstOrNull { it is Looper } as Looper? ?: Looper.getMainLooper())
                                .post { callback.onLocationResult(LocationResult.create(listOf(location))) }
                        }
                        Tasks.forResult<Void>(null)
                    }
                    "removeLocationUpdates" -> Tasks.forResult<Void>(null)
                    "hashCode" -> System.identityHashCode(proxy)
                    "equals" -> proxy === args[0]
                    "toString" -> "HostFusedLocationProviderClient"
                    else -> throw UnsupportedOperationException("FusedLocationProviderClient.${method.name}")
                }
            } as FusedLocationProviderClient

        /**
         * Every settings request succeeds, so the app never sees a resolution to ask the user for.
         */
        private fun settings(): SettingsClient =
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SettingsClient::class.java)) { proxy, method, args ->
                when (method.name) {
                    "checkLocationSettings" -> Tasks.forResult(LocationSettingsResponse(LocationSettingsResult(Status.RESULT_SUCCESS, null)))
                    "hashCode" -> System.identityHashCode(proxy)
                    "equals" -> proxy === args[0]
                    "toString" -> "HostSettingsClient"
                    else -> throw UnsupportedOperationException("SettingsClient.${method.name}")
                }
            } as SettingsClient
    }
}
