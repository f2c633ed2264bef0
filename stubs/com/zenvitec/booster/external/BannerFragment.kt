// Stand-in for the booster SDK's missing part (com.zenvitec.booster, not served): the banner
// carousel (BannerViewModel's banners in a snapping horizontal list of BannerListAdapter cards).
package com.zenvitec.booster.external

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.booster.internal.feature.banner.presentation.BannerListAdapter
import com.zenvitec.booster.internal.feature.banner.presentation.BannerViewModel
import com.zenvitec.booster.internal.library.imageloader.GlideImageLoader

class BannerFragment : Fragment() {
    private var listener: BannerFragmentListener? = null
    private lateinit var viewModel: BannerViewModel
    private lateinit var adapter: BannerListAdapter
    private lateinit var errorText: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        adapter = BannerListAdapter(GlideImageLoader())
        val recyclerView = RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = this@BannerFragment.adapter
        }
        PagerSnapHelper().attachToRecyclerView(recyclerView)
        errorText = TextView(requireContext()).apply { visibility = View.GONE }
        return FrameLayout(requireContext()).apply {
            addView(recyclerView)
            addView(errorText)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val factory = BuzzBooster.userComponent?.bannerViewModelFactory ?: return
        viewModel = ViewModelProvider(this, factory)[BannerViewModel::class.java]
        viewModel.listener = listener
        listener?.onLoading()
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is BannerViewModel.BannerViewState.Loaded -> {
                    adapter.list = state.banners
                    adapter.notifyDataSetChanged()
                    errorText.visibility = View.GONE
                    viewModel.listener?.onSuccess()
                }
                is BannerViewModel.BannerViewState.Error -> {
                    errorText.setText(state.messageResId)
                    errorText.visibility = View.VISIBLE
                    viewModel.listener?.onError()
                }
                else -> viewModel.listener?.onLoading()
            }
        }
    }

    fun reload() {
        if (::viewModel.isInitialized) viewModel.loadBanners()
    }

    companion object {
        fun newInstance(listener: BannerFragmentListener): BannerFragment = BannerFragment().apply {
            this.listener = listener
        }
    }
}
