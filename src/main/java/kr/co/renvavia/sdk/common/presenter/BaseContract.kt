/*
 * Minimal view and presenter contracts: a busy indicator to show or stop, attach and detach.
 */
package kr.co.renvavia.sdk.common.presenter

interface BaseContract {
    interface View {
        fun startIndicator(msg: String?)

        fun stopIndicator()
    }

    interface Presenter<V : View> {
        fun onAttached(view: V)

        fun onDetached()
    }
}
