/*
 * Binds one shop row: onBind fills the text, favorite state and badge icons, then adds the shop's
 * tags to the tag list and works out the row height into height. The tag list needs its width to
 * lay tags into lines. When the row has not been measured yet, the tags and height wait for a
 * pre-draw pass; otherwise they are handled at once with an explicit measure. The row and the
 * favorite button both carry the shop as their tag and share one click listener.
 */
package com.bririria.playgeto.main.pcshopsearch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import com.bririria.playgeto.R
import com.bririria.playgeto.databinding.ListitemPcbangSearchShopInfoBinding
import com.bririria.playgeto.network.response.NPGShopFindShopInfo
import com.bririria.playgeto.network.response.NPGShopTag

class NPGPCShopSearchShopViewHolder(private val binding: ListitemPcbangSearchShopInfoBinding, private val mIsSelection: Boolean, onClickListener: View.OnClickListener) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Row height in pixels, including extra tag lines. It is 0 until a bind has computed it, and
     * it stays at its old value while a deferred pre-draw pass has not yet run with a laid-out tag
     * list.
     */
    var height = 0

    init {
        binding.root.setOnClickListener(onClickListener)
        binding.llBtnFavorite.setOnClickListener(onClickListener)
    }

    private fun addTagItem(shopTags: List<NPGShopTag>?) {
        // The tag list is reset on every call so a recycled row does not keep tags from its
        // previous shop.
        binding.tagList.setView(R.layout.listitem_tag_layout)
        binding.tagList.listClear()

        // A null list shows the empty marker and returns before createTagList. An empty list shows
        // the marker and still runs createTagList with no tags.
        if (shopTags == null) {
            binding.emptyTag.visibility = View.VISIBLE
            return
        } else if (shopTags.isEmpty()) {
            binding.emptyTag.visibility = View.VISIBLE
        } else {
            binding.emptyTag.visibility = View.GONE
        }

        for (index in shopTags.indices) {
            binding.tagList.add(shopTags[index].tagName)
        }
        binding.tagList.createTagList()
    }

    fun onBind(item: NPGShopFindShopInfo, isShowDistance: Boolean) {
        binding.tvShopName.text = item.mShopName
        binding.tvShopAddress.text = item.mAddress
        binding.tvShopDistance.text = item.getDistance()
        binding.mBtnFavorite.isSelected = item.mIsUserShop
        // Both clickable views carry the shop itself, so the shared listener can get the item from
        // whichever view was tapped.
        binding.llBtnFavorite.tag = item
        binding.root.tag = item
        binding.ivPoint.visibility = if (item.isGtpnUse) View.VISIBLE else View.GONE
        binding.ivTimeCoupon.visibility = if (item.mIsTimeTicket) View.VISIBLE else View.GONE
        binding.ivGetoApp.visibility = if (item.isNicePayAble) View.VISIBLE else View.GONE
        binding.ivKakao.visibility = if (item.mIsKakaopay) View.VISIBLE else View.GONE
        binding.ivNew.visibility = if (item.isNewShop) View.VISIBLE else View.GONE
        binding.ivEvent.visibility = if (item.mEventCount > 0) View.VISIBLE else View.GONE


        // Without selection mode the name is never shown as selected, whatever the item's flag
        // says.
        if (mIsSelection) {
            binding.tvShopName.isSelected = item.mIsSelected
        } else {
            binding.tvShopName.isSelected = false
        }

        if (isShowDistance) {
            binding.tvShopDistance.visibility = View.VISIBLE
        } else {
            binding.tvShopDistance.visibility = View.GONE
        }

        if (binding.root.measuredWidth == 0) {
            // 아직 측정되지 않았으면 태그 목록의 너비가 정해진 뒤에 태그를 추가하고 높이를 계산한다.
            binding.root.viewTreeObserver.addOnPreDrawListener(
                    object : ViewTreeObserver.OnPreDrawListener {
                        override fun onPreDraw(): Boolean {
                            // Passes that run before the tag list has a width add nothing, and
                            // returning true lets each draw go ahead.
                            if (binding.tagList.width > 0) {
                                addTagItem(item.tags)

                                binding.tagList.viewTreeObserver.removeOnPreDrawListener(this)

                                // One bottom tag margin is added per tag line. For example, a 100
                                // px row with an 8 px margin and 2 lines gives 116.
                                height = binding.root.measuredHeight + (binding.root.resources.getDimension(R.dimen.tag_margin_bottom).toInt() * binding.tagList.currentLine)
                            }

                            return true
                        }
                    }
            )
        } else {
            addTagItem(item.tags)
            // UNSPECIFIED lets the row and tag list take their natural size instead of being
            // bounded by the parent.
            binding.root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            binding.tagList.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            height = binding.root.measuredHeight
            // Extra height is added only for two or more lines. For example, row 100, tag list 60,
            // bottom margin 8 and 2 lines give 152, while a single line keeps 100.
            if (binding.tagList.currentLine > 1) {
                val bottomMargin = binding.tagList.tagBottomMargin
                height += binding.tagList.measuredHeight - bottomMargin
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup, selection: Boolean, onClickListener: View.OnClickListener): NPGPCShopSearchShopViewHolder {
            val binding = ListitemPcbangSearchShopInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return NPGPCShopSearchShopViewHolder(binding, selection, onClickListener)
        }
    }
}
