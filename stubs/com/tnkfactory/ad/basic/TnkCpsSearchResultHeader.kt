// Stand-in for the TNK offerwall SDK (com.tnkfactory, not served): not the real SDK.
// The header of shopping-search results: the keyword and how many ads it found. Its filter
// options tell the callback which order the user chose.
package com.tnkfactory.ad.basic

import android.widget.TextView
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

class TnkCpsSearchResultHeader(private val onFilterSelected: (FilterOption) -> Unit) : Item<GroupieViewHolder>() {
    private var keyword: String = ""
    private var count: Int = 0

    fun setKeyword(keyword: String, count: Int) {
        this.keyword = keyword
        this.count = count
    }

    override fun getLayout(): Int = android.R.layout.simple_list_item_1

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.itemView.findViewById<TextView>(android.R.id.text1).text = "'$keyword' 검색결과 ${count}개"
    }

    enum class FilterOption {
        RECOMMEND,
        LOW_PRICE,
        HIGH_REWARD,
    }
}
