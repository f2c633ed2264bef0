/*
 * Binds the home header: a daily-point icon whose image depends on whether it was already tapped
 * today, a notification icon with a bullet state, a coupon button and a brand image. The
 * daily-point state lives in AppPreferences as a "yyyy.MM.dd" date string, and bind and the click
 * handler compare it with today's date formatted the same way. The brand image plays an intro GIF
 * once and then sets the shared NPGHomeFragment.isBiDone flag, after which later binds load the
 * static final image.
 */
package com.bririria.playgeto.main.home.holder

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bririria.playgeto.R
import com.bririria.playgeto.databinding.LayoutMainHomeHeaderBinding
import com.bririria.playgeto.main.home.NPGHomeFragment
import app.support.setOnClickCallback
import app.storage.AppPreferences
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

class NPGMainHomeHeaderHolder(
    private val binding: LayoutMainHomeHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(data: NPGMainHomeHeaderItem?, listener: View.OnClickListener?) {
        // Any stored value other than today's formatted date, including none at all, shows the
        // daily-point icon; a value equal to today shows the already-claimed icon.
        binding.dailyPoint.setImageResource(
            when (AppPreferences.getInstance(binding.dailyPoint.context).getLatestClickTimeForDailyPoint() !=
                LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy.MM.dd"))) {
                true -> R.drawable.ico_daily_point
                false -> R.drawable.ico_freecoupon_after
            }
        )
        // The first tap of a day switches the icon and stores today's date, while later taps that
        // day only reach the listener, which runs on every tap.
        binding.dailyPoint.setOnClickCallback {
            AppPreferences.getInstance(it.context).apply {
                val pattern = "yyyy.MM.dd"
                val lastClickTime = getLatestClickTimeForDailyPoint()
                val current = LocalDateTime.now().format(DateTimeFormatter.ofPattern(pattern))
                if (current != lastClickTime) {
                    binding.dailyPoint.setImageResource(R.drawable.ico_freecoupon_after)
                    setLatestClickTimeForDailyPoint(current)
                }
            }
            listener?.onClick(it)
        }
        // The bullet shows only when data is present and showBullet is true.
        binding.notification.setSelected(data != null && data.showBullet);
        binding.notification.setOnClickListener(listener);
        binding.coupon.setOnClickListener(listener);
        binding.bi.apply {
            // The flag is shared, not per holder, so once any intro has finished, every later bind
            // shows the final image.
            when (NPGHomeFragment.isBiDone) {
                true  -> Glide.with(context)
                    .load(R.drawable.bi_final)
                    .into(this)
                false -> Glide.with(context)
                    .asGif()
                    .addListener(gifAnimationCallback)
                    .load(R.drawable.bi_intro)
                    .into(this)
            }
        }
    }

    /**
     * Returning false from both methods lets Glide still handle the result itself, putting the
     * drawable into the view or reporting the failure.
     */
    private val gifAnimationCallback = object : RequestListener<GifDrawable> {
        override fun onResourceReady(
            resource: GifDrawable,
            model: Any,
            target: Target<GifDrawable>?,
            dataSource: DataSource, isFirstResource: Boolean
        ): Boolean {
            // Play the intro once, then remember that it has finished
            resource.apply {
                // Plays the GIF a single time, so the end callback fires once playback stops.
                setLoopCount(1)
                registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {

                    override fun onAnimationStart(drawable: Drawable?) {
                        super.onAnimationStart(drawable)
                    }

                    override fun onAnimationEnd(drawable: Drawable?) {
                        super.onAnimationEnd(drawable)
                        NPGHomeFragment.isBiDone = true
                    }
                })
            }
            return false
        }

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<GifDrawable>,
            isFirstResource: Boolean
        ): Boolean {
            // A failed load leaves isBiDone false, so the next bind tries the intro again.
            return false
        }
    }

    companion object Factory {
        fun create(
            parent: ViewGroup
        ): NPGMainHomeHeaderHolder {
            val binding = LayoutMainHomeHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return NPGMainHomeHeaderHolder(binding)
        }
    }
}
