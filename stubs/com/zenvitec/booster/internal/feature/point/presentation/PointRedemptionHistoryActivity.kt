// Stand-in for the booster SDK's missing part (com.zenvitec.booster, not served): the points'
// redemption history (PointRedemptionHistoryViewModel's pages, the next one loaded near the end).
package com.zenvitec.booster.internal.feature.point.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.booster.external.BuzzBooster

class PointRedemptionHistoryActivity : AppCompatActivity() {
    private var items: List<PointRedemptionHistoryViewModel.PointRedemptionHistoryItemViewState> = listOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val factory = BuzzBooster.userComponent?.pointRedemptionHistoryViewModelFactory ?: return finish()
        val viewModel = ViewModelProvider(this, factory)[PointRedemptionHistoryViewModel::class.java]
        val layoutManager = LinearLayoutManager(this)
        val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(TextView(parent.context)) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val item = items[position]
                (holder.itemView as TextView).text = "%s  %s  %,d %s".format(
                    item.pointRedemptionHistory.redeemedAt, item.pointRedemptionHistory.title,
                    item.pointRedemptionHistory.amount, item.pointUnit
                )
            }

            override fun getItemCount() = items.size
        }
        val list = RecyclerView(this).apply {
            this.layoutManager = layoutManager
            this.adapter = adapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    viewModel.handleLastVisibleItem(layoutManager.findLastVisibleItemPosition())
                }
            })
        }
        setContentView(list)
        viewModel.viewState.observe(this) { state ->
            if (state is PointRedemptionHistoryViewModel.ViewState.Loaded) {
                items = state.items.toList()
                adapter.notifyDataSetChanged()
            }
        }
    }

    companion object {
        fun startActivity(context: Context) {
            context.startActivity(Intent(context, PointRedemptionHistoryActivity::class.java))
        }
    }
}
