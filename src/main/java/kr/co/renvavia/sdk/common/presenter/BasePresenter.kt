package kr.co.renvavia.sdk.common.presenter

/**
 * Keeps the attached view; it is null once detached, so late answers reach no screen.
 */
open class BasePresenter<V : BaseContract.View> : BaseContract.Presenter<V> {
    var view: V? = null
        private set

    override fun onAttached(view: V) {
        this.view = view
    }

    override fun onDetached() {
        view = null
    }
}
