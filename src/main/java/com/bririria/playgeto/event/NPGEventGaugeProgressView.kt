/*
 * Builds a gauge made of a progress bar between two end labels, set up in its constructor from
 * styled attributes: it picks the bar's drawable, then writes the range labels, then the current
 * value. rotate chooses the drawable from the reverse flag and the stored secondaryColor. set
 * writes the labels, swapping the ends when reversed. setValue fills either the primary or the
 * secondary track.
 */
package com.bririria.playgeto.event

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bririria.playgeto.R
import com.bririria.playgeto.databinding.ViewEventGaugeProgressBinding

class NPGEventGaugeProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var _binding: ViewEventGaugeProgressBinding? = null
    /**
     * Non-null from construction until onDetachedFromWindow clears it; any call that reaches this
     * afterwards throws.
     */
    private val binding get() = _binding!!
    private var minValue: Int = 0
    private var maxValue = 100
    private var reverse = false
    private var secondaryColor = false

    init {
        initFromAttributes(attrs)
    }

    private fun initFromAttributes(attrs: AttributeSet?) {
        _binding = ViewEventGaugeProgressBinding.inflate(LayoutInflater.from(context), this, true)
        context.obtainStyledAttributes(
            attrs,
            R.styleable.GaugeProgressView
        ).apply {
            val rotate = getBoolean(R.styleable.GaugeProgressView_gauge_progress_reverse, false)

            // secondaryColor still holds its default false here, so a reversed gauge gets the
            // primary reverse drawable at this point.
            rotate(rotate)
            set(
                max = getInt(R.styleable.GaugeProgressView_gauge_progress_max_value, -1),
                min = getInt(R.styleable.GaugeProgressView_gauge_progress_min_value, -1),
                // need rotate
                reverse = rotate
            )
            setValue(
                value = getInt(R.styleable.GaugeProgressView_gauge_progress_value, 0),
                secondaryColor = getBoolean(
                    R.styleable.GaugeProgressView_gauge_progress_color_secondary,
                    false
                )
            )
            // Releases the TypedArray, so it must stay after every attribute read.
            recycle()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        _binding = null
    }

    fun rotate(reverse: Boolean) {
        this.reverse = reverse
        // rotate reads the stored secondaryColor, so calling it after setValue decides which
        // reverse drawable is shown.
        binding.remainPointProgressBar.progressDrawable = context.resources.getDrawable(
            if (reverse) {
                if (secondaryColor) {
                    R.drawable.progressbar_gauge_reverse_secondary
                } else {
                    R.drawable.progressbar_gauge_reverse_primary
                }
            } else {
                R.drawable.progressbar_gauge
            }
        )
    }

    fun set(max: Int, min: Int = 0, reverse: Boolean = this.reverse) {
        // Both negative means no range: the labels show "-" and the earlier min and max stay
        // stored.
        if (max < 0 && min < 0) {
            with(binding) {
                leftValueText.text = "-"
                rightValueText.text = "-"
            }
            return
        }

        maxValue = max
        minValue = min

        // The bar's scale is fixed at 100 whatever min and max are, so setValue takes values on
        // that scale.
        binding.remainPointProgressBar.max = 100

        with(binding) {
            // With max 500, min 100 and reverse true, the left label shows 500 and the right one
            // 100.
            leftValueText.text = context.getString(
                R.string.sos_event_gauge_metric_placeholder,
                if (reverse) maxValue else minValue
            )
            rightValueText.text = context.getString(
                R.string.sos_event_gauge_metric_placeholder,
                if (reverse) minValue else maxValue
            )
        }
    }

    fun setValue(value: Int, secondaryColor: Boolean = this.secondaryColor) {
        this.secondaryColor = secondaryColor
        with(binding.remainPointProgressBar) {
            // Only one track carries the value; the other is zeroed so a color switch leaves no
            // stale fill.
            if (secondaryColor) {
                secondaryProgress = value
                progress = 0
            } else {
                progress = value
                secondaryProgress = 0
            }
        }
    }
}
