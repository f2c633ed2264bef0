/*
 * Renders a rounded card button for a mission with three looks: in progress, ready to complete,
 * and completed with a check icon beside a second label. Views are built in code, so the
 * constraint wiring depends on each child's generated id. Setting `state` applies a look at once.
 * `animateToComplete` suspends the caller while it plays the change: colors fade to gray, the icon
 * grows, the labels swap with a transition, and then it holds for a pause. The 1x1 icon size kept
 * before completion is what the grow animation starts from.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.zenvitec.booster.internal.library.ui.toPxInt
import com.zenvitec.buzzad.benefit.presentation.feed.R
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.delay

class ZenvitecFeedMissionCompleteButton : CardView {

    /**
     * The `state` setter has one branch for each subclass. The `==` checks work because each
     * subclass is a singleton object.
     */
    sealed class State {
        object InProgress : State()
        object CompleteAvailable : State()
        object Completed : State()
    }

    /**
     * Holds the two labels and the icon. Their constraints reference the parent and each other by
     * the ids assigned in the constructor.
     */
    private val rootLayout = ConstraintLayout(context)
    private val beforeClickText = TextView(context).apply {
        this.textSize = 14f
        typeface = Typeface.create(
            ResourcesCompat.getFont(context, R.font.zenvitec_default_font),
            Typeface.BOLD
        )
        setTextColor(ContextCompat.getColor(context, R.color.zenvitec_color_gray_white))
    }
    private val afterClickText = TextView(context).apply {
        textSize = 14f
        typeface = Typeface.create(
            ResourcesCompat.getFont(context, R.font.zenvitec_default_font),
            Typeface.BOLD
        )
        setTextColor(ContextCompat.getColor(context, R.color.zenvitec_benefit_hub_text_subtle))
    }
    /**
     * The icon stays in the layout at 1x1 px until completion, so it takes up no visible room
     * without being removed.
     */
    private val checkImage = ImageView(context)

    /**
     * The setter only restyles the views. It does not animate; `animateToComplete` handles that
     * and assigns `Completed` last.
     */
    var state: State = State.InProgress
        set(value) {
            field = value
            if (value == State.InProgress) {
                // Brand color with reduced alpha; a stronger alpha is used in night mode
                setCardBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.zenvitec_benefit_hub_brand_primary
                    )
                        .and(if ((resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES) 0x1AFFFFFF else 0x66FFFFFF)
                )
                beforeClickText.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.zenvitec_benefit_hub_brand_primary_strong
                    )
                )
                beforeClickText.visibility = View.VISIBLE
                afterClickText.visibility = View.INVISIBLE
                // Changes the existing params object without calling `requestLayout`, so the new
                // size applies on the next layout pass.
                checkImage.layoutParams.height = 1
                checkImage.layoutParams.width = 1
            } else if (value == State.CompleteAvailable) {
                setCardBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.zenvitec_benefit_hub_brand_primary
                    )
                )
                beforeClickText.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.zenvitec_color_gray_white
                    )
                )
                beforeClickText.visibility = View.VISIBLE
                afterClickText.visibility = View.INVISIBLE
                checkImage.layoutParams.height = 1
                checkImage.layoutParams.width = 1
            } else if (value == State.Completed) {
                setCardBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.zenvitec_color_gray_100
                    )
                )
                // Only the background changes here. The text color is left alone because
                // `updateCompletedLayout` hides the first label with `GONE`.
                updateCompletedLayout()
            }
        }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Each XML attribute falls back to a default string or drawable when it is absent. The
        // `finally` block recycles the TypedArray even if a lookup throws.
        context.obtainStyledAttributes(attrs, R.styleable.ZenvitecFeedMissionCompleteButton, 0, 0)
            .apply {
                try {
                    beforeClickText.text =
                        getString(R.styleable.ZenvitecFeedMissionCompleteButton_zenvitec_feed_before_click_text)
                            ?: context.getString(R.string.zenvitec_feed_mission_pack_mission_complete)
                    afterClickText.text =
                        getString(R.styleable.ZenvitecFeedMissionCompleteButton_zenvitec_feed_after_click_text)
                            ?: context.getString(R.string.zenvitec_feed_mission_pack_mission_completed)
                    checkImage.setImageResource(
                        getResourceId(
                            R.styleable.ZenvitecFeedMissionCompleteButton_zenvitec_feed_after_click_image,
                            R.drawable.zenvitec_ic_checkfield
                        )
                    )
                } finally {
                    recycle()
                }
            }

        setRadius(8.toPxInt(context).toFloat())
        setCardElevation(0f)
        // The ids must exist before `updateCompletedLayout` builds constraints such as `startToEnd
        // = checkImage.id`. Otherwise those constraints would point at `View.NO_ID`.
        rootLayout.id = View.generateViewId()
        checkImage.id = View.generateViewId()
        afterClickText.id = View.generateViewId()
        beforeClickText.id = View.generateViewId()
        addView(rootLayout, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        // A property initializer does not run its setter. Until `state` is assigned, the card
        // therefore shows this brand background and the white label set above, which is the same
        // look as `CompleteAvailable`.
        setCardBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.zenvitec_benefit_hub_brand_primary
            )
        )
        var layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            topMargin = 8.toPxInt(context)
            bottomMargin = 8.toPxInt(context)
            marginStart = 8.toPxInt(context)
            marginEnd = 8.toPxInt(context)
        }
        rootLayout.addView(beforeClickText, layoutParams)

        // Centers the 1x1 icon in the parent with only vertical margins. Later it is replaced by
        // the chained params built in `updateCompletedLayout`.
        layoutParams = ConstraintLayout.LayoutParams(1, 1).apply {
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            topMargin = 8.toPxInt(context)
            bottomMargin = 8.toPxInt(context)
        }
        checkImage.imageTintList = ColorStateList.valueOf(
            ContextCompat.getColor(
                context,
                R.color.zenvitec_benefit_hub_text_subtle
            )
        )
        rootLayout.addView(checkImage, layoutParams)

        val outValue = TypedValue()
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        // Resolves the theme's `selectableItemBackground` so taps show the platform press feedback
        // over the card's content.
        foreground = ContextCompat.getDrawable(context, outValue.resourceId)

        beforeClickText.setMinimumWidth(56.toPxInt(context))
        beforeClickText.gravity = Gravity.CENTER_HORIZONTAL
        setMinimumWidth(72.toPxInt(context))
    }

    /**
     * Plays in sequence: fade out, then move bounds for 200 ms, then fade in.
     * `beginDelayedTransition` records the current layout, so `updateCompletedLayout` must run
     * after it for the transition to capture the change. The method returns right away and does
     * not wait for the transition to finish.
     */
    private fun animateLayoutChange() {
        val set = TransitionSet().apply {
            ordering = TransitionSet.ORDERING_SEQUENTIAL
            addTransition(Fade(Fade.OUT))
                .addTransition(ChangeBounds().apply { duration = 200L })
                .addTransition(Fade(Fade.IN))
        }

        TransitionManager.beginDelayedTransition(this@ZenvitecFeedMissionCompleteButton, set)
        updateCompletedLayout()
    }

    /**
     * Places the icon and the second label in a packed horizontal chain, so the pair stays
     * centered as a group. The icon gets new `WRAP_CONTENT` params, which drops the size set by
     * the grow animation or by the 1x1 setup.
     */
    private fun updateCompletedLayout() {
        val afterClickTextParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            startToEnd = checkImage.id
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            topMargin = 8.toPxInt(context)
            bottomMargin = 8.toPxInt(context)
            marginStart = 4.toPxInt(context)
            marginEnd = 8.toPxInt(context)
            horizontalChainStyle = ConstraintLayout.LayoutParams.CHAIN_PACKED
        }

        val layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            endToStart = afterClickText.id
            topMargin = 8.toPxInt(context)
            bottomMargin = 8.toPxInt(context)
            marginStart = 8.toPxInt(context)
            horizontalChainStyle = ConstraintLayout.LayoutParams.CHAIN_PACKED
        }
        checkImage.layoutParams = layoutParams

        // Calling `addView` on a child that already has a parent throws. This check lets the
        // method run twice, once from `animateLayoutChange` and again from the `Completed` branch
        // of the setter.
        if (rootLayout.indexOfChild(afterClickText) == -1) {
            rootLayout.addView(afterClickText, afterClickTextParams)
        }
        afterClickText.visibility = View.VISIBLE
        beforeClickText.visibility = View.GONE
    }

    /**
     * Grows the icon from 0 to 20 dp over 200 ms. The coroutine resumes when the animator ends.
     */
    private suspend fun animateImageToPop() = suspendCoroutine<Unit> { continuation ->
        val checkBoxAnimator: ValueAnimator =
            ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 200
            }

        checkBoxAnimator.addUpdateListener { animation ->
            val floatValue = (animation.animatedValue as Float)
            // At a density of 2, 20 dp is 40 px, so a fraction of 0.5 gives 20 px. Fractions below
            // 1/40 give 0.
            val intValue = (floatValue * 20.toPxInt(context)).toInt()
            // Skipping 0 keeps the previous size for those early frames, starting from 1x1, so the
            // icon never gets a zero width or height.
            if (intValue == 0) {
                return@addUpdateListener
            }
            checkImage.layoutParams.height = intValue
            checkImage.layoutParams.width = intValue
            checkImage.requestLayout()
        }
        checkBoxAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            // Android also calls `onAnimationEnd` after a cancel, so the suspended caller resumes
            // in either case.
            override fun onAnimationEnd(animation: Animator) {
                continuation.resume(Unit)
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        checkBoxAnimator.start()
    }

    /**
     * Runs two 200 ms color animators in parallel. The first label fades from white to gray 100
     * while the card fades from brand primary to gray 100. The coroutine resumes only when the
     * background animator ends.
     */
    private suspend fun animateToGrayBackground() = suspendCoroutine<Unit> { continuation ->
        val colorAnimation = ValueAnimator.ofObject(
            ArgbEvaluator(),
            ContextCompat.getColor(context, R.color.zenvitec_color_gray_white),
            ContextCompat.getColor(context, R.color.zenvitec_color_gray_100)
        )
        colorAnimation.duration = 200
        // This animator has no end listener because its start and duration match the background
        // animator, which does the resuming.
        colorAnimation.addUpdateListener { animator -> beforeClickText.setTextColor(animator.animatedValue as Int) }
        colorAnimation.start()

        val bgColorAnimation = ValueAnimator.ofObject(
            ArgbEvaluator(),
            ContextCompat.getColor(context, R.color.zenvitec_benefit_hub_brand_primary),
            ContextCompat.getColor(context, R.color.zenvitec_color_gray_100)
        )
        bgColorAnimation.duration = 200
        bgColorAnimation.addUpdateListener { animator -> setCardBackgroundColor(animator.animatedValue as Int) }
        bgColorAnimation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                continuation.resume(Unit)
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        bgColorAnimation.start()
    }

    /**
     * Turns off clicks first so the sequence cannot be started a second time mid-run. The steps
     * then run in order, since each suspend call waits for the one before it. The call is not
     * cancellable partway through.
     */
    suspend fun animateToComplete() {
        isClickable = false
        animateToGrayBackground()
        animateImageToPop()
        animateLayoutChange()
        // Runs after the transition has started. It sets the final gray background and repeats the
        // completed layout; the `indexOfChild` check stops the label from being added twice.
        state = State.Completed
        // Keeps the caller suspended for 1.5 s after the transition has begun, which leaves the
        // finished look on screen before the caller continues.
        delay(1500)
    }

    fun setBeforeClickText(text: String) {
        beforeClickText.text = text
    }
}
