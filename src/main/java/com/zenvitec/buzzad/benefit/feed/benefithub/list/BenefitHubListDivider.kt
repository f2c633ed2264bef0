/*
 * Adds a gap of zenvitec_spacing_l below every item in the benefit hub list. On each call it reads
 * the dimension through the application context of the BuzzAdBenefitBase instance.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.list

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzresource.R

internal class BenefitHubListDivider : RecyclerView.ItemDecoration() {
    private val appContext: Context
        get() = BuzzAdBenefitBase.getInstance().core.applicationContext

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.bottom = appContext.resources.getDimension(R.dimen.zenvitec_spacing_l).toInt()
    }
}
