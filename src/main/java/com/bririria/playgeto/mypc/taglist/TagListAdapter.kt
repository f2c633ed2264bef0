/*
 * Shows a read-only list of tags. Each row is created and filled by MyPcTagListViewHolder, and the
 * list passed in is what the adapter displays.
 */
package com.bririria.playgeto.mypc.taglist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bririria.playgeto.databinding.MyPcTagTextviewBinding
import com.bririria.playgeto.network.response.Tag

class TagListAdapter(private val tagItems: List<Tag>) : RecyclerView.Adapter<MyPcTagListViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyPcTagListViewHolder =
        MyPcTagListViewHolder(MyPcTagTextviewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = tagItems.size

    override fun onBindViewHolder(holder: MyPcTagListViewHolder, position: Int) {
        // The holder writes the tag name and its capped count.
        holder.onBind(tagItems[position])
    }
}
