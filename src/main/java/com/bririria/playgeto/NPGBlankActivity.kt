/*
 * Activity that finishes in onCreate at once, without setting any content view.
 */
package com.bririria.playgeto

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class NPGBlankActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        finish()
    }
}
