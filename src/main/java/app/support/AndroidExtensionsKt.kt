/*
 * Extension helpers for Android views, contexts and activities: dp-to-pixel conversion, device id
 * lookup, a red asterisk on required fields, HTML text, Glide image loading and packing
 * Parcelables under shared extra keys. The functions are independent of each other except the two
 * loadImage overloads. The resource variant resolves the drawable and delegates to the Drawable
 * variant, which builds the Glide request.
 */
@file:JvmName("AndroidExtensionsKt")

package app.support

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import com.bririria.playgeto.NPGApplication
import com.bririria.playgeto.R
import com.bumptech.glide.request.RequestListener

/**
 * Converts with the application's display metrics, not the caller's, and truncates the result: 3
 * dp at density 1.5 gives 4.5, returned as 4.
 */
val Int.dpToPx: Int
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), NPGApplication.sInstance.resources.displayMetrics).toInt()

val Context.androidId: String
    @SuppressLint("HardwareIds")
    get() = Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID)

fun EditText.setRequiredHint(hint: String) {
    this.hint = SpannableUtils.setTextColor(SpannableString(hint + "*"), "*", ContextCompat.getColor(context, R.color.red))
}

/**
 * A null or empty string returns early and leaves the current text untouched; otherwise
 * LinkMovementMethod makes the links in the parsed HTML tappable.
 */
fun TextView.setHtmlText(html: String?) {
    if (html.isNullOrEmpty()) return
    movementMethod = LinkMovementMethod.getInstance()
    text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
}

fun View.setBackgroundRes(@DrawableRes backgroundResId: Int) {
    this.setBackgroundResource(backgroundResId)
}

fun Activity.setResultWithData(resultCode: Int, results: Parcelable?) {
    val data = Intent().apply { putExtra("RESULTS", results) }
    setResult(resultCode, data)
}

fun TextView.setRequiredText(text: String) {
    this.text = SpannableUtils.setTextColor(SpannableString(text + "*"), "*", ContextCompat.getColor(context, R.color.red))
}

fun ImageView.loadImage(url: String?, @DrawableRes placeholder: Int, listener: RequestListener<Drawable>? = null) {
    loadImage(url, ContextCompat.getDrawable(context, placeholder), listener)
}

fun ImageView.loadImage(url: String?, placeholder: Drawable?, listener: RequestListener<Drawable>? = null) {
    // Skip loading when the view belongs to a finishing activity
    var context = context
    // Unwraps ContextWrapper layers until an Activity or a non-wrapper base is reached; a chain
    // with no Activity, such as the application context, falls through and still loads.
    while (context is ContextWrapper) {
        if (context is Activity) {
            if (context.isFinishing) {
                return
            }
        }
        context = context.baseContext
    }
    // The same drawable serves as placeholder while loading and as the error image on failure.
    val builder = Glide.with(this).load(url).placeholder(placeholder).error(placeholder).apply {
        if (listener != null) addListener(listener)
    }
    builder.into(this)
}

private fun bundleOfArgs(parcelable: Parcelable): Bundle = bundleOf(Pair("ARGS", parcelable))

/**
 * toBundle and putArgs share the "ARGS" key, so a receiver reads the Parcelable the same way from
 * a Bundle or an Intent.
 */
fun Parcelable.toBundle() = bundleOfArgs(this)

fun Intent.putArgs(args: Parcelable): Intent = putExtra("ARGS", args)
