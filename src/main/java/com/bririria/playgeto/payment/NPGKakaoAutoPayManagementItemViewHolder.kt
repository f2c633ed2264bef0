/*
 * Renders one auto-pay entry into its row and forwards taps on its charge toggle. bind stores the
 * entry and maps its two status codes, autoPayUseStatusCode and autoPayChargeUseStatusCode, onto
 * texts, colours, reason lines, the toggle image and whether the toggle is enabled, treating
 * "KAU001" as on for both. The click listener is set once in init and reads chargeInfo at tap
 * time, so a recycled holder reports the entry most recently bound to it.
 */
package com.bririria.playgeto.payment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import app.support.AppUtils
import com.bririria.playgeto.R
import com.bririria.playgeto.databinding.LayoutKakaoAutoPayManagementItemBinding
import com.bririria.playgeto.network.response.ShopAutoPayChargeInfo

class NPGKakaoAutoPayManagementItemViewHolder(
    private val binding: LayoutKakaoAutoPayManagementItemBinding,
    private val onChargeStatusClickListener: ShopAutoPayChargeListener?,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Null until the first bind; a tap before that is ignored by the ?.let in init.
     */
    private var chargeInfo: ShopAutoPayChargeInfo? = null

    init {
        binding.chargeStatusToggle.setOnClickListener {
            chargeInfo?.let {
                onChargeStatusClickListener?.onCharge(it)
            }
        }
    }

    fun bind(info: ShopAutoPayChargeInfo) {
        this.chargeInfo = info
        binding.shopName = info.shopName ?: ""
        binding.userId = info.shopUserId
        // Applies the binding variables at once rather than on the next frame, so a recycled row
        // does not briefly show the previous entry's name and id.
        binding.executePendingBindings()

        val grayTextColor = ContextCompat.getColor(binding.root.context, R.color.gto_gray_71717a)
        val redTextColor = ContextCompat.getColor(binding.root.context, R.color.colorPrimary)

        // Each branch sets colour, text and visibility explicitly, because the holder is reused
        // and would otherwise keep the previous entry's state.
        if (info.autoPayUseStatusCode == "KAU001") {
            // ON
            binding.autoPayStatus.apply {
                setTextColor(grayTextColor)
                text = resources.getString(R.string.payment_kakao_auto_pay_management_status_active)
            }
            binding.autoPayStatusReasonTitle.visibility = View.GONE
            binding.autoPayStatusReason.visibility = View.GONE
            binding.paymentMethod.setTextColor(grayTextColor)
        } else {
            // OFF
            binding.autoPayStatus.apply {
                setTextColor(redTextColor)
                text = resources.getString(R.string.payment_kakao_auto_pay_management_status_inactive)
            }
            binding.autoPayStatusReasonTitle.visibility = View.VISIBLE
            binding.autoPayStatusReason.apply {
                text = resources.getString(R.string.payment_kakao_auto_pay_management_status_inactive_reason)
                visibility = View.VISIBLE
            }
            binding.paymentMethod.setTextColor(redTextColor)
        }
        // "KPT001" joins card company and card number with " / ", blanking whichever is null (a
        // null number gives "Name / "); "KPT002" shows a fixed string, and any other type leaves
        // the field empty.
        binding.paymentMethod.text = when (info.kakaoPayType) {
            "KPT001" -> {
                "${info.cardCorporationName ?: ""} / ${info.cardNumber ?: ""}"
            }

            "KPT002" -> {
                binding.paymentMethod.resources.getString(R.string.payment_kakao_auto_pay_management_kakao_kakaopay)
            }

            else -> {
                ""
            }
        }

        // The toggle is disabled when the use code is "KAU003" or the charge code is "KAU003" or
        // "KAU004"; the image below picks the inactivated drawable for exactly those three cases,
        // so the disabled and greyed-out states stay in step.
        binding.chargeStatusToggle.isEnabled = info.autoPayUseStatusCode != "KAU003"
                && info.autoPayChargeUseStatusCode != "KAU003"
                && info.autoPayChargeUseStatusCode != "KAU004"
        binding.chargeStatusToggle.setImageResource(
            if (info.autoPayUseStatusCode == "KAU003") {
                R.drawable.toggle_off_inactivated_36px
            } else {
                when (info.autoPayChargeUseStatusCode) {
                    "KAU001" -> R.drawable.toggle_on_36px
                    "KAU003" -> R.drawable.toggle_off_inactivated_36px
                    "KAU004" -> R.drawable.toggle_off_inactivated_36px
                    else -> R.drawable.toggle_off_36px
                }
            }
        )

        binding.chargeStatusLayout.setBackgroundResource(
            if (info.autoPayChargeUseStatusCode == "KAU001") {
                R.drawable.bg_on_rounded_4dp
            } else {
                R.drawable.bg_off_rounded_4dp
            }
        )

        if (info.autoPayChargeUseStatusCode == "KAU001") {
            // ON
            binding.chargeStatus.apply {
                setTextColor(grayTextColor)
                text = resources.getString(R.string.payment_kakao_auto_pay_management_status_active)
            }

            binding.chargeStatusReasonTitle.visibility = View.GONE
            binding.chargeStatusReason.visibility = View.GONE
        } else {
            // OFF
            binding.chargeStatus.apply {
                setTextColor(redTextColor)
                text = resources.getString(R.string.payment_kakao_auto_pay_management_status_inactive)
            }

            // Among the off charge codes, "KAU002" and "KAU003" hide the reason; "KAU004",
            // "KAU005" and "KAU006" each show their own message, and any other code shows the
            // reason title with empty text.
            if (info.autoPayChargeUseStatusCode == "KAU002"
                || info.autoPayChargeUseStatusCode == "KAU003"
            ) {
                binding.chargeStatusReasonTitle.visibility = View.GONE
                binding.chargeStatusReason.visibility = View.GONE
            } else {
                binding.chargeStatusReasonTitle.visibility = View.VISIBLE
                binding.chargeStatusReason.visibility = View.VISIBLE
                binding.chargeStatusReason.text = when (info.autoPayChargeUseStatusCode) {
                    "KAU004" -> {
                        binding.chargeStatusReason.resources.getString(R.string.payment_kakao_auto_pay_management_expired_message)
                    }

                    "KAU005" -> {
                        binding.chargeStatusReason.resources.getString(R.string.payment_kakao_auto_pay_management_refund_message)
                    }

                    "KAU006" -> {
                        binding.chargeStatusReason.resources.getString(R.string.payment_kakao_auto_pay_management_payment_failed_message)
                    }

                    else -> {
                        ""
                    }
                }
            }
        }

        // Only "KAU004" turns the product name and price red; every other code, off or on, leaves
        // them gray.
        if (info.autoPayChargeUseStatusCode == "KAU004") {
            binding.chargeProduct.setTextColor(redTextColor)
            binding.paymentAmount.setTextColor(redTextColor)
        } else {
            binding.chargeProduct.setTextColor(grayTextColor)
            binding.paymentAmount.setTextColor(grayTextColor)
        }
        binding.chargeProduct.text = info.productName
        // The price is passed through AppUtils.formatNumber before it fills the string resource's
        // format argument.
        binding.paymentAmount.text = binding.paymentAmount.resources.getString(
            R.string.payment_kakao_auto_pay_management_product_price,
            AppUtils.formatNumber(info.productPrice)
        )
    }
}
