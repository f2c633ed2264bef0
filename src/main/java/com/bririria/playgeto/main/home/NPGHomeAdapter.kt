/*
 * Drives a single RecyclerView home feed from one ordered list of HomeAdapterItem rows, each
 * pairing a view-type constant with the data object its holder binds. The constructor seeds the
 * header, PC shop, user info and filter tab rows. The refresh and show methods find a row by type
 * with indexOfFirst, then either change its data object in place or remove it and insert a new
 * one, and report the change by position. Promotion rows are appended at the end, and getItemCount
 * can add one trailing loading row beyond the list. onCreateViewHolder maps each type to a holder,
 * and onBindViewHolder dispatches on the holder class, handing each holder its matching listener.
 */
package com.bririria.playgeto.main.home

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.bririria.playgeto.data.NPGPcShopInfo
import com.bririria.playgeto.main.home.holder.NPGMainCouponViewHolder
import com.bririria.playgeto.main.home.holder.NPGMainEmptyViewHolder
import com.bririria.playgeto.main.home.holder.NPGMainHomeAlertPayment
import com.bririria.playgeto.main.home.holder.NPGMainHomeEventBannerHolder
import com.bririria.playgeto.main.home.holder.NPGMainHomeHeaderHolder
import com.bririria.playgeto.main.home.holder.NPGMainHomeMyInfoHolder
import com.bririria.playgeto.main.home.holder.NPGMainHomeMyPCShopHolder
import com.bririria.playgeto.main.home.holder.NPGMainHomeNativeAdHolder
import com.bririria.playgeto.main.home.holder.NPGMainHomePopularSalesHolder
import com.bririria.playgeto.main.home.holder.NPGMainHomePromotionFilterHolder
import com.bririria.playgeto.main.home.holder.NPGMainLoadingHolder
import com.bririria.playgeto.main.home.holder.NPGMainNetworkErrorHolder
import com.bririria.playgeto.main.home.holder.NPGMainPromotionViewHolder
import com.bririria.playgeto.main.home.holder.NPGMainHomeHeaderItem
import com.bririria.playgeto.main.home.holder.NPGMainHomeMyPCShopItem
import com.bririria.playgeto.main.home.holder.NPGMainHomeMyInfoItem
import com.bririria.playgeto.main.home.holder.NPGMainHomeNativeAdItem
import com.bririria.playgeto.main.home.holder.PromotionFilterItem
import com.bririria.playgeto.network.response.NPGEventListRes
import com.bririria.playgeto.network.response.NPGPromotionListItem
import com.bririria.playgeto.network.response.PopularFoodRes

/**
 * promotionFilter becomes the starting filter value of the filter tab row, which addNativeAd later
 * reads to decide whether an ad row is shown.
 */
class NPGHomeAdapter(promotionFilter: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var commonClickListener: View.OnClickListener? = null
    var couponClickListener: View.OnClickListener? = null
    var popularSaleClickListener: View.OnClickListener? = null
    var promotionClickListener: View.OnClickListener? = null
    var refreshClickListener: View.OnClickListener? = null
    /**
     * Handed only to the native ad holder's bind, together with commonClickListener.
     */
    var adStateErrorListener: ((String, AdError?) -> Unit)? = null

    /**
     * Written only by setIsShowLastLoading and read only by getItemCount, so a change takes effect
     * the next time the RecyclerView asks for the count.
     */
    private var mHasMore = false
    /**
     * The banner, popular sales, alert payment and native ad methods each remove an existing row
     * of their type before inserting, so each of those types holds at most one row.
     */
    private val items: MutableList<HomeAdapterItem> = ArrayList()
    private val adUnitId: String = "YOUR_AD_UNIT_ID"

    companion object {

        /**
         * These constants serve both as RecyclerView view types and as the keys the methods search
         * items for. VIEW_TYPE_LAST_LOADING is never stored in items; getItemViewType returns it
         * only for the position one past the list.
         */
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_ALERT_PAYMENT = 1
        private const val VIEW_TYPE_MY_PC_SHOP = 2
        private const val VIEW_TYPE_MY_INFO = 3
        private const val VIEW_TYPE_POPULAR_SALES = 4
        private const val VIEW_TYPE_EVENT_BANNER = 5
        private const val VIEW_TYPE_COUPON_FILTER = 6
        private const val VIEW_TYPE_NATIVE_AD = 7
        private const val VIEW_TYPE_COUPON = 8
        private const val VIEW_TYPE_PROMOTION = 9
        private const val VIEW_TYPE_COUPON_PROMOTION_EMPTY = 10
        private const val VIEW_TYPE_NETWORK_ERROR = 11
        private const val VIEW_TYPE_LAST_LOADING = 12
    }

    /**
     * Seeded order is header 0, PC shop 1, my info 2, filter tab 3. Later rows are placed relative
     * to these rows.
     */
    init {
        items.add(HomeAdapterItem(VIEW_TYPE_HEADER, NPGMainHomeHeaderItem(false)))
        items.add(HomeAdapterItem(VIEW_TYPE_MY_PC_SHOP, NPGMainHomeMyPCShopItem(null, false, false, false, false, false)))
        items.add(HomeAdapterItem(VIEW_TYPE_MY_INFO, NPGMainHomeMyInfoItem(null, 0, 0)))
        items.add(HomeAdapterItem(VIEW_TYPE_COUPON_FILTER, PromotionFilterItem(promotionFilter)))
    }

    /**
     * Returns null for any position outside the list, including the -1 from a missed indexOfFirst,
     * so callers can pass a search result straight in and chain with ?. to skip work when the row
     * is absent. The cast to T is unchecked, so the caller must request the type that belongs to
     * the row's view type.
     */
    private fun <T> getItem(position: Int): T? {
        try {
            if (items.isNullOrEmpty() || position < 0 || items.size <= position) return null
            @Suppress("UNCHECKED_CAST")
            return (items[position]?.data ?: return null) as T
        } catch (ignore: Exception) {
            ignore.printStackTrace()
        }
        return null
    }

    /**
     * Any existing ad row is removed first. A new one is inserted only when the filter tab's value
     * is the empty string, so with any other filter this call leaves the feed without an ad.
     */
    fun addNativeAd() {
        val containIndex = items.indexOfFirst { it.type == VIEW_TYPE_NATIVE_AD }
        if (containIndex != -1) {
            items.removeAt(containIndex)
            notifyItemRemoved(containIndex)
        }

        // The search runs after the old ad row is removed, so filterIndex reflects the current
        // positions.
        val filterIndex = items.indexOfFirst { it.type == VIEW_TYPE_COUPON_FILTER }
        val filterItem = getItem<PromotionFilterItem>(filterIndex)
        // With no filter row, filterItem is null, the comparison is false and nothing is inserted.
        if (filterItem?.filter == "") {
            // 프로모션 emptyView 가 추가 되어있다면 delete
            val emptyIndex = items.indexOfFirst { it.type == VIEW_TYPE_COUPON_PROMOTION_EMPTY }
            if (emptyIndex != -1) {
                items.removeAt(emptyIndex)
                notifyItemRemoved(emptyIndex)
            }

            // add native after the first coupon/promotion, or after the filter tab
            val couponIndex = items.indexOfFirst { it.type == VIEW_TYPE_COUPON || it.type == VIEW_TYPE_PROMOTION }
            // Example: with items [header, shop, info, filter, coupon, coupon], couponIndex is 4
            // and the ad goes in at 5, directly after the first coupon. With no coupon or
            // promotion rows it goes in at filterIndex + 1 = 4.
            val pos = if (couponIndex != -1) couponIndex + 1 else
                if (filterIndex != -1) filterIndex + 1 else -1
            if (pos != -1) {
                items.add(pos, HomeAdapterItem(VIEW_TYPE_NATIVE_AD, NPGMainHomeNativeAdItem()))
                notifyItemInserted(pos)
            }
        }
    }

    /**
     * This method appends rows without posting a change notification of its own.
     */
    fun addPromotions(promotions: List<NPGPromotionListItem>, showError: Boolean = false) {
        if (promotions.isEmpty()) {
            // 비어있는데 에러일 때,
            if (showError) setPromotionEmptyView(true)
            // 에러도 아니고 비어있으면
            else {
                // 쿠폰 리스트가 없으므로 empty view 를 추가.
                val couponIndex = items.indexOfFirst { it.type == VIEW_TYPE_COUPON || it.type == VIEW_TYPE_PROMOTION }
                // The empty row is added only while no coupon or promotion row exists, so an empty
                // later page does not put an empty row under promotions already shown.
                if (couponIndex == -1) setPromotionEmptyView(false)
            }
        } else {
            // Appended after every existing row. Each item becomes a PROMOTION row when mIsEvent
            // is set and a COUPON row otherwise, which decides which holder and which click
            // listener it gets.
            items.addAll(promotions.map {
                HomeAdapterItem(if (it.mIsEvent) VIEW_TYPE_PROMOTION else VIEW_TYPE_COUPON, it)
            })
        }
    }

    /**
     * Keeps every row whose data is not a promotion, such as the fixed rows, banner, popular sales
     * and native ad, and drops the empty and network error rows. Like addPromotions, it posts no
     * change notification.
     */
    fun cleanPromotions() {
        val list = items.filter { (it.data !is NPGPromotionListItem) }.filter { it.type != VIEW_TYPE_COUPON_PROMOTION_EMPTY }.filter { it.type != VIEW_TYPE_NETWORK_ERROR }
        items.clear()
        items.addAll(list)
    }

    /**
     * This also drops the seeded rows. Afterwards, lookups that go through getItem find nothing
     * and those refresh methods return without a change.
     */
    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * Resets the remain-time description, refresh-fail and lack-time flags and notifies whenever
     * the PC shop row exists. hideBubbles resets buy-ticket in place of refresh-fail and notifies
     * only when one of its flags was set.
     */
    fun clearBubbles() {
        getItem<NPGMainHomeMyPCShopItem>(items.indexOfFirst { it.type == VIEW_TYPE_MY_PC_SHOP })?.apply {
            showRemainTimeDescBubble = false
            showRemainTimeRefreshFail = false
            showCautionLackTime = false
            notifyItemChanged(items.indexOfFirst { it.type == VIEW_TYPE_MY_PC_SHOP })
        }
    }

    override fun getItemCount(): Int {
        var size = items.size
        // Example: with 6 rows including 2 promotions and mHasMore true, the count is 7 and
        // position 6 becomes the loading row. Without any promotion row, no loading row is
        // counted.
        if (mHasMore && items.firstOrNull { it.data is NPGPromotionListItem } != null) size += 1
        return size
    }

    override fun getItemViewType(position: Int): Int {
        // Only the extra position counted by getItemCount can equal items.size.
        if (position == items.size) return VIEW_TYPE_LAST_LOADING
        return items[position].type
    }

    fun hideBubbles() {
        getItem<NPGMainHomeMyPCShopItem>(items.indexOfFirst { it.type == VIEW_TYPE_MY_PC_SHOP })?.apply {
            if (showBuyTicketBubble || showRemainTimeDescBubble || showCautionLackTime) {
                showBuyTicketBubble = false
                showRemainTimeDescBubble = false
                showCautionLackTime = false
                notifyItemChanged(items.indexOfFirst { it.type == VIEW_TYPE_MY_PC_SHOP })
            }
        }
    }

    /**
     * Dispatches on the holder's class, not on the view type. The loading and empty holders reach
     * the else branch and are not bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is NPGMainHomeHeaderHolder -> {
                val item = getItem<NPGMainHomeHeaderItem>(position)
                holder.bind(item, commonClickListener)
            }
            is NPGMainHomeAlertPayment -> {
                holder.bind(commonClickListener)
            }
            is NPGMainHomeMyPCShopHolder -> {
                val item = getItem<NPGMainHomeMyPCShopItem>(position)
                holder.bind(item, commonClickListener)
            }
            is NPGMainHomeMyInfoHolder -> {
                val item = getItem<NPGMainHomeMyInfoItem>(position)
                holder.bind(item, commonClickListener)
            }
            is NPGMainHomePopularSalesHolder -> {
                // The popular sales row stores the list itself as its data.
                val item = getItem<List<PopularFoodRes>>(position)
                holder.bind(item, popularSaleClickListener)
            }
            is NPGMainHomeEventBannerHolder -> {
                val item = getItem<NPGEventListRes>(position)
                holder.bind(item, commonClickListener)
            }
            is NPGMainHomePromotionFilterHolder -> {
                val item = getItem<PromotionFilterItem>(position)
                holder.bind(item, commonClickListener)
            }
            is NPGMainHomeNativeAdHolder -> {
                val item = getItem<NPGMainHomeNativeAdItem>(position)
                holder.bind(item, adStateErrorListener, commonClickListener)
            }
            is NPGMainCouponViewHolder -> {
                val item = getItem<NPGPromotionListItem>(position)
                holder.bind(item, couponClickListener)
            }
            is NPGMainPromotionViewHolder -> {
                val item = getItem<NPGPromotionListItem>(position)
                holder.bind(item, promotionClickListener)
            }
            is NPGMainNetworkErrorHolder -> {
                holder.bind(refreshClickListener)
            }
            else -> {
            }
        }
    }

    /**
     * An unknown view type throws, so every constant stored in items must have a branch here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_HEADER -> NPGMainHomeHeaderHolder.create(parent)
            VIEW_TYPE_ALERT_PAYMENT -> NPGMainHomeAlertPayment.create(parent)
            VIEW_TYPE_MY_PC_SHOP -> NPGMainHomeMyPCShopHolder.create(parent)
            VIEW_TYPE_MY_INFO -> NPGMainHomeMyInfoHolder.create(parent)
            VIEW_TYPE_POPULAR_SALES -> NPGMainHomePopularSalesHolder.create(parent)
            VIEW_TYPE_EVENT_BANNER -> NPGMainHomeEventBannerHolder.create(parent)
            VIEW_TYPE_COUPON_FILTER -> NPGMainHomePromotionFilterHolder.create(parent)
            VIEW_TYPE_NATIVE_AD -> NPGMainHomeNativeAdHolder.create(parent, adUnitId)
            VIEW_TYPE_COUPON -> NPGMainCouponViewHolder.create(parent)
            VIEW_TYPE_PROMOTION -> NPGMainPromotionViewHolder.create(parent)
            VIEW_TYPE_COUPON_PROMOTION_EMPTY -> NPGMainEmptyViewHolder.create(parent)
            VIEW_TYPE_NETWORK_ERROR -> NPGMainNetworkErrorHolder.create(parent)
            VIEW_TYPE_LAST_LOADING -> NPGMainLoadingHolder.create(parent)
            else -> throw IllegalStateException()
        }
    }

    /**
     * The data is a bare Any() because the empty and error holders are bound without an item. The
     * row is appended at the end of the list.
     */
    private fun setPromotionEmptyView(isError: Boolean) {
        items.add(HomeAdapterItem(if (isError) VIEW_TYPE_NETWORK_ERROR else VIEW_TYPE_COUPON_PROMOTION_EMPTY, Any()))
    }

    /**
     * Any existing alert row is removed before the optional insert, so repeated calls keep at most
     * one.
     */
    fun refreshAlertPayment(show: Boolean) {
        var alertPayment = items.indexOfFirst { it.type == VIEW_TYPE_ALERT_PAYMENT }
        if (alertPayment != -1) {
            items.removeAt(alertPayment)
            notifyItemRemoved(alertPayment)
        }
        if (show) {
            // inserted in front of the PC shop item
            alertPayment = items.indexOfFirst { it.type == VIEW_TYPE_MY_PC_SHOP }
            // Inserting at the PC shop's own index puts the alert above it. Example: with the shop
            // at 1, the alert takes 1 and the shop moves to 2.
            items.add(alertPayment, HomeAdapterItem(VIEW_TYPE_ALERT_PAYMENT, Any()))
            notifyItemInserted(alertPayment)
        }
    }

    /**
     * The new banner is inserted at the filter tab's index, so it sits directly above the tab. It
     * is skipped when event is null, its list is empty, or there is no filter row.
     */
    fun refreshBanner(event: NPGEventListRes?) {
        val prevBannerIndex = items.indexOfFirst { it.type == VIEW_TYPE_EVENT_BANNER }
        if (prevBannerIndex != -1) {
            items.removeAt(prevBannerIndex)
            notifyItemRemoved(prevBannerIndex)
        }

        if (event != null && !event.list.isNullOrEmpty()) {
            val filterIndex = items.indexOfFirst { it.type == VIEW_TYPE_COUPON_FILTER }
            if (filterIndex != -1) {
                val item = HomeAdapterItem(VIEW_TYPE_EVENT_BANNER, event)
                items.add(filterIndex, item)
                notifyItemInserted(filterIndex)
            }
        }
    }

    /**
     * The value changes in place and the tab is rebound. This does not add or remove the native
     * ad; addNativeAd reads the new value on its next call.
     */
    fun refreshFilterTab(filter: String) {
        val filterIndex = items.indexOfFirst { it.type == VIEW_TYPE_COUPON_FILTER }
        getItem<PromotionFilterItem>(filterIndex)?.apply {
            this.filter = filter
            notifyItemChanged(filterIndex)
        }
    }

    /**
     * highlightRemainTime defaults to false, so a call that leaves it out clears an earlier
     * highlight.
     */
    fun refreshMyPCShop(shopInfo: NPGPcShopInfo?, highlightRemainTime: Boolean = false) {
        val myPcShopIndex = items.indexOfFirst { it.type == VIEW_TYPE_MY_PC_SHOP }
        getItem<NPGMainHomeMyPCShopItem>(myPcShopIndex)?.apply {
            this.shopInfo = shopInfo
            this.highlightRemainTime = highlightRemainTime
            notifyItemChanged(myPcShopIndex)
        }
    }

    fun refreshNotification(showBullet: Boolean) {
        val headerIndex = items.indexOfFirst { it.type == VIEW_TYPE_HEADER }
        getItem<NPGMainHomeHeaderItem>(headerIndex)?.apply {
            this.showBullet = showBullet
            notifyItemChanged(headerIndex)
        }
    }

    fun refreshPopularSales(data: List<PopularFoodRes>?) {
        val prevPopularIndex = items.indexOfFirst { it.type == VIEW_TYPE_POPULAR_SALES }
        if (prevPopularIndex != -1) {
            items.removeAt(prevPopularIndex)
            notifyItemRemoved(prevPopularIndex)
        }

        // At least 3 entries are required; with fewer, the old row is only removed.
        if (data != null && data.isNotEmpty() && data.size >= 3) {
            // TODO: 위치 잡아준 값 초과할 수 있으므로 추후 개선 필요함.
            val pointIndex = items.indexOfFirst { it.type == VIEW_TYPE_MY_INFO } + 1
            val item = HomeAdapterItem(VIEW_TYPE_POPULAR_SALES, data)
            items.add(pointIndex, item)
            notifyItemInserted(pointIndex)
        }
    }

    fun refreshTNKPoint(point: Long) {
        val infoIndex = items.indexOfFirst { it.type == VIEW_TYPE_MY_INFO }
        getItem<NPGMainHomeMyInfoItem>(infoIndex)?.apply {
            this.tnkPoint = point
            notifyItemChanged(infoIndex)
        }
    }

    /**
     * The row's data is left unchanged; the info row is only rebound.
     */
    fun refreshUserGrade() {
        val index = items.indexOfFirst { it.type == VIEW_TYPE_MY_INFO }
        if (index != -1) notifyItemChanged(index)
    }

    fun refreshUserInfo(userName: String, point: Long) {
        val infoIndex = items.indexOfFirst { it.type == VIEW_TYPE_MY_INFO }
        getItem<NPGMainHomeMyInfoItem>(infoIndex)?.apply {
            this.userName = userName
            this.point = point
            notifyItemChanged(infoIndex)
        }
    }

    fun removeNativeAd() {
        val nativeAdIndex = items.indexOfFirst { it.type == VIEW_TYPE_NATIVE_AD }
        if (nativeAdIndex != -1) {
            items.removeAt(nativeAdIndex)
            notifyItemRemoved(nativeAdIndex)
        }
    }

    /**
     * Sets no notification; getItemCount reads the flag on its next call.
     */
    fun setIsShowLastLoading(hasMore: Boolean) {
        this.mHasMore = hasMore
    }

    /**
     * Uses let where the sibling methods use apply, with the same effect: set the flag and rebind
     * the PC shop row.
     */
    fun showBubbleCautionLackTime() {
        val myPcShopIndex = items.indexOfFirst { it.type == VIEW_TYPE_MY_PC_SHOP }
        getItem<NPGMainHomeMyPCShopItem>(myPcShopIndex)?.let {
            it.showCautionLackTime = true
            notifyItemChanged(myPcShopIndex)
        }
    }

    fun showBubbleRemainTimeDesc() {
        val myPcShopIndex = items.indexOfFirst { it.type == VIEW_TYPE_MY_PC_SHOP }
        getItem<NPGMainHomeMyPCShopItem>(myPcShopIndex)?.apply {
            showRemainTimeDescBubble = true
            notifyItemChanged(myPcShopIndex)
        }
    }

    /**
     * Sets the refresh-fail flag either way, so one method both shows and hides it.
     */
    fun showHideBubbleRefreshRemainTimeFail(isShow: Boolean) {
        val myPcShopIndex = items.indexOfFirst { it.type == VIEW_TYPE_MY_PC_SHOP }
        getItem<NPGMainHomeMyPCShopItem>(myPcShopIndex)?.apply {
            showRemainTimeRefreshFail = isShow
            notifyItemChanged(myPcShopIndex)
        }
    }

    /**
     * Every promotion row with this number gets its status changed. Afterwards the whole list is
     * rebound, since a row may have been removed without its position being tracked.
     */
    fun updatePromotion(promotionNo: Long, statusCode: Int) {
        items.filter { it.data is NPGPromotionListItem }.filter { (it.data as NPGPromotionListItem).mPromotionNo == promotionNo }.map {
            val data = it.data as NPGPromotionListItem
            // 3003 and 3006 give the same status, and 3003 also sets mRemainCount to 0. Every
            // other code gives the other status.
            when (statusCode) {
                // status 업데이트
                3003 -> {
                    data.mPromotionStatus = "PIS300"
                    data.mRemainCount = 0
                }
                3006 -> {
                    data.mPromotionStatus = "PIS300"
                }
                else -> {
                    data.mPromotionStatus = "PIS500"
                }
            }
            // The map returns the row itself, so the chain that follows can remove it. When
            // statusCode is 3006, only the first matching row is removed. Example: with two rows
            // matching under 3006, both get the new status but only one leaves the list.
            it
        }.filter { statusCode == 3006 }
                .firstOrNull()?.run { items.remove(this) }
        notifyDataSetChanged()
    }
}
