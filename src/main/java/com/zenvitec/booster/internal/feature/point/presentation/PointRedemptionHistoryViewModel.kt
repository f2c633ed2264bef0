/*
 * Drives a paged list of point redemption histories for one user and exposes it as LiveData view
 * states. Each load fetches the point unit, one page of histories and the brand color theme in
 * parallel on the IO scheduler. It combines them with Single.zip, then on the main thread appends
 * the page to a growing item list and posts Loaded. Paging state is held in items, currentPage and
 * isLoading. The first page loads from init, and later pages are requested by
 * handleLastVisibleItem as the list scrolls. Pending requests are disposed when the ViewModel is
 * cleared.
 */
package com.zenvitec.booster.internal.feature.point.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBrandColorTheme
import com.zenvitec.booster.internal.feature.point.domain.FetchPointRedemptionHistories
import com.zenvitec.booster.internal.feature.point.domain.FetchPointUnit
import com.zenvitec.booster.internal.feature.point.domain.PointRedemptionHistory

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

internal class PointRedemptionHistoryViewModel(
    private val fetchPointRedemptionHistories: FetchPointRedemptionHistories,
    private val fetchPointUnit: FetchPointUnit,
    private val fetchBrandColorTheme: FetchBrandColorTheme,
    private val userId: String,
) : ViewModel() {
    private val viewStateLiveData = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> get() = viewStateLiveData

    private val disposables = CompositeDisposable()

    private val items: ArrayList<PointRedemptionHistoryItemViewState> = arrayListOf()
    var currentPage = 0
    private var isLoading = false

    init {
        loadViewState()
    }

    // Loads the next page once the list has been scrolled to SPARE_COUNT items before its end.
    fun handleLastVisibleItem(lastVisibleItemPosition: Int) {
        // The check uses equality, not >=, so a load starts only when the reported position lands
        // exactly on the threshold: with 20 items and SPARE_COUNT 5 that is position 15. isLoading
        // stops a second request for the same page while one is still running.
        if (!isLoading && lastVisibleItemPosition == items.size - SPARE_COUNT) {
            loadViewState()
        }
    }

    fun loadViewState() {
        viewStateLiveData.postValue(ViewState.Loading)
        isLoading = true
        val pointUnitSingle = fetchPointUnit.invoke(userId).subscribeOn(Schedulers.io())
        val historiesSingle = fetchPointRedemptionHistories.invoke(userId, currentPage).subscribeOn(Schedulers.io())
        val brandColorThemeSingle = fetchBrandColorTheme.invoke().subscribeOn(Schedulers.io())

        // zip emits only after all three Singles succeed; if any one of them fails, the error
        // branch runs instead and nothing is appended.
        val disposable = Single.zip(pointUnitSingle, historiesSingle, brandColorThemeSingle) { pointUnit: String, pointRedemptionHistories: List<PointRedemptionHistory>, brandColorTheme: BrandColorTheme ->
            listOf(pointUnit, pointRedemptionHistories, brandColorTheme)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { outputs ->
                    val pointUnit = outputs[0] as String
                    val histories = outputs[1] as List<PointRedemptionHistory>
                    val brandColorTheme = outputs[2] as BrandColorTheme
                    // Every history in the page is paired with the same point unit. items keeps
                    // the earlier pages, so Loaded carries the whole list loaded so far.
                    items.addAll(histories.map { PointRedemptionHistoryItemViewState(it, pointUnit) })
                    viewStateLiveData.postValue(ViewState.Loaded(items, brandColorTheme))
                    // The page counter moves forward only on success, so calling loadViewState
                    // again after an error requests the same page.
                    currentPage++
                    isLoading = false
                },
                {
                    viewStateLiveData.postValue(ViewState.Error)
                    isLoading = false
                },
            )

        disposables.add(disposable)
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    sealed class ViewState {
        object Loading : ViewState()

        data class Loaded(
            val items: List<PointRedemptionHistoryItemViewState> = listOf(),
            val brandColorTheme: BrandColorTheme,
        ) : ViewState()

        object Error : ViewState()
    }

    data class PointRedemptionHistoryItemViewState(
        val pointRedemptionHistory: PointRedemptionHistory,
        val pointUnit: String,
    )

    companion object {
        const val SPARE_COUNT = 5
    }
}
