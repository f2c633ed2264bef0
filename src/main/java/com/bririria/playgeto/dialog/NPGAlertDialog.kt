/*
 * Base dialog with a transparent theme, a dimmed backdrop and a transparent status bar, showing a
 * title, a message or a custom view, plus a positive button. Calling setContentView with a layout
 * resource sizes the window to full width and content height, then looks up the views by id and
 * attaches the click handler. Every setter except setTitle dereferences those views with !!, so
 * those setters must run after setContentView. onClick sends positive-button clicks to the stored
 * listener, or dismisses when none is set. show and dismiss catch exceptions and only print them.
 */
package com.bririria.playgeto.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.LinearLayoutCompat
import com.zenvitec.sdk.R

open class NPGAlertDialog(private val mContext: Context) : Dialog(
    mContext, R.style.Theme_NPG_Dialog_Transparent), View.OnClickListener {
    companion object {
        /**
         * Sets the bits with OR when on is true and clears them with AND of the inverse otherwise.
         * The attributes are then assigned back so the window applies them. For example, flags
         * 0110 with bits 0100 and on false gives 0010. The dialog's window must be non-null.
         */
        fun setWindowFlag(activity: Dialog, bits: Int, on: Boolean) {
            val win = activity.window!!
            val winParams = win.attributes
            if (on) {
                winParams.flags = winParams.flags or bits
            } else {
                winParams.flags = winParams.flags and bits.inv()
            }
            win.attributes = winParams
        }
    }

    private var titleView: TextView? = null
    private var messageView: TextView? = null
    private var positiveButton: TextView? = null
    private var contentLayout: LinearLayoutCompat? = null

    private var customContainer: FrameLayout? = null

    private var positiveListener: DialogInterface.OnClickListener? = null

    init {
        // Fresh attributes carrying only FLAG_DIM_BEHIND, with the dim amount set to 0.55.
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
        layoutParams.dimAmount = 0.55f
        window?.attributes = layoutParams

        // Lets the content lay out under the status bar.
        getWindow()?.getDecorView()?.setSystemUiVisibility(
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        )

        // FLAG_TRANSLUCENT_STATUS is cleared before the color is set because the status bar color
        // has no effect while that flag is on.
        setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false)
        getWindow()?.setStatusBarColor(Color.TRANSPARENT)
    }

    override fun setTitle(title: CharSequence?) {
        // Unlike the other setters, this returns quietly when the views are not bound yet.
        if (this.titleView == null) return
        this.titleView?.setVisibility(View.VISIBLE)
        this.titleView?.text =title
    }

    override fun setTitle(stringResID: Int) {
        if (this.titleView == null) return
        this.titleView?.setVisibility(View.VISIBLE)
        this.titleView?.setText(stringResID)
    }

    /**
     * The message and the custom container are alternatives, so showing a message hides the
     * container.
     */
    fun setMessage(message: CharSequence?) {
        this.messageView!!.text = message
        this.messageView!!.setVisibility(View.VISIBLE)
        this.customContainer!!.setVisibility(View.GONE)
    }

    fun setMessage(stringResID: Int) {
        this.messageView!!.setText(stringResID)
        this.messageView!!.setVisibility(View.VISIBLE)
        this.customContainer!!.setVisibility(View.GONE)
    }

    fun setPositiveButton(text: CharSequence?, listener: DialogInterface.OnClickListener?) {
        this.positiveButton!!.setVisibility(View.VISIBLE)
        this.positiveButton!!.text = text
        // The stored listener is invoked by onClick instead of the default dismiss.
        this.positiveListener = listener
    }

    fun setPositiveButton(stringResID: Int, listener: DialogInterface.OnClickListener?) {
        this.positiveButton!!.setVisibility(View.VISIBLE)
        this.positiveButton!!.setText(stringResID)
        this.positiveListener = listener
    }

    /**
     * The ids come from several R classes, so the inflated layout must contain every one of them.
     * A missing id leaves its field null, and the later !! calls then throw.
     */
    protected fun bindViews() {
        this.contentLayout = findViewById(R.id.content_layout)
        this.titleView = findViewById(com.fendabex.drariria.adapter.max.R.id.title_textview)
        this.messageView = findViewById(com.fendabex.drariria.adapter.max.R.id.message_textview)
        this.positiveButton = findViewById(com.zenvitec.sdk.R.id.positive_button)
        this.customContainer = findViewById(com.zenvitec.sdk.R.id.custom_container)
    }

    /**
     * Open so subclasses can register more buttons. The dialog itself is the click handler.
     */
    protected open fun bindListeners() {
        this.positiveButton!!.setOnClickListener(this)
    }

    override fun dismiss() {
        try {
            // Dismisses only while showing. Exceptions, for example from a detached window, are
            // printed rather than thrown.
            if (super.isShowing()) super.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getPositiveButton(): TextView? {
        return this.positiveButton
    }

    override fun onClick(v: View) {
        // Subclasses call this first and then test their own ids, so one click matches at most one
        // branch.
        if (v.id == com.zenvitec.sdk.R.id.positive_button) {
            if (this.positiveListener != null) {
                // The listener receives which = 0. When a listener is set, the dialog is not
                // dismissed here; that is up to the listener.
                this.positiveListener!!.onClick(this, 0)
            } else {
                this.dismiss()
            }
        }
    }

    /**
     * Only this layout-resource overload binds views and listeners. Subclasses that pass a View
     * must call bindViews and bindListeners themselves.
     */
    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)

        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        bindViews()
        bindListeners()
    }

    fun setCustomLayout(view: View?) {
        // Hides the whole title and message block. Each call adds another child, so repeated calls
        // stack views in the container.
        this.contentLayout!!.setVisibility(View.GONE)
        this.customContainer!!.setVisibility(View.VISIBLE)
        this.customContainer!!.addView(view)
    }

    fun setPositiveButtonBackground(@DrawableRes resId: Int) {
        this.positiveButton!!.setBackgroundResource(resId)
    }

    fun setSpannableStringMessage(sp: SpannableStringBuilder?) {
        this.messageView!!.setText(sp)
        this.messageView!!.setVisibility(View.VISIBLE)
        this.customContainer!!.setVisibility(View.GONE)
    }

    override fun show() {
        try {
            // Skips showing when the activity is finishing. If the context is not an Activity, the
            // cast throws and the catch still tries super.show().
            if (!(mContext as Activity).isFinishing) super.show()
        } catch (e: Exception) {
            try {
                super.show()
            } catch (e1: Exception){
                e1.printStackTrace()
            }
            e.printStackTrace()
        }
    }
}
