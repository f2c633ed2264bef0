/*
 * Exposes remote-config flags, placement ids and per-unit view settings for a feed unit as Rx
 * Singles or a suspend result. Almost every getter first forces a remote-config refresh through
 * getNewUpdateConfigsCompletable and only then reads its key from the RemoteConfig resolved for
 * unitId, so the value read is the post-refresh one. A successful refresh also merges the UI
 * config JSON into configMap. Some getters fall back to the cached value when the refresh fails,
 * while the others pass the error on to the subscriber.
 */
package com.zenvitec.buzzad.benefit.presentation.feed

import android.annotation.SuppressLint
import androidx.annotation.RestrictTo
import androidx.annotation.VisibleForTesting
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.presentation.feed.domain.FeedRemoteConfigUseCase
import com.zenvitec.buzzad.benefit.presentation.feed.domain.valueobject.FeedRemoteConfig
import com.zenvitec.buzzad.benefit.remoteconfig.BuzzBenefitUnitConfig
import com.zenvitec.dagger.base.qualifier.UnitId
import com.zenvitec.lib.BuzzLog
import com.zenvitec.lib.config.RemoteConfig
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.await
import java.lang.reflect.Type

/**
 * Rx subscriptions made inside this class are never disposed, which is why the CheckResult lint
 * check is suppressed.
 */
@SuppressLint("CheckResult")
@RestrictTo(RestrictTo.Scope.LIBRARY)
class FeedRemoteConfigService(
    @UnitId private val unitId: String,
    remoteConfigUseCase: FeedRemoteConfigUseCase,
) {

    /**
     * One Gson instance is shared by the UI-config parser and the unit-config parser.
     */
    private val gson: Gson = Gson()

    /**
     * Filled only by loadUiConfigMap. putAll overwrites keys that come again and keeps keys that a
     * later payload leaves out, so the map only grows across refreshes.
     */
    private val configMap = HashMap<String, Any?>()

    /**
     * Looked up again on every call instead of cached, so each read goes through
     * BuzzAdBenefitBase's current instance for this unitId.
     */
    private fun getRemoteConfig(): RemoteConfig = BuzzAdBenefitBase.getInstance().getRemoteConfig(unitId)

    /**
     * Built once, when the service is constructed, so every caller of getFeedRemoteConfig receives
     * this same Single.
     */
    private val feedRemoteConfigSingle: Single<FeedRemoteConfig> = remoteConfigUseCase.load()

    /**
     * Called only after a successful update(), so it parses the freshly fetched payload.
     */
    private fun loadUiConfigMap() {
        val uiConfigString =
            getRemoteConfig().getString("buzzad_feed_ui_config", "")
        // A missing key yields the empty default, and that case is skipped so Gson never gets a
        // blank document.
        if (!uiConfigString.isBlank()) {
            try {
                val type: Type = object : TypeToken<Map<String, Any?>>() {}.type
                // Parse failures are caught below and logged, leaving configMap as it was, so a
                // bad payload never fails the refresh.
                configMap.putAll(gson.fromJson<Map<String, Any?>>(uiConfigString, type))
            } catch (e: Exception) {
                BuzzLog.e("FeedRemoteConfigService", "Failed to parse remote config data", e)
            }
        }
    }

    /**
     * Each subscription starts a new update(). The fetch runs on the io scheduler and its result
     * is delivered on the main thread, so loadUiConfigMap and completion both happen there. An
     * update error reaches emitter.onError.
     */
    private fun getNewUpdateConfigsCompletable(): Completable = Completable.create { emitter ->
        val remoteConfig = getRemoteConfig()
        remoteConfig.update()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                // The map has to be loaded before onComplete, because the chained reads start as
                // soon as the Completable completes.
                loadUiConfigMap()
                emitter.onComplete()
            }, emitter::onError)
    }

    /**
     * Returns the Single built at construction. It does not trigger a refresh like the other
     * getters do.
     */
    fun getFeedRemoteConfig(): Single<FeedRemoteConfig> = feedRemoteConfigSingle

    /**
     * If the refresh fails, the error is swallowed and whatever value is already cached is read,
     * with false as the default.
     */
    fun isOptInPopEnabled(): Single<Boolean> =
        getNewUpdateConfigsCompletable().andThen(
            Single.create<Boolean> { emitter ->
                emitter.onSuccess(getRemoteConfig().getBoolean(FEED_OPT_IN_POP_ENABLED, false))
            },
        )
            .onErrorResumeNext {
                // This fallback reads the same key without refreshing, so it returns the last
                // value fetched successfully.
                Single.create<Boolean> { emitter ->
                    emitter.onSuccess(getRemoteConfig().getBoolean(FEED_OPT_IN_POP_ENABLED, false))
                }
            }

    /**
     * Follows the same refresh-then-read pattern with a cache fallback as isOptInPopEnabled, for
     * the roulette key.
     */
    fun isFeedRouletteEnabled(): Single<Boolean> =
        getNewUpdateConfigsCompletable().andThen(
            Single.create<Boolean> { emitter ->
                emitter.onSuccess(getRemoteConfig().getBoolean(FEED_ROULETTE_ENABLED, false))
            },
        )
            .onErrorResumeNext {
                // The cached roulette flag is used when the refresh errors.
                Single.create<Boolean> { emitter ->
                    emitter.onSuccess(getRemoteConfig().getBoolean(FEED_ROULETTE_ENABLED, false))
                }
            }

    /**
     * There is no onErrorResumeNext here, so a failed refresh reaches the subscriber as an error
     * instead of false.
     */
    fun isFeedBottomBannerEnabled(): Single<Boolean> =
        getNewUpdateConfigsCompletable().andThen(
            Single.create<Boolean> { emitter ->
                emitter.onSuccess(getRemoteConfig().getBoolean("buzzad_feed_bottom_banner_enabled", false))
            },
        )

    /**
     * An empty string is returned when the key is absent, both after a refresh and in the
     * fallback.
     */
    fun getFeedDynamicBannerPlacementId(): Single<String> =
        getNewUpdateConfigsCompletable().andThen(
            Single.create<String> { emitter ->
                emitter.onSuccess(getRemoteConfig().getString("buzzad_feed_dynamic_banner_placement_id", ""))
            },
        )
            .onErrorResumeNext {
                Single.create<String> { emitter ->
                    emitter.onSuccess(getRemoteConfig().getString("buzzad_feed_dynamic_banner_placement_id", ""))
                }
            }

    /**
     * As with the bottom-banner flag, a refresh failure propagates as an error.
     */
    fun getFeedBottomBannerPlacementId(): Single<String> =
        getNewUpdateConfigsCompletable().andThen(
            Single.create<String> { emitter ->
                emitter.onSuccess(getRemoteConfig().getString("buzzad_feed_bottom_banner_placement_id", ""))
            },
        )

    /**
     * The payload is a JSON array of unit objects. For example, with
     * [{"unit_id":"A",...},{"unit_id":"B","view_component":{...}}] and unitId "B", the second
     * element's view_component is converted into the model.
     */
    suspend fun getBuzzBenefitUnitConfig(): BuzzBenefitUnitConfig =
        try {
            val jsonString = getBuzzBenefitUnitConfigsJsonString()
            val jsonArray = gson.fromJson(jsonString, JsonElement::class.java).asJsonArray

            // first throws NoSuchElementException when no element matches. An element without
            // unit_id fails inside the predicate and ends in the generic catch instead.
            val unitConfigObject = jsonArray.first { unitId == it.asJsonObject["unit_id"].asString }.asJsonObject
            val viewComponent =
                BuzzBenefitUnitConfig.ViewComponent.jsonObjectToModel(unitConfigObject["view_component"].asJsonObject)
            BuzzBenefitUnitConfig(unitId, viewComponent)
        } catch (e: NoSuchElementException) {
            BuzzLog.i(
                "FeedRemoteConfigService",
                "Failed to find BuzzBenefitUnitConfig for unitId: $unitId",
            )
            // No entry matches this unit, so Unknown is used as the view component rather than
            // failing.
            BuzzBenefitUnitConfig(unitId, BuzzBenefitUnitConfig.ViewComponent.Unknown)
        } catch (e: Exception) {
            BuzzLog.e("FeedRemoteConfigService", "Failed to parse buzzbenefit_unit_configs data", e)
            // A blank string from the helper, a non-array document or a missing view_component all
            // end here and also yield Unknown.
            BuzzBenefitUnitConfig(unitId, BuzzBenefitUnitConfig.ViewComponent.Unknown)
        }

    /**
     * A refresh failure is not handled here and reaches the subscriber as an error.
     */
    fun isPopBottomBannerEnabled(): Single<Boolean> =
        getNewUpdateConfigsCompletable().andThen(
            Single.create<Boolean> { emitter ->
                emitter.onSuccess(getRemoteConfig().getBoolean("buzzad_pop_bottom_banner_enabled", false))
            },
        )

    /**
     * The key read here is buzzad_pop_banner_placement_id, and an empty string is returned when it
     * is unset.
     */
    fun getPopBottomBannerPlacementId(): Single<String> =
        getNewUpdateConfigsCompletable().andThen(
            Single.create<String> { emitter ->
                emitter.onSuccess(getRemoteConfig().getString("buzzad_pop_banner_placement_id", ""))
            },
        )

    /**
     * A failed refresh falls back to the cached flag, defaulting to false.
     */
    fun getBuzzBenefitUserProfileBannerEnabled(): Single<Boolean> =
        getNewUpdateConfigsCompletable().andThen(
            Single.create<Boolean> { emitter ->
                emitter.onSuccess(getRemoteConfig().getBoolean("buzzbenefit_user_profile_banner_enabled", false))
            },
        )
            .onErrorResumeNext {
                Single.create<Boolean> { emitter ->
                    emitter.onSuccess(getRemoteConfig().getBoolean("buzzbenefit_user_profile_banner_enabled", false))
                }
            }

    /**
     * Without a fallback, update errors propagate to the subscriber.
     */
    fun isFeedBridgeBannerEnabled(): Single<Boolean> =
        getNewUpdateConfigsCompletable().andThen(
            Single.create<Boolean> { emitter ->
                emitter.onSuccess(getRemoteConfig().getBoolean("buzzad_feed_bridge_banner_enabled", false))
            },
        )

    /**
     * Reads the pop bridge banner flag after a refresh, and errors propagate.
     */
    fun isPopBridgeBannerEnabled(): Single<Boolean> =
        getNewUpdateConfigsCompletable().andThen(
            Single.create<Boolean> { emitter ->
                emitter.onSuccess(getRemoteConfig().getBoolean("buzzad_pop_bridge_banner_enabled", false))
            },
        )

    /**
     * An empty string is returned when unset, and the cached value is used if the refresh fails.
     */
    fun getLuckyBoxInterstitialBannerPlacementId(): Single<String> =
        getNewUpdateConfigsCompletable().andThen(
            Single.create<String> { emitter ->
                emitter.onSuccess(getRemoteConfig().getString("lucky_box_interstitial_banner_placement_id", ""))
            },
        )
            .onErrorResumeNext {
                Single.create<String> { emitter ->
                    emitter.onSuccess(getRemoteConfig().getString("lucky_box_interstitial_banner_placement_id", ""))
                }
            }

    /**
     * Uses the same refresh-then-read with cache fallback for the interstitial unit id.
     */
    fun getLuckyBoxInterstitialUnitId(): Single<String> =
        getNewUpdateConfigsCompletable().andThen(
            Single.create<String> { emitter ->
                emitter.onSuccess(getRemoteConfig().getString("lucky_box_interstitial_unit_id", ""))
            },
        )
            .onErrorResumeNext {
                Single.create<String> { emitter ->
                    emitter.onSuccess(getRemoteConfig().getString("lucky_box_interstitial_unit_id", ""))
                }
            }

    /**
     * A refresh error is swallowed and the cached flag is returned.
     */
    fun getBuzzBenefitHeaderEnabled(): Single<Boolean> =
        getNewUpdateConfigsCompletable().andThen(
            Single.create<Boolean> { emitter ->
                emitter.onSuccess(getRemoteConfig().getBoolean("buzzbenefit_header_enabled", false))
            },
        )
            .onErrorResumeNext {
                Single.create<Boolean> { emitter ->
                    emitter.onSuccess(getRemoteConfig().getBoolean("buzzbenefit_header_enabled", false))
                }
            }

    /**
     * Failure handling matches getBuzzBenefitHeaderEnabled: the cached value is used, with false
     * as the default.
     */
    fun getBuzzBenefitPopActivationModalEnabled(): Single<Boolean> =
        getNewUpdateConfigsCompletable().andThen(
            Single.create<Boolean> { emitter ->
                emitter.onSuccess(getRemoteConfig().getBoolean("buzzbenefit_pop_activation_modal_enabled", false))
            },
        )
            .onErrorResumeNext {
                Single.create<Boolean> { emitter ->
                    emitter.onSuccess(getRemoteConfig().getBoolean("buzzbenefit_pop_activation_modal_enabled", false))
                }
            }

    /**
     * Connects the Rx refresh to coroutines. await suspends until the Single succeeds and rethrows
     * its error, which is turned into an empty string here.
     */
    private suspend fun getBuzzBenefitUnitConfigsJsonString(): String =
        try {
            getNewUpdateConfigsCompletable().andThen(Single.create<String> { emitter ->
                emitter.onSuccess(
                    getRemoteConfig().getString("buzzbenefit_unit_configs", ""),
                )
            }).await() // Rx to coroutine
        } catch (e: Exception) {
            // Returning an empty string sends getBuzzBenefitUnitConfig into its parse-failure
            // path, which yields Unknown.
            BuzzLog.e("FeedRemoteConfigService", "Failed to get buzzbenefit_unit_configs json array string", e)
            ""
        }

    companion object {
        /**
         * Not private, so the same key string can be used from outside this class.
         */
        const val FEED_OPT_IN_POP_ENABLED = "buzzad_feed_opt_in_pop_enabled"

        /**
         * Marked for test visibility so tests can stub the roulette key by name.
         */
        @VisibleForTesting
        const val FEED_ROULETTE_ENABLED = "buzzad_feed_roulette_enabled"
    }
}
