/*
 * Loads the user's point through FetchPoint and exposes it as a LiveData view state. The state
 * starts as NoPointViewState. The fetch starts from init on the IO scheduler and its result is
 * delivered on the main thread. The subscription is disposed when the ViewModel is cleared.
 */
package com.zenvitec.booster.internal.feature.point.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.zenvitec.booster.internal.feature.point.domain.FetchPoint
import com.zenvitec.booster.internal.feature.point.domain.Point

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

internal class PointViewModel(
    private val fetchPoint: FetchPoint,
    private val userId: String,
) : ViewModel() {

    private val disposables = CompositeDisposable()

    private val viewStateLiveData = MutableLiveData<ViewState>(ViewState.NoPointViewState)
    val viewState: LiveData<ViewState> get() = viewStateLiveData

    init {
        loadViewState()
    }

    fun loadViewState() {
        // A delivered point posts PointLoadedViewState. The second and third handlers both post
        // NoPointViewState, so a failure looks the same on screen as having no point.
        val disposable = fetchPoint.invoke(userId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { point -> viewStateLiveData.postValue(ViewState.PointLoadedViewState(point)) },
                { viewStateLiveData.postValue(ViewState.NoPointViewState) },
                { viewStateLiveData.postValue(ViewState.NoPointViewState) },
            )

        disposables.add(disposable)
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    sealed class ViewState {
        data class PointLoadedViewState(val point: Point) : ViewState()

        object NoPointViewState : ViewState()
    }
}
