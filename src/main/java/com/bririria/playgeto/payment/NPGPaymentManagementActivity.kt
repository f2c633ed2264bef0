/*
 * Runs the payment management flow inside a navigation host, choosing the first screen from a
 * stored agreement flag and restyling the screen for each destination. onCreate registers the back
 * callback, resolves the NavHostFragment and its controller, ties the toolbar to the controller,
 * adds a destination listener and only then sets the graph. The back callback reads the lateinit
 * navigation fields, so it relies on onCreate having assigned them first. The view model's loading
 * flag shows or hides a single lazily built dialog, and the toolbar icon sends its taps through
 * the same back dispatcher as system back.
 */
package com.bririria.playgeto.payment

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.appbar.AppBarLayout
import com.bririria.playgeto.BaseActivity
import com.bririria.playgeto.R
import com.bririria.playgeto.databinding.ActivityPaymentManagementBinding
import com.bririria.playgeto.dialog.NPGLoadingDialog
import app.storage.AppPreferences

class NPGPaymentManagementActivity : BaseActivity<ActivityPaymentManagementBinding>(ActivityPaymentManagementBinding::inflate){

    companion object{
        const val ARGS_URL = "url"
        const val ARGS_PARAMETER = "parameter"
    }

    /**
     * Built on first access, when the activity already exists to serve as its context.
     */
    private val loadingDialog by lazy {
        NPGLoadingDialog.create(
            this,
            false
        )
    }

    private fun showLoadingDialog(show: Boolean) {
        // Showing a dialog while the activity is finishing would attach it to a window that is
        // going away, so late requests to show it are ignored.
        if(isFinishing && show) return
        if (show) loadingDialog.show() else loadingDialog.dismiss()
    }

    private val viewModel :  NPGPaymentHistoryViewModel by viewModels()
    private fun subscribeUi(){
        // Observed with the activity as lifecycle owner, so updates stop once the activity is
        // destroyed.
        viewModel.showLoadingDialog.observe(this){
            showLoadingDialog(it)
        }
    }

    // On the web page back is held while the payment site processes, and goes back in the page's
    // own history first; elsewhere back closes the screen
    private val onBackPressedCallback = object : OnBackPressedCallback(true){
        override fun handleOnBackPressed() {
            if(navController.currentDestination?.id != R.id.NPGPaymentManagementWebFragment){
                finish()
            } else {
                // The host's primary navigation fragment is the current destination; if it is not
                // a web view fragment the safe cast yields null and back falls through to
                // finish().
                val webFragment = navHostFragment.childFragmentManager.primaryNavigationFragment as? NPGPaymentWebViewFragment
                when {
                    // While the page says back is prevented, the press is consumed and nothing
                    // happens.
                    webFragment?.preventingBack() == true -> {}
                    webFragment?.canGoBack() == true -> webFragment.goBack()
                    else -> finish()
                }
            }
        }
    }

    private lateinit var navHostFragment: NavHostFragment
    private lateinit var navController : NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.lifecycleOwner = this

        // Tied to the activity's lifecycle, so the callback is removed when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        navHostFragment = supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        navController = navHostFragment.navController

        // An empty top-level set means no destination counts as top level, so the toolbar always
        // shows an up icon; when the controller has nothing to pop, the fallback calls
        // onSupportNavigateUp.
        val appBarConfiguration =
            AppBarConfiguration.Builder(emptySet<Int>())
                .setOpenableLayout(null)
                .setFallbackOnNavigateUpListener {
                    onSupportNavigateUp()
                }
                .build()
        binding.toolbar.setupWithNavController(navController, appBarConfiguration)

        // Added before the graph is set, so it also fires for the start destination.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            if(destination.id == R.id.NPGPaymentManagementWebFragment){
                binding.root.setBackgroundColor(getColor(R.color.white))
                binding.toolbar.visibility = View.GONE
                (binding.container.layoutParams as CoordinatorLayout.LayoutParams).behavior = null
                binding.container.requestLayout()
            }else{
                binding.root.setBackgroundColor(getColor(R.color.npg_main_red2))
                binding.toolbar.visibility = View.VISIBLE
                (binding.container.layoutParams as CoordinatorLayout.LayoutParams).behavior = AppBarLayout.ScrollingViewBehavior()
                binding.container.requestLayout()
            }

            //title change
            binding.toolbar.title = getString(R.string.payment_title)
            destination.label = binding.toolbar.title
            binding.toolbar.setNavigationIcon(R.drawable.ic_back)
        }


        val navGraph = navController.navInflater.inflate(R.navigation.graph_epay)

        //약관동의여부에 따라서 분기처리 필요함.
        if(AppPreferences.getInstance(this).isEpayUseAgree()){
            // With consent already stored, the graph keeps its own start destination and receives
            // the intent extras as start arguments.
            navController.setGraph(navGraph, intent.extras)
        }else{
            // Without consent, the agreement screen becomes the start and no arguments are passed.
            navGraph.setStartDestination(R.id.NPGPaymentManagementAgreementFragment)
            navController.graph = navGraph
        }


        // Replaces the click listener installed by setupWithNavController, so the icon follows the
        // back callback's rules instead of plain navigate-up.
        binding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        subscribeUi()
    }
}
