package com.zenvitec.buzzad.benefit.feed.benefithub

import io.reactivex.Single

// Loads the next items only when the given index is past the end of the current list.
internal class ScrollEndLoader(private val index: Int,
                      private val viewModel: BenefitHubFragmentViewModel) : (Any) -> Any {
    override fun invoke(t: Any): Any {
        val itemList = t as List<*>
        return when {
            itemList.isEmpty() -> Single.error<Any>(Exception("The list can not be scrolled because it is empty."))
            // An in-bounds index means the end is not reached: with size 5, only index 5 or more
            // loads.
            itemList.size - 1 >= index -> Single.error<Any>(Exception("Not reached to the end of the list"))
            else -> {
                // Loading state is set before the fetch starts.
                viewModel.setState(BenefitHubState.ListLoading)
                viewModel.fetchItemList(viewModel.getSelectedFilterIndex(), clearCache = false)
            }
        }
    }
}
