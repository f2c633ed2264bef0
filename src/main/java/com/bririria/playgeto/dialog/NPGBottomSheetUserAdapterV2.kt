/*
 * Supplies rows for an account picker. Each entry of the given list becomes an account row showing
 * shop name and user id. When mIsUserAdd is true, an extra "add account" row follows them. Every
 * account row shares one click listener, and the row's tag holds its account so that listener can
 * tell which one was tapped.
 */
package com.bririria.playgeto.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.bririria.playgeto.R
import com.bririria.playgeto.coupon.PcBangAccountInfo

class NPGBottomSheetUserAdapterV2(private val mArrAccount: List<PcBangAccountInfo>, private val mItemClickListener: View.OnClickListener) : RecyclerView.Adapter<ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_ACCOUNT = 1
        private const val VIEW_TYPE_ACCOUNT_ADD = 2
    }

    private val mIsChecked = true
    private var mAccountAddClickListener : View.OnClickListener? = null
    private var mIsUserAdd : Boolean = false

    /**
     * Example: three accounts with the add row make itemCount 4, so position 3 is the add row and
     * positions 0 to 2 are accounts. Without the add row, every position is an account.
     */
    override fun getItemViewType(position: Int): Int {
        // The "add account" row is always the last one
        val viewType = if(itemCount - 1 == position && mIsUserAdd) VIEW_TYPE_ACCOUNT_ADD else VIEW_TYPE_ACCOUNT
        return viewType
    }

    /**
     * Takes isChecked but does not use it.
     */
    class UserInfoViewHolder (itemView: View, isChecked: Boolean) : RecyclerView.ViewHolder(itemView) {
        private val mShopName = itemView.findViewById<TextView>(R.id.tv_shop_name)
        private val mUserId = itemView.findViewById<TextView>(R.id.tv_user_id)

        fun onBind(position: Int, item: PcBangAccountInfo){
            // The shared click listener gets the clicked view and reads the account from this tag.
            itemView.tag = item

            mShopName.text = item.mShopName
            mUserId.text = item.mUserId
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewHolder : ViewHolder
        if(VIEW_TYPE_ACCOUNT == viewType){
            val userView = LayoutInflater.from(parent.context).inflate(R.layout.item_account, parent, false)
            // One listener serves all account rows. It is attached once at creation, and the tag
            // set in onBind tells the rows apart.
            userView.setOnClickListener(mItemClickListener)
            viewHolder = UserInfoViewHolder(userView, mIsChecked)
        }else{
            val addView = LayoutInflater.from(parent.context).inflate(R.layout.item_account_add, parent, false)
            // The add row gets a click listener only if one is set at the time the view is
            // created.
            mAccountAddClickListener?.let { addView.setOnClickListener(it) }
            // The add row binds no data, so a bare holder is enough.
            viewHolder = object : RecyclerView.ViewHolder(addView){

            }
        }
        return viewHolder
    }

    override fun getItemCount(): Int {
        val userCnt = mArrAccount.size
        val totalCnt = if(mIsUserAdd){ userCnt + 1 } else{ userCnt }
        return totalCnt
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only account rows are bound. Because the add row is always last, an account row's
        // position is also its index in mArrAccount.
        if(VIEW_TYPE_ACCOUNT == getItemViewType(position)) {
            (holder as UserInfoViewHolder).onBind(position, mArrAccount.get(position))
        }
    }
}
