/*
 * Shows one PC shop row: its name, address, distance, feature badges, and the current user's last
 * visit, remaining time, points and ID. onBind fills the shop fields and remaining time, then
 * setInfoByUserGrade sets the point area and ID, and last the click listener is attached. Rows are
 * reused, so each view is set in both branches on every bind; a view left unset would keep the
 * previous shop's value.
 */
package com.bririria.playgeto.mypc.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bririria.playgeto.R
import com.bririria.playgeto.UserSessionManager
import com.bririria.playgeto.data.NPGPcShopInfo
import com.bririria.playgeto.databinding.HolderMyPcShopListItemBinding

class NPGMyPCShopListItemHolder private constructor(private val binding: HolderMyPcShopListItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * When isMajorGrade is true the point area is hidden; otherwise it is shown with the user's
     * points, or 0 when there is no current user.
     */
    private fun setInfoByUserGrade(item: NPGPcShopInfo) {
        //유저 등급
        if (UserSessionManager.isMajorGrade) {
            //보이려고 했던 정보들이 보이지 않았다면 UI정리
            binding.vwAvailablePointView.visibility = View.GONE
        } else {
            binding.vwAvailablePointView.visibility = View.VISIBLE
            binding.tvAvailablePoint.text = itemView.context.getString(
                R.string.cpn_format_available_point,
                item.currentUser?.points ?: 0
            )
        }
        // Shows "-" when the shop has no current user.
        binding.tvUserId.text = item.currentUser?.userId ?: "-"
        binding.tvIDTitle.visibility = View.VISIBLE
    }

    fun onBind(item: NPGPcShopInfo, callback: ((NPGPcShopInfo) -> Unit)?) {
        binding.tvName.text = item.shopName
        binding.tvAddress.text = item.shopAddress
        binding.tvDistance.text = item.distanceText
        // Each badge is set to VISIBLE or GONE on every bind, so a reused row never keeps another
        // shop's badge.
        binding.ivPoint.visibility = if (item.allowGetoPoint) View.VISIBLE else View.GONE
        binding.ivTimeCoupon.visibility = if (item.allowTimeTicket) View.VISIBLE else View.GONE
        binding.ivGetoApp.visibility = if (item.allowNiceEpay) View.VISIBLE else View.GONE
        binding.ivKakao.visibility = if (item.allowKakaoPay) View.VISIBLE else View.GONE
        binding.ivNew.visibility = if (item.isNewShop) View.VISIBLE else View.GONE
        binding.ivEvent.visibility =
            if (item.eventCount > 0) View.VISIBLE else View.GONE
        binding.tvRecentVisit.text = item.currentUser?.getRecentVisitDateText() ?: "-"
        if (item.currentUser == null) {
            binding.tvRemainTime.text = "-"
        } else {
            // remainTime is split by 60, so 125 gives hour 2 and min 5. When hour is above 999,
            // which means remainTime is at least 60000, a separate string is shown instead of the
            // numbers.
            val hour = item.currentUser!!.remainTime / 60
            val min = item.currentUser!!.remainTime % 60
            val fomatRemainTime = if(hour > 999)
                binding.tvRemainTime.resources.getString(R.string.remain_time_zero_format)
            else
                binding.tvRemainTime.resources.getString(R.string.remain_time_format, hour, min)
            binding.tvRemainTime.text = fomatRemainTime
        }
        setInfoByUserGrade(item)
        // The listener is replaced on each bind, so a reused row reports the item it was bound to
        // last. A null callback makes taps do nothing.
        binding.root.setOnClickListener {
            callback?.invoke(item)
        }
    }

    companion object {
        /**
         * The constructor is private, so rows are only made through this method.
         */
        fun create(viewGroup: ViewGroup): NPGMyPCShopListItemHolder {
            val binding: HolderMyPcShopListItemBinding =
                HolderMyPcShopListItemBinding.inflate(
                    LayoutInflater.from(viewGroup.context),
                    viewGroup, false
                )
            return NPGMyPCShopListItemHolder(binding)
        }
    }
}
