/*
 * Renders the native ad CTA for four SDK states: participated, participating, reward available and
 * reward not available. Each render callback combines private helpers that set the background
 * drawable, reward icon, CTA label and reward text on a layout inflated into this view. The other
 * constructors delegate to the three-argument one, so the binding exists before any render call.
 */
package com.bririria.playgeto.point.station

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.res.ResourcesCompat

import com.zenvitec.buzzad.benefit.presentation.media.CtaView
import com.bririria.playgeto.R
import com.bririria.playgeto.databinding.LayoutBuzzadNativeadCtaBinding

class NPGBuzzAdNativeCtaView : CtaView{

    private var _binding: LayoutBuzzadNativeadCtaBinding? = null

    /**
     * Throws if read before inflation; only the constructor assigns _binding.
     */
    private val binding get() = _binding!!

    constructor(
        context: Context
    ) : this(context, null)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {

        // attachToRoot is true, so the layout's views become children of this CtaView.
        _binding = LayoutBuzzadNativeadCtaBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }

    /**
     * A fixed label replaces callToAction, and the reward text is cleared.
     */
    override fun renderViewParticipatedState(callToAction: String) {
        setCtaBackground(true)
        hideRewardIcon()
        setCtaText("참여 완료")
        setRewardText("")
    }

    /**
     * The background stays as the previous state left it.
     */
    override fun renderViewParticipatingState(callToAction: String) {
        hideRewardIcon()
        setCtaText("참여 확인 중")
        setRewardText("")
    }

    override fun renderViewRewardAvailableState(callToAction: String, reward: Int) {
        setCtaBackground(false)
        showRewardIcon()
        setCtaText(callToAction)
        // The reward is the format argument of cta_reward_text, so a reward of 50 is inserted into
        // that string.
        setRewardText(resources.getString(R.string.cta_reward_text, reward))
    }

    override fun renderViewRewardNotAvailableState(callToAction: String) {
        setCtaBackground(false)
        hideRewardIcon()
        setCtaText(callToAction)
        setRewardText("")
    }

    private fun setCtaBackground(participated: Boolean) {
        binding.root.background = ResourcesCompat
            .getDrawable(
                resources,
                if (participated)
                    R.drawable.cta_background_done
                else
                    R.drawable.cta_background,
                null
            )
    }

    private fun showRewardIcon() {
        // The image is set on each show, while hiding only changes visibility.
        binding.rewardIcon.setImageResource(R.drawable.ic_reward)
        binding.rewardIcon.visibility = View.VISIBLE
    }

    private fun hideRewardIcon() {
        binding.rewardIcon.visibility = View.GONE
    }

    private fun setCtaText(text: String) {
        binding.cta.text = text
    }

    private fun setRewardText(text: String) {
        binding.ctaReward.text = text
    }
}
