/*
 * Lists a group's coupons under a header image row, with an optional loading row at the end. Row 0
 * is always the header, and rows 1 to size map to itemList[position - 1]. When mHasMore is set,
 * row size + 1 is the progress row. For example, 3 items with more to load give 5 rows: header,
 * three coupons and a loader. addAll appends pages, and every change redraws the whole list.
 */
package com.bririria.playgeto.main.inventory.group

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bririria.playgeto.R
import com.bririria.playgeto.network.response.NPGInvenGroupCouponItem
import app.support.AppUtils

/**
 * Coupon row taps go to mOnInventoryListener.onMoveDetail.
 */
class NPGGroupInventoryListAdapter(
    private val context: Context,
    private val mOnInventoryListener : GroupMoveListener
)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only addAll, clear and removeItem change this list.
     */
    private val itemList : MutableList<NPGInvenGroupCouponItem> = ArrayList()
    private var mGroupImageUrl : String? = null
    private var mHasMore : Boolean = false

    @SuppressLint("NotifyDataSetChanged")
    fun addAll(items: List<NPGInvenGroupCouponItem>, hasMore: Boolean, groupImageUrl: String?) {
        // Items are appended, but the header URL and hasMore are replaced, so the values from the
        // latest call apply.
        mGroupImageUrl = groupImageUrl
        mHasMore = hasMore
        itemList.addAll(items)
        this.notifyDataSetChanged()
    }

    /**
     * Notifies the change at once and leaves mGroupImageUrl and mHasMore untouched.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun clear() {
        itemList.clear()
        this.notifyDataSetChanged()
    }

    /**
     * The header row is always counted, so an empty list still shows the header, plus the loader
     * if more is expected.
     */
    override fun getItemCount(): Int {
        return when(mHasMore) {
            true -> itemList.size + 2
            false -> itemList.size + 1
        }
    }

    /**
     * The progress check comes first. When mHasMore is false no position reaches size + 1, so only
     * header and item types are returned.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            mHasMore && itemList.size + 1 == position -> VIEW_PROG // 위치는 0부터 시작, 더 불러올 항목이 있으면 마지막에 로딩 항목을 하나 더 둠
            position == 0 -> VIEW_IMAGE
            else -> VIEW_ITEM
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is ContentViewHolder -> {
                // Subtracting 1 skips the header row at position 0.
                val item = itemList[position - 1]
                // The default thumbnail is set first because a recycled holder may still show an
                // earlier coupon's image. With an empty URL the default stays.
                holder.img_coupon.setImageResource(R.drawable.icon_default_thumb)
                if(!TextUtils.isEmpty(item.mThumbnailImageUrl)) {
                    Glide.with(holder.img_coupon).load(item.mThumbnailImageUrl).placeholder(R.drawable.icon_default_thumb).error(R.drawable.icon_default_thumb).into(holder.img_coupon)
                }
                holder.txt_title.text = item.mTitle
                holder.txt_desc.text = item.mCompanyName

                // The click captures the item bound now. A null promotion type is sent as an empty
                // string.
                holder.itemView.setOnClickListener {
                    mOnInventoryListener.onMoveDetail(item.mCouponInvenNo.toLong(), item.mPromotionType ?: "")
                }

                // Both branches set every color, alpha and visibility because holders are reused.
                // Expired rows are drawn at about half alpha, with the badge hidden.
                if (item.mIsExpired) {
                    holder.img_coupon.imageAlpha = 0x4c
                    holder.txt_title.setTextColor(0x80333333.toInt())
                    holder.txt_desc.setTextColor(0x80999999.toInt())
                    holder.txt_period.setTextColor(0x80333333.toInt())
                    holder.txt_period.setText(R.string.inventory_coupon_status_expired)
                    holder.txt_d_day.visibility = View.INVISIBLE
                }
                else
                {
                    holder.img_coupon.imageAlpha = 0xff
                    holder.txt_title.setTextColor(0xff333333.toInt())
                    holder.txt_desc.setTextColor(0xff999999.toInt())
                    holder.txt_period.setTextColor(0xff4b95d0.toInt())
                    holder.txt_period.text = AppUtils.formatDate(item.couponEndDate, "~yyyy.MM.dd")

                    // Long division truncates toward zero before the value reaches ceil, so 36
                    // hours left gives 1 and 20 hours gives 0. An end date already 36 hours past
                    // gives -1, which still falls into the branch below.
                    val dDay = Math.ceil(((item.couponEndDate - System.currentTimeMillis()) / 1000 / 86400).toDouble()).toInt()
                    // Only items due within 7 days show the red badge, and a count of 0 shows the
                    // "today" text.
                    if (dDay <= 7) {
                        if( dDay == 0 )
                        {
                            holder.txt_d_day.text = context.getString(R.string.inventory_coupon_dday_today)
                        }
                        else
                        {
                            holder.txt_d_day.text = context.getString(R.string.inventory_coupon_dday, dDay)
                        }
                        holder.txt_d_day.setBackgroundResource(R.drawable.shape_inventoty_dday_red)
                        holder.txt_d_day.visibility = View.VISIBLE
                    } else {
                        holder.txt_d_day.visibility = View.INVISIBLE
                    }
                }
            }
            is GroupImageViewHolder -> {
                // With an empty URL no load is started, and the header ImageView keeps whatever it
                // already shows.
                if(!TextUtils.isEmpty(mGroupImageUrl)) {
                    Glide.with(holder.mImageView).load(mGroupImageUrl).placeholder(R.drawable.group_banner_default_icon).error(R.drawable.group_banner_default_icon).into(holder.mImageView)
                }
            }
        }
    }

    /**
     * Any type other than VIEW_ITEM or VIEW_IMAGE inflates the loading row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            VIEW_ITEM -> ContentViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_coupon_normal_item, parent, false))
            VIEW_IMAGE -> GroupImageViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.adapter_gift_detail_image_item, parent, false))
            else -> ProgressViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_load, parent, false))
        }
    }

    class ContentViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val img_coupon : ImageView = view.findViewById(R.id.img_coupon)
        val txt_title : TextView = view.findViewById(R.id.txt_title)
        val txt_desc : TextView = view.findViewById(R.id.txt_desc)
        val txt_period : TextView = view.findViewById(R.id.txt_period)
        val txt_d_day : TextView = view.findViewById(R.id.txt_d_day)
    }

    class GroupImageViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val mImageView : ImageView = view.findViewById(R.id.mGroupImageView)
    }

    /**
     * The loading row has no fields, and onBindViewHolder ignores it.
     */
    class ProgressViewHolder(view: View): RecyclerView.ViewHolder(view)

    @SuppressLint("NotifyDataSetChanged")
    fun removeItem(invenNo: Int) {
        /**
         * Only the first coupon with the given inventory number is removed, and both numbers are
         * widened to Long before they are compared. The list is redrawn even when nothing matched.
         */
        try {
            for (i in itemList.indices) {
                if (itemList[i].mCouponInvenNo.toLong() == invenNo.toLong()) {
                    itemList.removeAt(i)
                    break
                }
            }
            notifyDataSetChanged()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Values returned by getItemViewType and read by onCreateViewHolder.
         */
        const val VIEW_PROG = 1
        const val VIEW_ITEM = 2
        const val VIEW_IMAGE = 3
    }
}
