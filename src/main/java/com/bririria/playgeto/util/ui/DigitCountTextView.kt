/*
 * Counts an integer from one value to another as text, driven by a ValueAnimator. The fluent
 * setters store a prefix, a postfix, a number format, a duration and an interpolator, and each
 * returns the view so calls can be chained. start gives the range to the animator, and its update
 * listener then rewrites the text on every frame. A running flag, set and cleared by the
 * animator's start and end callbacks, makes start ignore calls while a count is in progress.
 * Detaching from the window cancels the animation.
 */
package com.bririria.playgeto.util.ui

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import java.text.DecimalFormat

class DigitCountTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {
    companion object {
        private const val DEFAULT_DURATION = 1000L
    }

    private val animator = ValueAnimator()
    /**
     * Written only by the animator listener below; start reads it.
     */
    private var running: Boolean = false

    private var prefix: String = ""
    private var postfix: String = ""
    /**
     * When null, the raw animated Int is printed without grouping or decimals.
     */
    private var decimalFormat: DecimalFormat? = null

    init {
        initAnimator()
    }

    private fun initAnimator() {
        // With prefix "$", postfix " pts", DecimalFormat("#,###") and an animated value of 1500,
        // the text becomes "$1,500 pts".
        animator.addUpdateListener { animation ->
            text = "$prefix${decimalFormat?.format(animation.animatedValue) ?: animation.animatedValue}$postfix"
        }

        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {
                running = true
            }

            override fun onAnimationEnd(animation: Animator) {
                running = false
            }
        })

        animator.duration = DEFAULT_DURATION
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // ValueAnimator.cancel also delivers onAnimationEnd, which clears running so a later start
        // is not blocked.
        animator.cancel()
    }

    fun setDecimalFormat(format: DecimalFormat): DigitCountTextView {
        this.decimalFormat = format
        return this
    }

    fun setDuration(duration: Long): DigitCountTextView {
        animator.duration = duration
        return this
    }

    fun setInterpolator(interpolator: TimeInterpolator): DigitCountTextView {
        animator.interpolator = interpolator
        return this
    }

    fun setPostfix(value: String): DigitCountTextView {
        this.postfix = value
        return this
    }

    fun setPrefix(value: String): DigitCountTextView {
        this.prefix = value
        return this
    }

    fun start(from: Int, to: Int) {
        // A second start during a count is dropped rather than restarting from the new range.
        if (running) return
        // setIntValues makes animatedValue an Integer, which DecimalFormat.format can take as a
        // Number.
        animator.setIntValues(from, to)
        animator.start()
    }
}
