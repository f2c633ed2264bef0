/*
 * Base activity for the SDK's screens, typed by a view and presenter pair, that gives each
 * subclass shared setup and teardown. onCreate locks portrait, initialises BasePreference, builds
 * a progress dialog holding a ProgressWheel, loads an IntentData from the "intentObject" extra
 * into inData, plays the entry transition and registers with RxEventBus. onDestroy reverses this:
 * it dismisses the indicator, disposes baseDisposable, unregisters from the bus and detaches the
 * presenter. Subclasses attach their presenter through createPresenter. startIndicator and
 * stopIndicator depend on the dialog built in onCreate.
 */
package kr.co.renvavia.sdk.common.activity

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.Gson

import kr.co.renvavia.sdk.R
import kr.co.renvavia.sdk.common.IntentData
import kr.co.renvavia.sdk.common.preference.BasePreference
import kr.co.renvavia.sdk.common.presenter.BaseContract
import kr.co.renvavia.sdk.common.ui.ProgressWheel
import kr.co.renvavia.sdk.common.utils.Logger
import kr.co.renvavia.sdk.eventbus.RxEventBus

import io.reactivex.disposables.CompositeDisposable

/**
 * V must be a type this activity implements, because createPresenter casts this to V when
 * attaching.
 */
open class BaseActivity<V : BaseContract.View, P : BaseContract.Presenter<V>> : AppCompatActivity(), BaseContract.View {
    /**
     * Null until createPresenter runs; onDestroy detaches it only when it is set.
     */
    var presenter: P? = null
    /**
     * Assigned in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var context: BaseActivity<V, P>
        protected set
    private var groupReceiver: ActivityGroupReceiver? = null

    /**
     * Disposed in onDestroy; a disposed CompositeDisposable immediately disposes anything added to
     * it later.
     */
    protected var baseDisposable = CompositeDisposable()
    private var progressWheel: ProgressWheel? = null
    private var materialDg: Dialog? = null
    /**
     * Starts at 0, so the first back press on the root screen is always more than 2000 ms after it
     * and shows the toast.
     */
    private var backKeyPressedTime: Long = 0
    private lateinit var mson: Gson
    /**
     * Stays a default IntentData unless the launching intent carries "intentObject".
     */
    var inData: IntentData = IntentData()

    /**
     * Finishes the enclosing activity when an "intentActivityGroup" broadcast has isRun false or
     * no isRun key; the extras are required.
     */
    inner class ActivityGroupReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "intentActivityGroup") {
                val bundle = intent.extras!!
                val isRun = bundle.getBoolean("isRun", false)
                if (!isRun) {
                    finish()
                }
            }
        }
    }

    private fun startTransition() {
        // Only aniType 12 swaps in the slide animations; any other value keeps the default
        // transition.
        if (inData.aniType == 12) {
            overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_scale_out)
        }
    }

    private fun endTransition() {
        if (inData.aniType == 12) {
            overridePendingTransition(R.anim.slide_right_scale_in, R.anim.slide_right_out)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be assigned before BasePreference.init and the Dialog constructor read context.
        context = this
        BasePreference.init(context)
        try { //항상 세로모드 고정(단말의 자동 회전 값과 관계없이)
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } catch (e: IllegalStateException) { // 크래쉬 방지
        }
        mson = Gson()
        materialDg = Dialog(context, R.style.Theme_CustomProgressDialog).also {
            it.setContentView(R.layout.progress_dialog_material)
            progressWheel = it.findViewById<View>(R.id.progress_wheel) as ProgressWheel
        }
        val bundle = intent.extras
        if (bundle != null && bundle.containsKey("intentObject")) {
            // The parcelable must be an IntentData or the cast throws.
            inData = intent.getParcelableExtra<Parcelable>("intentObject")!! as IntentData
            Logger.log(Logger.LogState.D, intent.getParcelableExtra<Parcelable>("intentObject").toString())
        }
        // Runs after inData is loaded, because aniType comes from the intent extra.
        startTransition()
        RxEventBus.register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses the progress dialog while the activity window still exists.
        stopIndicator()
        baseDisposable.dispose()
        RxEventBus.unregister(this)
        if (presenter != null) {
            presenter!!.onDetached()
        }
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish so the override applies to this closing activity.
        endTransition()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onBackPressed() {
        // 홈화면에서만 두번 눌렀을 때 종료
        if (isTaskRoot) {
            // Example: presses at 10000 and 11500 ms differ by 1500, so the task closes; presses
            // at 10000 and 13000 differ by 3000, which resets the timer and toasts again.
            if (System.currentTimeMillis() - backKeyPressedTime < 2000) {
                finishAffinity()
                return
            }
            backKeyPressedTime = System.currentTimeMillis()
            val message = "뒤로 버튼을 한번 더 누르면 앱이 종료됩니다."
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        } else {
            super.onBackPressed()
        }
    }

    protected fun createPresenter(presenter: P) {
        this.presenter = presenter
        // onAttached receives this activity, cast to V.
        this.presenter!!.onAttached(this as V)
    }

    override fun startIndicator(msg: String?) {
        // Posted to the UI thread so callers on other threads can request the indicator.
        context.runOnUiThread {
            val dg = materialDg!!
            // Skips a second show of a visible dialog and any show on an activity that is
            // finishing.
            if (!dg.isShowing() && !isFinishing()) {
                // A non-empty message makes the progress dialog non-cancelable
                if (msg!!.length > 0) {
                    dg.setCancelable(false)
                } else {
                    dg.setCancelable(true)
                }
                progressWheel!!.spin()
                dg.show()
            }
        }
    }

    override fun stopIndicator() {
        // The null check lets this run even if the dialog was never created.
        if (materialDg != null) {
            if (materialDg!!.isShowing) {
                progressWheel!!.stopSpinning()
                materialDg!!.dismiss()
            }
        }
    }
}
