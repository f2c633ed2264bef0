// Stand-in for the TNK offerwall SDK (com.tnkfactory, not served): not the real SDK.
// The offerwall screen: the user's ads from the ad source, one row each (the list header set
// with TnkAdLayoutConfig.setListHeader(1) adds the shopping-search row, which opens the
// first-commit TnkCpsSearchDialog). A tap on an ad joins it through the ad event handler; a
// joined ad leaves the list.
package com.tnkfactory.ad.rwd

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tnkfactory.ad.TnkAdAnalytics
import com.tnkfactory.ad.TnkAdConfig
import com.tnkfactory.ad.TnkContext
import com.tnkfactory.ad.TnkError
import com.tnkfactory.ad.basic.TnkCpsSearchDialog
import com.tnkfactory.ad.off.AdEventListener
import com.tnkfactory.ad.off.data.AdListVo
import com.tnkfactory.ad.rwd.data.layout.TnkLayoutType
import com.tnkfactory.ad.style.ITnkOffAdItem
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item

class TnkOfferwallActivity : FragmentActivity() {
    private val adapter = GroupieAdapter()
    private val tnkContext by lazy { TnkContext(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(RecyclerView(this).apply {
            id = android.R.id.list
            layoutManager = LinearLayoutManager(this@TnkOfferwallActivity)
            adapter = this@TnkOfferwallActivity.adapter
        })
        TnkCore.offRepository.dataChanged.observe(this) { if (it) showAds() }
        showAds()
        TnkAdAnalytics.logEvent("tnk_ev_offerwall_open", HashMap())
    }

    override fun onDestroy() {
        TnkAdAnalytics.logEvent("tnk_ev_offerwall_close", HashMap())
        super.onDestroy()
    }

    private fun showAds() {
        val rows = ArrayList<Item<*>>()
        if (TnkAdConfig.getLayoutConfig().header == 1) rows.add(SearchRow())
        TnkCore.offRepository.getAdList().forEach { vo ->
            val row = TnkAdConfig.getLayoutInfo(TnkLayoutType.AD_LIST_NORMAL).viewClass.java.newInstance() as ITnkOffAdItem
            row.onItemInit(tnkContext, vo)
            rows.add(AdRow(row))
        }
        adapter.update(rows)
    }

    private fun join(vo: AdListVo) {
        tnkContext.eventHandler.onItemSelected(vo, object : AdEventListener {
            override fun onComplete(adItem: AdListVo, reload: Boolean) {
                if (reload) showAds()
            }

            override fun onError(result: TnkError) {
                tnkContext.eventHandler.navi.showDialog(this@TnkOfferwallActivity, result.message) {}
            }
        })
    }

    private inner class SearchRow : Item<GroupieViewHolder>() {
        override fun getLayout(): Int = android.R.layout.simple_list_item_1

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            viewHolder.itemView.findViewById<TextView>(android.R.id.text1).text = "쇼핑 검색"
            viewHolder.itemView.setOnClickListener { TnkCpsSearchDialog(this@TnkOfferwallActivity).show() }
        }
    }

    private inner class AdRow(private val row: ITnkOffAdItem) : Item<GroupieViewHolder>() {
        override fun getLayout(): Int = row.getLayout()

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            row.bind(viewHolder, position)
            viewHolder.itemView.setOnClickListener { join(row.adItem) }
        }
    }
}
