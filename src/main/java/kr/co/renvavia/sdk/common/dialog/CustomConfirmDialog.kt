/*
 * Full-screen, dimmed confirm dialog with cancel and confirm buttons. The constructors only store
 * their arguments; the secondary one also stores a content colour and size. On first show,
 * onCreate sets up the translucent window and calls setupViews, which fills in the texts,
 * registers confirmLayout as the touch area and wires both buttons. A button click dismisses the
 * dialog, then calls onOk or onCancel on the optional callback. When customId is 0,
 * dispatchTouchEvent dismisses the dialog on a touch down outside the registered views.
 */
package kr.co.renvavia.sdk.common.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import kr.co.renvavia.sdk.R

/**
 * A null context throws at construction because of the not-null assertion.
 */
class CustomConfirmDialog(
        context: Context?,
        title: String?,
        content: String,
        cancelButtonText: String?,
        confirmButtonText: String?,
        customID: Int,
        openID: Int,
        closeID: Int,
        confirmCallback: OnConfirmCallback?
) : Dialog(context!!, android.R.style.Theme_Translucent_NoTitleBar) {
    /**
     * When null, both buttons only dismiss the dialog.
     */
    private var confirmCallback: OnConfirmCallback? = null
    // Views whose bounds count as a touch inside the dialog
    private val touchViews: MutableList<View?> = ArrayList()
    /**
     * Set to this in onCreate; the button handlers dismiss through it, which is safe to rely on
     * because they are wired only in setupViews.
     */
    private var dialog: Dialog? = null
    /**
     * Zero turns on dismissal by touching outside confirmLayout.
     */
    private var customId = 0
    private var title: String? = null
    private lateinit var content: String
    private var cancelButtonText: String? = null
    private var confirmButtonText: String? = null
    private var confirmLayout: View? = null
    /**
     * Both styling fields stay null unless the secondary constructor is used; setupViews applies
     * each only when it is set.
     */
    private var contentColor: Int? = null
    private var contentSize: Float? = null
    private var openId = 0
    private var closeId = 0

    interface OnConfirmCallback {
        fun onOk()
        fun onCancel()
    }

    /**
     * The delegated call runs init first, then this body sets colour and size, all before onCreate
     * reads them.
     */
    constructor(
            context: Context?,
            title: String?,
            content: String,
            cancelButtonText: String?,
            confirmButtonText: String?,
            customID: Int,
            openID: Int,
            closeID: Int,
            contentColor: Int,
            contentSize: Float,
            confirmCallback: OnConfirmCallback?) : this(context, title, content, cancelButtonText, confirmButtonText, customID, openID, closeID, confirmCallback) {
        this.contentColor = contentColor
        this.contentSize = contentSize
    }

    init {
        customId = customID
        this.content = content
        this.title = title
        this.cancelButtonText = cancelButtonText
        this.confirmButtonText = confirmButtonText
        openId = openID
        closeId = closeID
        this.confirmCallback = confirmCallback
    }

    private fun addTouchView(view: View?) {
        touchViews.add(view)
    }

    /**
     * Compares the touch point, truncated to ints, with each registered view's global visible
     * rectangle. Entries must be non-null. An empty list returns false, so every touch would count
     * as outside.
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
        setContentView(R.layout.view_custom_confirm_popup)
        confirmLayout = findViewById(R.id.confirmLayout)
        val contentTextView = findViewById<TextView>(R.id.textViewContent)
        val cancelTextView = findViewById<TextView>(R.id.cancelTextView)
        val confirmTextView = findViewById<TextView>(R.id.acceptTextView)
        contentTextView.text = content
        cancelTextView.text = cancelButtonText
        confirmTextView.text = confirmButtonText
        if(contentColor != null) contentTextView.setTextColor(contentColor!!)
        // The size is in dp; for example, 14f gives 14 dp text.
        if(contentSize != null) contentTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, contentSize!!)
        // A null title leaves the layout's own title text in place.
        if (title != null) {
            val titleTextView = findViewById<View>(R.id.textViewTitle) as TextView
            titleTextView.text = title
        }
        // Only confirmLayout is registered, so a touch anywhere on it counts as inside.
        addTouchView(confirmLayout)
        confirmTextView.setOnClickListener { v -> handleOk(this, v) }
        cancelTextView.setOnClickListener { v -> handleCancel(this, v) }
    }

    /**
     * Only ACTION_DOWN can dismiss, and the event still goes to super afterwards; a non-zero
     * customId skips the check entirely.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // A touch outside the registered views dismisses the dialog
        if (customId == 0) {
            val rect = Rect()
            confirmLayout!!.getGlobalVisibleRect(rect)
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
        // Called last so the window attribute reset above does not wipe the animation that
        // setupViews sets.
        setupViews()
    }

    companion object {
        /**
         * The dialog is dismissed before the optional callback runs; handleCancel follows the same
         * order with onCancel.
         */
        private fun handleOk(`this`: CustomConfirmDialog, v: View) {
            `this`.dialog!!.dismiss()
            if (`this`.confirmCallback != null) {
                `this`.confirmCallback!!.onOk()
            }
        }

        private fun handleCancel(`this`: CustomConfirmDialog, v: View) {
            `this`.dialog!!.dismiss()
            if (`this`.confirmCallback != null) {
                `this`.confirmCallback!!.onCancel()
            }
        }
    }
}
