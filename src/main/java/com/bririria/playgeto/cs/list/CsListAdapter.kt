/*
 * Binds support inquiries to item_support rows in a ListView, showing the title, the registration
 * date and an answered or unanswered label, each label in its own color. Rows are recycled through
 * a holder kept in each view's tag. The adapter holds the caller's list by reference, so whoever
 * changes that list must call notifyDataSetChanged.
 */
package com.bririria.playgeto.cs.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import app.support.AppUtils
import com.bririria.playgeto.R
import com.bririria.playgeto.network.response.NPGCsItem

class CsListAdapter(private val items: ArrayList<NPGCsItem>) : BaseAdapter() {
    private class SupportViewHolder(val rootView: View) {
        val titleView       : TextView = rootView.findViewById(R.id.tv_CS_Title)
        val dateView        : TextView = rootView.findViewById(R.id.tv_questionDate)
        val statusView      : TextView = rootView.findViewById(R.id.tv_answerBtn)
    }
    
    /**
     * The row id is the inquiry's mCSSeq; ListView passes it to item clicks, and the list screen
     * forwards it as the detail screen's id.
     */
    override fun getItemId(i: Int) = items[i].mCSSeq.toLong()
    override fun getCount() = items.size
    override fun getItem(i: Int) = items[i]

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A recycled view is reused only when it already carries a holder tag; otherwise a new row
        // is inflated and its holder is stored as the tag.
        val holder: SupportViewHolder = if (convertView?.tag == null) {
            val resource = R.layout.item_support
            LayoutInflater.from(parent?.context).inflate(resource, parent, false).let { 
                SupportViewHolder(it).also { cvh -> it.tag = cvh }
            }
        } else {
            convertView.tag as SupportViewHolder
        }
        
        val item = getItem(position)
        val regDate: String = AppUtils.formatDate(item?.getRegDate() ?: 0L, "yyyy.MM.dd")

        holder.titleView.text = item?.mCSTitle
        holder.dateView.text  = regDate
        holder.statusView.setText(if (item?.mIsAnswered == true) R.string.qna_list_status_completion else R.string.qna_list_status_non_completion)
        holder.statusView.setTextColor(if (item?.mIsAnswered == true) -11823664 else -6710887)
        return holder.rootView
    }
}
