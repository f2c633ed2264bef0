// Stand-in for the TNK offerwall SDK (com.tnkfactory, not served): not the real SDK.
// One ad row of an ad list (a Groupie item); newInstance makes a row of a given class for an ad.
package com.tnkfactory.ad.style

import android.view.View
import com.tnkfactory.ad.TnkContext
import com.tnkfactory.ad.off.data.AdListVo
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import kotlin.reflect.KClass

abstract class ITnkOffAdItem : Item<GroupieViewHolder>() {
    lateinit var tnkContext: TnkContext
    lateinit var adItem: AdListVo

    /** The row's place among the listed ads. */
    var itemPosition: Int = 0
        private set

    fun onItemInit(tnkContext: TnkContext, adItem: AdListVo) {
        this.tnkContext = tnkContext
        this.adItem = adItem
    }

    fun setPosition(position: Int) {
        itemPosition = position
    }

    override fun createViewHolder(itemView: View): GroupieViewHolder = GroupieViewHolder(itemView)

    companion object {
        /** The class needs a public constructor without arguments. */
        fun newInstance(tnkContext: TnkContext, viewClass: KClass<out ITnkOffAdItem>, adItem: AdListVo): ITnkOffAdItem =
            viewClass.java.getDeclaredConstructor().newInstance().also {
                it.tnkContext = tnkContext
                it.adItem = adItem
            }
    }
}
