/*
 * Screen for writing a customer-support question with a title and a body, and sending it. Watchers
 * cap the title at 30 characters and the body at 500 by cutting off the extra text. The toolbar
 * arrow and the system back key share one back callback, which asks before leaving a screen that
 * still has text. Submitting checks both fields, uses a flag to block double sends, and enqueues
 * the register call. On success the screen sets RESULT_OK and closes; on error the flag is cleared
 * so the user can retry.
 */
package com.bririria.playgeto.cs.write

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import app.support.AppUtils
import app.tracking.AnalyticsLogger
import com.bririria.playgeto.BaseActivity
import com.bririria.playgeto.R
import com.bririria.playgeto.custom.CustomToast
import com.bririria.playgeto.databinding.ActivityCsWriteBinding
import com.bririria.playgeto.dialog.NPGAlertDialogTwoButton
import com.bririria.playgeto.dialog.NPGLoadingDialog
import com.bririria.playgeto.network.ApiCallback2
import com.bririria.playgeto.network.ApiFactory
import com.bririria.playgeto.network.request.NPGCsRegisterReq
import com.bririria.playgeto.network.response.NPGAPIResult
import org.json.JSONException
import org.json.JSONObject

class NPGCSWriteActivity :
    BaseActivity<ActivityCsWriteBinding>(ActivityCsWriteBinding::inflate) {

    /**
     * Set before the checks run and cleared on each failed check and on a request error. It is
     * never cleared after success because the screen finishes, so repeated taps during a pending
     * request return early.
     */
    private var mIsWriting = false
    /**
     * Lazy, so the dialog is only built when the first request is handed to the callback.
     */
    private val mLoadingDialog by lazy {
        NPGLoadingDialog.create(this, false)
    }

    /**
     * Chars at or below ' ' are trimmed, so whitespace-only fields count as empty. For example, a
     * title of "   " with an empty body closes the screen without asking.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            AppUtils.hideKeyboard(
                this@NPGCSWriteActivity,
                binding.etContent
            )
            val title = binding.etTitle.text.toString().trim { it <= ' ' }
            val content = binding.etContent.text.toString().trim { it <= ' ' }
            if (TextUtils.isEmpty(title) && TextUtils.isEmpty(content)) {
                finish()
                return
            }

            // Reached only when some text remains. The move button finishes the screen; the stay
            // button only dismisses the dialog.
            val dlg = NPGAlertDialogTwoButton(
                this@NPGCSWriteActivity
            )
            dlg.setMessage(R.string.common_alert_write_exit)
            dlg.setPositiveButton(R.string.common_alert_move) { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
                finish()
            }
            dlg.setNegativeButton(R.string.common_alert_stay) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
            dlg.show()
        }
    }

    /**
     * Overridden so the keyboard is hidden on every exit path: empty-field back, the dialog's move
     * button, and a successful submit.
     */
    override fun finish() {
        AppUtils.hideKeyboard(
            this,
            binding.etContent
        )
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.onBackPressedDispatcher.addCallback(onBackPressedCallback)
        initView()

        // 분석 추가
        AnalyticsLogger.create().logView("QstnRgs")
    }

    private fun initView() {
        binding.toolbar.setNavigationOnClickListener {
            // 분석 추가
            AnalyticsLogger.create().logScreenView("goback")
            // Sends the toolbar arrow through the same dispatcher as the system back key, so both
            // get the discard check.
            onBackPressedDispatcher.onBackPressed()
        }

        binding.tvWriteCS.setOnClickListener {
            sendRequestWrite()
        }

        // 텍스트 변화 감지
        binding.etTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // setText fires this watcher again, but the text is then exactly 30 long, so it does
            // not loop. Pasting 35 characters keeps the first 30, with the cursor placed at the
            // end.
            override fun afterTextChanged(s: Editable) {
                // 입력되는 텍스트에 변화가 있을 때
                if (s.length > 30) {
                    CustomToast.makeText(
                        this@NPGCSWriteActivity,
                        R.string.customer_20,
                        Toast.LENGTH_SHORT
                    ).show()
                    binding.etTitle.setText(s.subSequence(0, 30))
                    binding.etTitle.setSelection(30)
                }
            }
        })
        binding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            // Same cut-off as the title, at 500. The second pass sees 500 characters and stops.
            override fun afterTextChanged(s: Editable) {
                // 입력되는 텍스트에 변화가 있을 때
                if (s.length > 500) {
                    CustomToast.makeText(
                        this@NPGCSWriteActivity,
                        R.string.customer_17,
                        Toast.LENGTH_SHORT
                    ).show()
                    binding.etContent.setText(s.subSequence(0, 500))
                    binding.etContent.setSelection(500)
                }
            }
        })
    }

    private fun sendRequestWrite() {
        if (mIsWriting) {
            return
        }
        mIsWriting = true
        val title = binding.etTitle.text.toString().trim { it <= ' ' }
        // Unlike the title, the body is sent with its leading and trailing spaces kept; trimming
        // is used only for the emptiness check below.
        val content = binding.etContent.text.toString()
        if (TextUtils.isEmpty(title)) {
            CustomToast.makeText(
                this@NPGCSWriteActivity,
                "제목을 입력해 주세요.",
                Toast.LENGTH_SHORT
            ).show()
            binding.etTitle.requestFocus()
            mIsWriting = false
            return
        }
        // A whitespace-only body is cleared and focused, so the user starts from an empty field.
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(content.trim { it <= ' ' })) {
            CustomToast.makeText(this@NPGCSWriteActivity, "내용을 입력해 주세요.", Toast.LENGTH_SHORT)
                .show()
            binding.etContent.setText("")
            binding.etContent.requestFocus()
            mIsWriting = false
            return
        }
        // The request carries the trimmed title and the untrimmed body.
        val call =
            ApiFactory.createEncApi().getCsRegister(NPGCsRegisterReq(title, content))
        call.enqueue(object : ApiCallback2<NPGAPIResult>(
            this@NPGCSWriteActivity, mLoadingDialog
        ) {
            // Clearing the flag here lets the user press submit again after a failed send.
            override fun onFinishWithError(message: String, errorCode: Int) {
                super.onFinishWithError(message, errorCode)
                mIsWriting = false
            }

            override fun onFinishWithSuccess(result: NPGAPIResult) {
                CustomToast.makeText(
                    this@NPGCSWriteActivity,
                    R.string.customer_18,
                    Toast.LENGTH_SHORT
                ).show()
                // Reports RESULT_OK to whichever activity reads this screen's result, then
                // finish() also hides the keyboard.
                setResult(RESULT_OK)
                finish()
            }
        })
        val param = JSONObject()
        try {
            param.put(REQUEST_INPUT_PARAMETER_TITLE, title)
            param.put(REQUEST_INPUT_PARAMETER_CONTENTS, content)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Keys under which the title and body are put into the JSON object built after the request is
     * enqueued.
     */
    companion object {
        private const val REQUEST_INPUT_PARAMETER_TITLE = "title"
        private const val REQUEST_INPUT_PARAMETER_CONTENTS = "contents"
    }
}
