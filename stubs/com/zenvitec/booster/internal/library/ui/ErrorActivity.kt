// Stand-in for the booster SDK's missing part (com.zenvitec.booster, not served): a screen that shows
// a title and an error message (e.g. "login needed").
package com.zenvitec.booster.internal.library.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

class ErrorActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = intent.getStringExtra(EXTRA_TITLE) })
            addView(TextView(context).apply { text = intent.getStringExtra(EXTRA_MESSAGE) })
        })
    }

    companion object {
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_MESSAGE = "message"

        fun startActivity(context: Context, title: String, message: String) {
            context.startActivity(
                Intent(context, ErrorActivity::class.java).putExtra(EXTRA_TITLE, title).putExtra(EXTRA_MESSAGE, message)
            )
        }
    }
}
