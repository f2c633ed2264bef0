/*
 * Supplies the BuzzAd feed header by inflating its layout into the given container without
 * attaching it; onBindView ignores the icon view and reward, and onDestroyView has nothing to
 * release.
 */
package com.bririria.playgeto.point.station

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvitec.buzzad.benefit.presentation.feed.header.FeedHeaderViewAdapter
import com.bririria.playgeto.R

class NPGBuzzAdFeedHeaderViewAdapter: FeedHeaderViewAdapter {
    override fun onBindView(iconView: View, reward: Int) {

    }

    override fun onCreateView(context: Context, container: ViewGroup): View {
        return (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.layout_point_station_buzzad_feed_header, container, false)
    }

    override fun onDestroyView() {

    }
}
