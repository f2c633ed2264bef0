/*
 * Turns a list of InAppMessage items into image pages for a RecyclerView and delegates image
 * loading to the onBind lambda supplied by the caller. Each view holder keeps the bound message's
 * campaign id, deep link and destination. It reports them to a click listener that is held through
 * a weak reference.
 */
package com.zenvitec.booster.internal.feature.inappmessage.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.booster.databinding.BstInAppMessageItemBinding
import com.zenvitec.booster.internal.feature.inappmessage.domain.InAppMessage
import java.lang.ref.WeakReference

class InAppMessageListAdapter(
    private val onBind: (ImageView, String) -> Unit,
) : ListAdapter<InAppMessage, InAppMessageListAdapter.InAppMessageViewHolder>(diffUtil) {
    /**
     * Starts empty, so clicks are ignored until setInAppMessageClickListener is called; once the
     * weakly held listener is collected, clicks are dropped again.
     */
    private var clickListenerRef = WeakReference<InAppMessageClickListener>(null)

    override fun onBindViewHolder(
        holder: InAppMessageViewHolder,
        position: Int,
    ) {
        val inAppMessage = getItem(position)
        holder.bind(inAppMessage)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): InAppMessageViewHolder {
        val binding = BstInAppMessageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return InAppMessageViewHolder(binding)
    }

    fun setInAppMessageClickListener(inAppMessageClickListener: InAppMessageClickListener) {
        clickListenerRef = WeakReference(inAppMessageClickListener)
    }

    inner class InAppMessageViewHolder(private val binding: BstInAppMessageItemBinding) : RecyclerView.ViewHolder(binding.root) {
        private var campaignId: String? = null
        private var deepLink: String? = null
        private var destination: String? = null

        /**
         * The handler is installed once per holder and reads the fields when clicked, so a
         * recycled holder reports whichever message was bound last; unset values are sent as empty
         * strings.
         */
        init {
            binding.root.setOnClickListener {
                clickListenerRef.get()?.onClick(campaignId ?: "", deepLink ?: "", destination ?: "")
            }
        }

        fun bind(inAppMessage: InAppMessage) {
            campaignId = inAppMessage.campaignId
            deepLink = inAppMessage.deepLink
            destination = inAppMessage.destination

            onBind(binding.imageView, inAppMessage.imageUrl)
        }
    }

    companion object {
        /**
         * Items count as the same message when their campaignId matches and as unchanged when
         * equals holds, which lets submitList tell moved rows from changed ones.
         */
        private val diffUtil =
            object : DiffUtil.ItemCallback<InAppMessage>() {
                override fun areItemsTheSame(
                    oldItem: InAppMessage,
                    newItem: InAppMessage,
                ): Boolean {
                    return oldItem.campaignId == newItem.campaignId
                }

                override fun areContentsTheSame(
                    oldItem: InAppMessage,
                    newItem: InAppMessage,
                ): Boolean {
                    return oldItem == newItem
                }
            }
    }
}
