// Stand-in for the booster SDK's missing part (com.zenvitec.booster, not served): the campaign
// pages' views. Each shows its component's title, description, progress and action button (in the
// brand colour); the button asks for the component's action.
package com.zenvitec.booster.internal.feature.campaign.presentation.details

import android.content.Context
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.component.ComponentView

open class CampaignComponentView(context: Context) : LinearLayout(context) {
    val titleTextView = TextView(context)
    val descriptionTextView = TextView(context)
    val progressTextView = TextView(context)
    val actionButton = Button(context)

    init {
        orientation = VERTICAL
        addView(titleTextView)
        addView(descriptionTextView)
        addView(progressTextView)
        addView(actionButton)
    }

    protected fun show(component: CampaignComponent, brandColorTheme: BrandColorTheme?, onAction: (() -> Unit)?) {
        titleTextView.text = component.title
        descriptionTextView.text = component.description
        progressTextView.text = "${component.progress} / ${component.goal}"
        actionButton.text = component.action.text
        brandColorTheme?.let { actionButton.setBackgroundColor(it.getPrimaryColor(context)) }
        actionButton.visibility = if (onAction != null && component.action.actionUrl.isNotEmpty()) VISIBLE else GONE
        actionButton.setOnClickListener { onAction?.invoke() }
    }

    protected fun fetchUrl(component: CampaignComponent, listener: ComponentView.ActionListener): () -> Unit =
        { listener.onAction(ComponentView.Action.FetchUrl(component.action.actionUrl)) }
}

class AttendanceCampaignView(context: Context) : CampaignComponentView(context) {
    fun renderView(component: CampaignComponent, brandColorTheme: BrandColorTheme, onAction: () -> Unit) =
        show(component, brandColorTheme, onAction)
}

class AttendanceV2CampaignView(context: Context) : CampaignComponentView(context) {
    fun renderView(component: CampaignComponent, actionListener: ComponentView.ActionListener, brandColorTheme: BrandColorTheme) =
        show(component, brandColorTheme, fetchUrl(component, actionListener))
}

class StampCampaignView(context: Context) : CampaignComponentView(context) {
    fun renderView(component: CampaignComponent, actionListener: ComponentView.ActionListener, brandColorTheme: BrandColorTheme) =
        show(component, brandColorTheme, fetchUrl(component, actionListener))
}

/** Its move button follows the enabled flag the app publishes (BuzzBoosterCampaign.setOptInMarketingMoveButtonIsEnabled). */
class OptInMarketingCampaignView(context: Context) : CampaignComponentView(context) {
    private val subscription = com.zenvitec.lib.rxbus.RxBus
        .listen(com.zenvitec.booster.internal.library.rxbus.OptInMarketingMoveButtonEnabledEvent::class.java)
        .subscribe { event -> post { actionButton.isEnabled = event.isEnabled } }

    fun renderView(component: CampaignComponent, brandColorTheme: BrandColorTheme) = show(component, brandColorTheme, null)

    fun onDestroy() {
        subscription.dispose()
    }
}

class CampaignResultView(context: Context) : CampaignComponentView(context) {
    fun renderView(component: CampaignComponent, wasEnteredPage: Boolean) {
        show(component, null, null)
        descriptionTextView.visibility = if (wasEnteredPage) GONE else VISIBLE
    }
}

class ModularPageComponentView(context: Context) : CampaignComponentView(context) {
    private var rewardMessageDialogListener: CampaignRewardMessageDialog.CampaignRewardMessageDialogListener? = null

    fun setRewardMessageDialogListener(listener: CampaignRewardMessageDialog.CampaignRewardMessageDialogListener) {
        rewardMessageDialogListener = listener
    }

    fun createView(component: CampaignComponent, actionListener: ComponentView.ActionListener, brandColorTheme: BrandColorTheme) =
        show(component, brandColorTheme, fetchUrl(component, actionListener))

    fun updateView(component: CampaignComponent, actionListener: ComponentView.ActionListener, brandColorTheme: BrandColorTheme) =
        show(component, brandColorTheme, fetchUrl(component, actionListener))
}

object CampaignRewardMessageDialog {
    interface CampaignRewardMessageDialogListener {
        fun onCampaignRewardMessageDialogDetachedFromWindow()
    }
}
