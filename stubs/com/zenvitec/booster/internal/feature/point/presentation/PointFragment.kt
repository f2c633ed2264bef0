// Stand-in for the booster SDK's missing part (com.zenvitec.booster, not served): the user's points
// on the booster home (PointViewModel's state).
package com.zenvitec.booster.internal.feature.point.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.booster.external.BuzzBooster

class PointFragment : Fragment() {
    private var viewModel: PointViewModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val factory = BuzzBooster.userComponent?.pointViewModelFactory ?: return
        val showsArrow = requireArguments().getBoolean(ARG_SHOWS_HISTORY_ARROW)
        val model = ViewModelProvider(this, factory)[PointViewModel::class.java]
        viewModel = model
        model.viewState.observe(viewLifecycleOwner) { state ->
            (view as TextView).text = when (state) {
                is PointViewModel.ViewState.PointLoadedViewState ->
                    "%,d %s".format(state.point.amount, state.point.unit) + if (showsArrow) " ›" else ""
                else -> "-"
            }
        }
    }

    fun loadViewState() {
        viewModel?.loadViewState()
    }

    companion object {
        private const val ARG_SHOWS_HISTORY_ARROW = "shows_history_arrow"

        fun newInstance(showsHistoryArrow: Boolean): PointFragment = PointFragment().apply {
            arguments = Bundle().apply { putBoolean(ARG_SHOWS_HISTORY_ARROW, showsHistoryArrow) }
        }
    }
}
