// Stand-in for the booster SDK's missing part (com.zenvitec.booster, not served): the campaign page
// components: the action a component asks for, its listener, and the plain button and reward item.
package com.zenvitec.booster.internal.feature.component

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme

object ComponentView {
    sealed class Action {
        data class FetchUrl(val url: String) : Action()
    }

    interface ActionListener {
        fun onAction(action: Action)
    }
}

data class TransparentButtonComponent(val url: String, val text: String)

class TransparentButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatButton(context, attrs) {
    fun renderView(
        component: TransparentButtonComponent,
        layoutParams: LinearLayout.LayoutParams,
        brandColorTheme: BrandColorTheme,
        actionListener: ComponentView.ActionListener,
    ) {
        text = component.text
        setTextColor(brandColorTheme.getPrimaryColor(context))
        setBackgroundColor(0)
        this.layoutParams = layoutParams
        setOnClickListener { actionListener.onAction(ComponentView.Action.FetchUrl(component.url)) }
    }
}

/** One of the two reward cards of layout bst_secret_reward. */
class SecretRewardItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs)
