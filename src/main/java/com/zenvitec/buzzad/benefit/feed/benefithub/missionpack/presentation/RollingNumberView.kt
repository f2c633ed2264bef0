/*
 * Draws an integer as a row of equal-width digit cells. Whenever number changes, each digit place
 * rolls from its old value to its new one over one decelerating second. The number setter records
 * previousNumber, restarts the animator and requests layout. Each animation frame only
 * invalidates, and onDraw combines the animator's fraction with previousNumber and number to place
 * every digit. onMeasure sizes the view from the digit count, and two gradient shaders fade digits
 * in the bands at the top and bottom edges.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.zenvitec.buzzad.benefit.presentation.feed.R

class RollingNumberView
    /**
     * Generates the one-, two- and three-argument constructors used when the view is created from
     * code or inflated from XML.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : View(context, attrs, defStyleAttr) {
        // Shared by every digit. CENTER alignment makes drawText's x the digit's center, and the
        // 40sp size sets both the cell width and the view height.
        private val paint =
            Paint().apply {
                color =
                    ContextCompat.getColor(
                        context,
                        R.color.zenvitec_benefit_hub_background_bold,
                    )
                textSize =
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP,
                        40f,
                        resources.displayMetrics,
                    )
                textAlign = Paint.Align.CENTER
                typeface =
                    Typeface.create(
                        ResourcesCompat.getFont(context, R.font.zenvitec_default_font_bold),
                        Typeface.BOLD,
                    )
                isAntiAlias = true
            }

        // Runs in view coordinates from y 0 to the font's descent, transparent at the top edge and
        // solid below it, so a digit leaving upward dissolves.
        private val topGradient =
            LinearGradient(
                0f,
                0f,
                0f,
                paint.fontMetrics.descent,
                ContextCompat.getColor(context, R.color.zenvitec_transparent_color),
                ContextCompat.getColor(context, R.color.zenvitec_benefit_hub_background_bold),
                Shader.TileMode.CLAMP,
            )

        // Lazy because it reads height, which is still 0 during construction; it is built on the
        // first animated draw and keeps that height afterwards.
        private val bottomGradient: LinearGradient by lazy {
            LinearGradient(
                0f,
                height - paint.fontMetrics.descent,
                0f,
                height.toFloat(),
                ContextCompat.getColor(context, R.color.zenvitec_benefit_hub_background_bold),
                ContextCompat.getColor(context, R.color.zenvitec_transparent_color),
                Shader.TileMode.CLAMP,
            )
        }

        var number: Int = 0
            set(value) {
                // Assigning the current value neither animates nor re-measures.
                if (field == value) return

                // An interrupted roll is abandoned, and previousNumber becomes its target. For
                // example, if a roll from 10 to 20 is interrupted by setting 30, the new roll runs
                // from 20 to 30.
                animator.cancel()

                animator =
                    ValueAnimator.ofFloat(0f, 1f).apply {
                        duration = 1000
                        interpolator = DecelerateInterpolator()
                        addUpdateListener { invalidate() }
                    }.also {
                        it.start()
                    }

                // invalidate only schedules a redraw, so these assignments are in place before
                // onDraw runs even though the animator already started.
                previousNumber = field
                field = value
                // Width depends on the digit count; for example, 99 to 100 needs a third cell.
                requestLayout()
            }

        private var previousNumber: Int = 0

        // An animator that is never started, so isRunning stays false until the first change and
        // the setter always has an animator to cancel.
        private var animator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f)

        override fun onDetachedFromWindow() {
            super.onDetachedFromWindow()

            // Stops update callbacks from invalidating a view that is no longer attached.
            animator.cancel()
        }

        override fun onDraw(canvas: Canvas) {
            // Every cell uses the width of "0", so digits sit in equal columns.
            val charWidth = paint.measureText("0")

            // Digits are drawn from the right edge, starting with the ones place.
            if (!animator.isRunning) {
                // The digit at index i from the right is centered at width - charWidth*(i+0.5);
                // with charWidth 30 and width 90, the ones digit sits at 75 and the tens digit at
                // 45.
                number.toString().reversed().forEachIndexed { index, c ->
                    val x = width - charWidth * (index + 0.5f)
                    // ascent is negative, so this baseline puts the glyph's vertical middle at the
                    // view's middle.
                    val y = height / 2f - (paint.fontMetrics.ascent + paint.fontMetrics.descent) / 2f
                    canvas.drawText(c.toString(), x, y, paint)
                }
            } else {
                val animatedValue: Float = animator.animatedValue as Float

                // Equals 10^index, so integer division drops the places to the right of this one.
                var smallerDigitNumber = 1
                number.toString().reversed().forEachIndexed { index, c ->

                    val smallerDigitPreviousNumber = previousNumber / smallerDigitNumber

                    val smallerDigitCurrentNumber = number / smallerDigitNumber
                    // Example: going from 19 to 21 with animatedValue 0.25, the ones place gives
                    // 19.5 (digit 9, fraction 0.5) and the tens place gives 1.25 (digit 1,
                    // fraction 0.25); lower places pass through more whole values, so they spin
                    // faster.
                    val interpolatedValue = smallerDigitPreviousNumber + (smallerDigitCurrentNumber - smallerDigitPreviousNumber) * animatedValue
                    val interpolatedInt = interpolatedValue.toInt()
                    val fractionValue = interpolatedValue - interpolatedInt
                    // Keeps only this place's digit of the rolled prefix.
                    val interpolatedDigit = interpolatedInt % 10

                    val x = width - charWidth * (index + 0.5f)

                    // Baseline moves from the centered baseline at fraction 0 up to y 0 at
                    // fraction 1, passing through the top fade.
                    paint.shader = topGradient
                    canvas.drawText(
                        interpolatedDigit.toString(),
                        x,
                        (height / 2f - (paint.fontMetrics.ascent + paint.fontMetrics.descent) / 2f) * (1 - fractionValue),
                        paint,
                    )

                    // The following digit's baseline moves from twice the centered baseline down
                    // to it, so it enters from below through the bottom fade as the digit above
                    // leaves.
                    paint.shader = bottomGradient
                    canvas.drawText(
                        ((interpolatedDigit + 1) % 10).toString(),
                        x,
                        (height / 2f - (paint.fontMetrics.ascent + paint.fontMetrics.descent) / 2f) * (2 - fractionValue),
                        paint,
                    )

                    smallerDigitNumber *= 10
                }
            }
        }

        // The measure specs are ignored: width is the digit count times the truncated width of
        // "0", and height is the font's top-to-bottom extent, so 1234 gets four cells.
        override fun onMeasure(
            widthMeasureSpec: Int,
            heightMeasureSpec: Int,
        ) {
            var width = 0
            number.toString().forEach {
                width += paint.measureText("0").toInt()
            }
            setMeasuredDimension(width, (paint.fontMetrics.bottom - paint.fontMetrics.top).toInt())
        }
    }
