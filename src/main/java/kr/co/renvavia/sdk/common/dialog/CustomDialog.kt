/*
 * Full-screen, dimmed single-button alert that shows a title, a content text and an accept area.
 * The constructors only store their arguments; onCreate sets up the translucent window and calls
 * setupViews, which fills in the texts and registers three views as the inside-touch area. A click
 * on the accept layout dismisses the dialog and calls clickListener when that is set, or otherwise
 * the confirm callback's onOk. When customId is 0, a touch down outside the registered views
 * dismisses the dialog. With cardRegistry set, the back key also triggers onOk.
 */
package kr.co.renvavia.sdk.common.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import kr.co.renvavia.sdk.R

/**
 * A null context throws at construction because of the not-null assertion.
 */
class CustomDialog(context: Context?, title: String?, content: String, buttonTxt: String?, customID: Int, openID: Int, confirmCallback: OnConfirmCallback) : Dialog(context!!, android.R.style.Theme_Translucent_NoTitleBar) {
    /**
     * Chosen only through the secondary constructor; it decides whether back press calls onOk.
     */
    private var cardRegistry: Boolean = false
    private var clickListener: View.OnClickListener? = null
    // Views whose bounds count as a touch inside the dialog
    private val touchViews: MutableList<View?> = ArrayList()
    /**
     * Set to this in onCreate; the handlers and onBackPressed dismiss through it.
     */
    private var dialog: Dialog? = null
    private var confirmCallback: OnConfirmCallback? = null
    private var buttonText: String? = null
    private var openId = 0
    /**
     * Zero turns on dismissal by touching outside the registered views.
     */
    private var customId = 0
    private var title: String? = null
    private var alertLayout: View? = null
    /**
     * Read only in setupViews, so a change made before the first show appears in the dialog.
     */
    var mContent: String? = null

    interface OnConfirmCallback {
        fun onOk()
    }

    constructor(
            context: Context?,
            title: String?,
            content: String,
            buttonTxt: String?,
            customID: Int,
            openID: Int,
            isCardRegistry: Boolean,
            confirmCallback: OnConfirmCallback) : this(context, title, content, buttonTxt, customID, openID, confirmCallback) {
        this.cardRegistry = isCardRegistry
    }

    init {
        customId = customID
        this.title = title
        this.mContent = content
        buttonText = buttonTxt
        openId = openID
        this.confirmCallback = confirmCallback
    }

    private fun addTouchView(view: View?) {
        touchViews.add(view)
    }

    /**
     * A touch is inside when any registered view's global visible rectangle contains the point
     * truncated to ints; entries must be non-null.
     */
    private fun isTouchInside(ev: MotionEvent): Boolean {
        val touchPos = Rect()
        for (v in touchViews) {
            v!!.getGlobalVisibleRect(touchPos)
            if (touchPos.contains(ev.x.toInt(), ev.y.toInt())) {
                return true
            }
        }
        return false
    }

    private fun setupViews() {
        // Set after onCreate replaced the window attributes, so the animation is not overwritten.
        window!!.attributes.windowAnimations = R.style.ad_dialog_animation
        setContentView(R.layout.view_custom_popup)
        alertLayout = findViewById(R.id.alert_layout)
        val txtContent = findViewById<TextView>(R.id.txtContent)
        txtContent.text = mContent
        // A null title leaves the layout's own title text in place.
        if (title != null) {
            val titleTxt = findViewById<TextView>(R.id.tvTitle)
            titleTxt.text = title
        }
        val acceptTv = findViewById<TextView>(R.id.acceptTv)
        val closeLayout = findViewById<LinearLayout>(R.id.acceptLayout)
        acceptTv.text = buttonText
        // The alert body, the button text and its layout all count as inside, so touches on any of
        // them do not dismiss.
        addTouchView(alertLayout)
        addTouchView(acceptTv)
        addTouchView(closeLayout)
        // The choice is made once, when the views are set up; setting clickListener after the
        // first show does not rewire the click.
        if (clickListener != null) {
            closeLayout.setOnClickListener { v -> handleAccept(this, v) }
        } else {
            closeLayout.setOnClickListener { v -> handleConfirm(this, v) }
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // A touch outside the registered views dismisses the dialog
        if (customId == 0) {
            val rect = Rect()
            alertLayout!!.getGlobalVisibleRect(rect)
            // Only ACTION_DOWN can dismiss, and the event still goes to super afterwards.
            if (!isTouchInside(ev) && ev.action == MotionEvent.ACTION_DOWN) {
                dismiss()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialog = this
        // A fresh LayoutParams replaces the window attributes, keeping only the dim flag at 0.75.
        val lp = WindowManager.LayoutParams()
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
        lp.dimAmount = 0.75f
        window!!.attributes = lp
        window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        // Called last so the attribute reset does not wipe the animation that setupViews sets.
        setupViews()
    }

    override fun onBackPressed() {
        // The dialog is cancelable, so super cancels it before the branch runs.
        super.onBackPressed()
        // With cardRegistry set, the back key acts like the accept button and calls onOk;
        // otherwise it only dismisses.
        if (cardRegistry) {
            if (confirmCallback != null) {
                confirmCallback!!.onOk()
            }
        } else {
            dialog!!.dismiss()
        }
    }

    companion object {
        private fun handleAccept(`this`: CustomDialog, v: View) {
            // The dialog is dismissed before the listener receives the clicked view.
            `this`.dialog!!.dismiss()
            if (`this`.clickListener != null) {
                `this`.clickListener!!.onClick(v)
            }
        }

        private fun handleConfirm(`this`: CustomDialog, v: View) {
            // The dialog is dismissed before onOk runs.
            `this`.dialog!!.dismiss()
            if (`this`.confirmCallback != null) {
                `this`.confirmCallback!!.onOk()
            }
        }
    }
}
