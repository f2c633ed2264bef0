/*
 * Runs each Pop-related operation only when the optional Pop module's classes can be loaded at
 * runtime. Without them, the methods return null or false, or do nothing. The Pop provider is
 * stored in and read from the shared Injection provider map under one key, so getPopProvider
 * returns null until initPopProvider has stored it.
 */
package com.zenvitec.buzzad.benefit.interactor

import com.zenvitec.buzzad.benefit.BuzzAdBenefitConfig
import com.zenvitec.buzzad.benefit.config.UnitConfig
import com.zenvitec.buzzad.benefit.di.BuzzAdBenefitPopProvider
import com.zenvitec.buzzad.benefit.di.BuzzAdBenefitProvider
import com.zenvitec.buzzad.benefit.pop.BuildConfig
import com.zenvitec.buzzad.benefit.pop.BuzzAdPop
import com.zenvitec.buzzad.benefit.pop.PopConfig
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.dagger.base.Injection
import com.zenvitec.lib.BuzzLog

object PopInteractor {
    const val TAG = "PopInteractor"

    @JvmStatic
    fun initPopProvider(buzzAdBenefitProvider: BuzzAdBenefitProvider) {
        if (!isPopIntegrated) {
            return
        }

        val provider = BuzzAdBenefitPopProvider(buzzAdBenefitProvider)
        // This key must stay the same as the one getPopProvider reads.
        Injection.getProviderMap()["BuzzAdBenefit-pop"] = provider
    }

    @JvmStatic
    fun getPopProvider(): BuzzAdBenefitPopProvider? {
        if (!isPopIntegrated) {
            return null
        }

        // A missing entry gives null, but a non-null entry of another type under this key throws
        // ClassCastException.
        return Injection.getProviderMap()["BuzzAdBenefit-pop"] as BuzzAdBenefitPopProvider?
    }

    @JvmStatic
    fun makeDefaultPopConfig(feedConfig: FeedConfig): UnitConfig? {
        return if (isPopIntegrated) {
            PopConfig.defaultPopConfig(feedConfig)
        } else {
            null
        }
    }

    @JvmStatic
    fun hasPopConfig(config: BuzzAdBenefitConfig): Boolean {
        return if (isPopIntegrated) {
            config.getUnitConfig<UnitConfig>(PopConfig::class.java) != null
        } else {
            false
        }
    }

    // The Pop module is optional; its presence is detected by loading its classes.
    @JvmStatic
    val isPopIntegrated: Boolean
        get() = try {
            // The getter runs on every access and is not cached, so each check repeats both
            // lookups and logs again when Pop is absent. Catching Throwable also catches Errors
            // such as NoClassDefFoundError, not only exceptions.
            Class.forName(BuildConfig::class.java.name)
            Class.forName(BuzzAdPop::class.java.name)
            true
        } catch (exception: Throwable) {
            BuzzLog.d(TAG, "Pop is not integrated.")
            false
        }
}
