/*
 * Shows a vertical stack of lucky box feed rows, each a title above a horizontally snapping list,
 * built from a feed config and feed list passed in the fragment arguments. onCreateView reads
 * those arguments and gets the view model through its factory. onViewCreated collects the view
 * model's row list while the view is STARTED and passes each emission to updateFeeds, which
 * inflates any missing rows and binds their items. When a row's list stops scrolling with its last
 * item fully visible, tryAutoLoading is asked for that row's index.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.luckybox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RestrictTo
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.buzzad.benefit.base.internal.luckybox.domain.model.HorizontalFeed
import com.zenvitec.buzzad.benefit.feed.benefithub.list.HorizontalListItemDecoration
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedLuckyBoxHorizontalFeedFragmentBinding
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedLuckyBoxHorizontalFeedItemBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LuckyBoxHorizontalFeedFragment: Fragment() {
    companion object {
        const val EXTRA_LUCKY_BOX_FEED_CONFIG =
            "com.zenvitec.buzzad.benefit.feed.benefithub.luckybox.EXTRA_LUCKY_BOX_FEED_CONFIG"
        const val EXTRA_HORIZONTAL_FEEDS =
            "com.zenvitec.buzzad.benefit.feed.benefithub.luckybox.EXTRA_HORIZONTAL_FEEDS"

        /**
         * The feed list is copied into an ArrayList because putParcelableArrayList accepts only
         * that type.
         */
        @RestrictTo(RestrictTo.Scope.LIBRARY)
        fun getInstance(
            luckyBoxFeedConfig: FeedConfig,
            horizontalFeeds: List<HorizontalFeed>
        ): LuckyBoxHorizontalFeedFragment {
            return LuckyBoxHorizontalFeedFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(EXTRA_LUCKY_BOX_FEED_CONFIG, luckyBoxFeedConfig)
                    putParcelableArrayList(EXTRA_HORIZONTAL_FEEDS, ArrayList(horizontalFeeds))
                }
            }
        }
    }

    /**
     * Set in onCreateView and nulled in onDestroyView, so getBinding throws outside that window.
     */
    private var binding: ZenvitecFeedLuckyBoxHorizontalFeedFragmentBinding? = null
    lateinit var viewModel: LuckyBoxHorizontalFeedFragmentViewModel
    /**
     * Entry i is the row for index i of the view model's list, in the same order as the rows added
     * to the root view.
     */
    val itemBindings = mutableListOf<ZenvitecFeedLuckyBoxHorizontalFeedItemBinding>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ZenvitecFeedLuckyBoxHorizontalFeedFragmentBinding.inflate(inflater, container, false)

        // If the config argument is missing, this cast to a non-null type throws.
        val luckyBoxFeedConfig = arguments?.getSerializable(EXTRA_LUCKY_BOX_FEED_CONFIG) as FeedConfig
        // A missing list becomes empty, so the view model starts with no rows.
        val horizontalFeeds = arguments?.getParcelableArrayList<HorizontalFeed>(
            EXTRA_HORIZONTAL_FEEDS
        ) ?: listOf()

        val viewModelFactory = LuckyBoxHorizontalFeedFragmentViewModelFactory(
            requireActivity().application,
            Dispatchers.Main,
            Dispatchers.IO,
            Dispatchers.Default,
            luckyBoxFeedConfig,
            horizontalFeeds
        )
        // The factory is used only when the view model for this fragment does not exist yet.
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[LuckyBoxHorizontalFeedFragmentViewModel::class.java]

        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // Emptying the list lets the next view rebuild every row from index 0, since updateFeeds
        // compares against its size.
        itemBindings.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.luckyBoxHorizontalFeedItemList.collect {
                    withContext(Dispatchers.Main) {
                        updateFeeds(it)
                    }
                }
            }
        }
        // Called after the collector is launched.
        viewModel.onViewCreated()
    }

    fun updateFeeds(horizontalFeedItemList: List<LuckyBoxHorizontalFeedFragmentViewModel.Item>)
    {
        // With 2 existing rows and 3 items, only index 2 is added and bound here. With 3 rows and
        // 2 items, indices 0 and 1 are rebound and row 2 is left as it was.
        if (itemBindings.size < horizontalFeedItemList.size) {
            for (i in itemBindings.size until horizontalFeedItemList.size) {
                addFeedView(i, horizontalFeedItemList[i])
                bindFeed(i, horizontalFeedItemList[i])
            }
        } else {
            horizontalFeedItemList.forEachIndexed { index, item ->
                bindFeed(index, item)
            }
        }
    }

    private fun getBinding(): ZenvitecFeedLuckyBoxHorizontalFeedFragmentBinding {
        return binding!!
    }

    /**
     * Each call appends to itemBindings, and updateFeeds passes an index equal to its current
     * size. This keeps index and position aligned, and bindFeed can then read itemBindings[index].
     */
    private fun addFeedView(index: Int, horizontalFeedItem: LuckyBoxHorizontalFeedFragmentViewModel.Item)
    {
        val itemUi =
            ZenvitecFeedLuckyBoxHorizontalFeedItemBinding.inflate(layoutInflater, getBinding().root, false).apply {
                titleTextView.text = horizontalFeedItem.title

                horizontalRecyclerView.itemAnimator = null
                horizontalRecyclerView.setHasFixedSize(true)
                // Spacing value is passed as given.
                horizontalRecyclerView.addItemDecoration(HorizontalListItemDecoration(16))
                // LinearSnapHelper.attachToRecyclerView throws if a fling listener is already set,
                // so any existing one is cleared first.
                horizontalRecyclerView.onFlingListener = null
                LinearSnapHelper().apply {
                    attachToRecyclerView(horizontalRecyclerView)
                }
                horizontalRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            // Assumes the row layout gives this list a LinearLayoutManager.
                            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                            val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()

                            // Load more once the last item is fully visible and no load is running
                            val lastItemPosition = (viewModel.luckyBoxHorizontalFeedItemList.value.getOrNull(index)?.itemList?.size ?: 0) - 1
                            // Example: a row with 5 items gives lastItemPosition 4, so loading
                            // starts only when position 4 is fully visible and that row is not
                            // already loading.
                            if (lastItemPosition == lastVisibleItemPosition && viewModel.luckyBoxHorizontalFeedItemList.value.getOrNull(index)?.isLoading != true) {
                                lifecycleScope.launch {
                                    // The loading view stays visible while tryAutoLoading runs in
                                    // this coroutine and is hidden once it returns. The row's own
                                    // binding is used, as itemBindings is cleared with the view.
                                    this@apply.loadingView.setVisibility(View.VISIBLE)
                                    viewModel.tryAutoLoading(index)
                                    this@apply.loadingView.setVisibility(View.GONE)
                                }
                            }
                        }
                    }
                })
                // bindFeed later casts this adapter back to send it new items.
                horizontalRecyclerView.adapter = LuckyBoxHorizontalFeedListAdapter(viewModel, horizontalFeedItem.title)
            }
        itemBindings.add(itemUi)
        getBinding().root.addView(itemUi.root)
    }

    private fun bindFeed(index: Int, horizontalFeedItem: LuckyBoxHorizontalFeedFragmentViewModel.Item)
    {
        // An empty row hides its title and list but still receives the empty list below.
        if (horizontalFeedItem.itemList.isEmpty()) {
            itemBindings[index].titleTextView.visibility = View.GONE
            itemBindings[index].horizontalRecyclerView.visibility = View.GONE
        } else {
            itemBindings[index].titleTextView.visibility = View.VISIBLE
            itemBindings[index].horizontalRecyclerView.visibility = View.VISIBLE
        }
        (itemBindings[index].horizontalRecyclerView.adapter as LuckyBoxHorizontalFeedListAdapter).submitList(horizontalFeedItem.itemList.toList())
    }
}
