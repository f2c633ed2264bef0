/*
 * Shows a list of ads for one unit, with a toolbar, a loading view and an error view that has a
 * retry button. onCreate reads the unit id, revenue types and optional title from the intent, and
 * closes the screen if either of the first two is missing. It then gets a
 * MissionHubActivityViewModel through its factory and renders each ViewState the model emits.
 * Loaded lists go to a MissionHubAdapter. The retry button calls tryFetch, which emits Loading and
 * then Loaded or Error again.
 */
package com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation

import android.os.Bundle

import androidx.annotation.RestrictTo
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import com.zenvitec.buzzad.benefit.presentation.feed.FeedThemeManager
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.presentation.feed.databinding.ZenvitecFeedActivityMissionHubBinding
import com.zenvitec.lib.BuzzLog

@RestrictTo(RestrictTo.Scope.LIBRARY)
class MissionHubActivity : AppCompatActivity() {

    /**
     * Intent extra keys: the unit id is read as a long, the revenue types as a string array and
     * the title as a string.
     */
    companion object {
        const val EXTRA_MISSION_HUB_UNIT_ID = "extra_mission_hub_unit_id"
        const val EXTRA_MISSION_HUB_TITLE = "extra_mission_hub_title"
        const val EXTRA_MISSION_HUB_REVENUE_TYPES = "extra_mission_hub_revenue_types"
    }

    private lateinit var binding: ZenvitecFeedActivityMissionHubBinding
    private lateinit var viewModel: MissionHubActivityViewModel
    private lateinit var adapter: MissionHubAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra falls back to 0, so 0 counts as no unit id and the screen closes before
        // any layout is set.
        val unitId = intent.getLongExtra(EXTRA_MISSION_HUB_UNIT_ID, 0)
        if (unitId == 0L) {
            BuzzLog.w("MissionHubActivity", "Mission hub unit id is not provided.")
            finish()
            return
        }

        // A missing array and an empty one both close the screen; after this check revenueTypes is
        // a non-null, non-empty list.
        val revenueTypes = intent.getStringArrayExtra(EXTRA_MISSION_HUB_REVENUE_TYPES)?.toList()
        if (revenueTypes.isNullOrEmpty()) {
            BuzzLog.w("MissionHubActivity", "Revenue types are not provided.")
            finish()
            return
        }

        val title = intent.getStringExtra(EXTRA_MISSION_HUB_TITLE)

        binding = ZenvitecFeedActivityMissionHubBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The provider returns the view model already stored for this activity when there is one,
        // so the factory, and the fetch started in the view model's init, run only on first
        // creation.
        viewModel = ViewModelProvider(
            this,
            MissionHubActivityViewModelFactory(
                revenueTypes = revenueTypes,
                unitId = unitId
            )
        )[MissionHubActivityViewModel::class.java]

        // LiveData delivers values only once the activity is started, so adapter, assigned further
        // down in onCreate, is set before the Loaded branch uses it.
        viewModel.viewState.observe(this, Observer { viewState ->
            when (viewState) {
                is MissionHubActivityViewModel.ViewState.Loading -> {
                    // On a retry the error view is already shown, so progress appears inside its
                    // button instead of in the full-screen loading view.
                    if (binding.benefitHubErrorView.root.isVisible) {
                        with(binding.benefitHubErrorView) {
                            buttonLoadingView.isVisible = true
                            buttonTextView.isInvisible = true
                            button.isEnabled = false
                        }
                    } else {
                        binding.loadingView.isVisible = true
                    }
                }
                is MissionHubActivityViewModel.ViewState.Loaded -> {
                    with(binding) {
                        benefitHubErrorView.root.isGone = true
                        loadingView.isGone = true
                        adapter.submitList(viewState.list)
                    }
                }
                is MissionHubActivityViewModel.ViewState.Error -> {
                    // The error texts come from the feed theme registered under the unit id as a
                    // string.
                    val theme = FeedThemeManager.get(unitId.toString())

                    with(binding) {
                        benefitHubErrorView.root.isVisible = true
                        with(benefitHubErrorView) {
                            buttonLoadingView.isGone = true
                            buttonTextView.isVisible = true
                            button.isEnabled = true
                        }
                        loadingView.isGone = true
                        with(benefitHubErrorView) {
                            image.isGone = true
                            this.title.text = getString(theme.serverErrorTitle)
                            description.text = getString(theme.serverErrorDescription)
                            buttonTextView.text = getString(R.string.zenvitec_feed_benefit_hub_network_error_button)
                            // The tap turns clickability off until the next Error sets this
                            // listener again, which in Android makes the view clickable again.
                            button.setOnClickListener {
                                viewModel.tryFetch()
                                it.isClickable = false
                            }
                        }
                    }
                }
            }
        })

        // The launcher handed to every view holder comes from a feed config built for the same
        // unit id.
        adapter = MissionHubAdapter(FeedConfig.Builder(unitId.toString()).build().launcher)
        binding.missionsRecyclerView.adapter = adapter
        binding.missionsRecyclerView.layoutManager = LinearLayoutManager(this)

        // Without a title extra the toolbar keeps the layout's text; selecting the TextView is
        // what starts marquee scrolling when the view is set up for it.
        title?.let {
            binding.toolbarTitle.text = it
            binding.toolbarTitle.isSelected = true
        }

        binding.toolbarBackButton.setOnClickListener {
            finish()
        }
    }
}
