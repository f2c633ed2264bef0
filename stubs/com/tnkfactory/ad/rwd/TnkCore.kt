// Stand-in for the TNK offerwall SDK (com.tnkfactory, not served): not the real SDK.
// The TNK service calls, answered from the local ad source (TnkAdSource) for the user that
// TnkOfferwall.setUserName named; a source that cannot be read answers SERVICE_UNAVAILABLE.
package com.tnkfactory.ad.rwd

import android.content.res.Resources as AndroidResources
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.tnkfactory.ad.TnkError
import com.tnkfactory.ad.off.data.AdJoinInfoVo
import com.tnkfactory.ad.off.data.AdListVo
import com.tnkfactory.ad.rwd.data.ResultState
import com.tnkfactory.ad.rwd.data.constants.ErrorCodes
import com.tnkfactory.framework.vo.ValueObject

object TnkCore {
    private val serviceTask = ServiceTask()
    private val sessionInfo = SessionInfo()

    /** The user the ads are for (TnkOfferwall.setUserName). */
    @Volatile
    var userName: String = ""

    val offRepository = OffRepository()

    fun getServiceTask(): ServiceTask = serviceTask

    fun getSessionInfo(): SessionInfo = sessionInfo

    /** Tells the service of a shopping search; the stand-in's source only logs it. */
    fun cpsSearch(keyword: String) {
        Log.d("TNK_AD", "cps search: $keyword")
    }

    private fun unavailable(e: Exception): TnkError =
        TnkError(ErrorCodes.SERVICE_UNAVAILABLE, ErrorCodes.getErrorMessage(ErrorCodes.SERVICE_UNAVAILABLE), e)

    class SessionInfo {
        val screenScale: Float get() = AndroidResources.getSystem().displayMetrics.density
    }

    class ServiceTask {
        /**
         * Answers after a network round trip's time (system property playgeto.tnk.latency, in ms,
         * default 300), as the service does: the app's screen is up before its ads arrive.
         */
        fun getPlacementAdList(placementId: String): ResultState<ValueObject> = try {
            Thread.sleep(System.getProperty("playgeto.tnk.latency", "300").toLong())
            ResultState.Success(TnkAdSource.get().placement(placementId, userName))
        } catch (e: Exception) {
            ResultState.Error(unavailable(e))
        }
    }

    class CurationVo(val crt_type: Int, val app_id_list: List<Long>)

    class RewardResult(val pay_yn: String)

    /** One call to the service: its answer goes to the success or the error handler. */
    class Request<T>(private val call: () -> T) {
        private var onSuccess: ((T) -> Unit)? = null
        private var onError: ((TnkError) -> Unit)? = null

        fun setOnSuccess(onSuccess: (T) -> Unit): Request<T> = apply { this.onSuccess = onSuccess }

        fun setOnError(onError: (TnkError) -> Unit): Request<T> = apply { this.onError = onError }

        fun execute() {
            val result = try {
                call()
            } catch (e: TnkException) {
                onError?.invoke(e.error)
                return
            } catch (e: Exception) {
                onError?.invoke(unavailable(e))
                return
            }
            onSuccess?.invoke(result)
        }
    }

    class TnkException(val error: TnkError) : Exception(error.message)

    class OffRepository {
        val dataChanged = MutableLiveData<Boolean>()

        fun getAdList(): List<AdListVo> = try {
            TnkAdSource.get().adList(userName)
        } catch (e: Exception) {
            emptyList()
        }

        fun getCuriation(): List<CurationVo> = try {
            TnkAdSource.get().curations()
        } catch (e: Exception) {
            emptyList()
        }

        /** Asks to join the ad: its join address, or the error the source answers. */
        fun requestJoinInfo(item: AdListVo): Request<AdJoinInfoVo> = Request {
            val source = TnkAdSource.get()
            source.joinError(item.appId, userName)?.let { throw TnkException(it) }
            AdJoinInfoVo(item.appId, userName, source.ad(item.appId)?.optString("link_url").orEmpty())
        }

        /** Records the join: the ad leaves the user's lists. */
        fun join(item: AdListVo): Request<Boolean> = Request {
            val source = TnkAdSource.get()
            source.joinError(item.appId, userName)?.let { throw TnkException(it) }
            source.join(item.appId, userName)
            true
        }

        fun requestRewardForInstall(appId: Long, campaignId: Long): Request<RewardResult> = Request {
            RewardResult(if (TnkAdSource.get().pay(campaignId, userName)) "Y" else "N")
        }
    }
}
