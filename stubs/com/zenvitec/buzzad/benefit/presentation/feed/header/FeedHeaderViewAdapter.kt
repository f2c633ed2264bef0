// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// Draws the benefit hub's header (the reward still to be had).
package com.zenvitec.buzzad.benefit.presentation.feed.header

import android.content.Context
import android.view.View
import android.view.ViewGroup

interface FeedHeaderViewAdapter {
    fun onCreateView(context: Context, container: ViewGroup): View
    fun onBindView(iconView: View, reward: Int)
    fun onDestroyView()
}
