/*
 * Hosts the payment history screens (a list destination and a detail destination) in a
 * NavHostFragment, under a toolbar, with one NPGPaymentHistoryViewModel shared by the activity and
 * its fragments. onCreate sets up back handling, the toolbar and a destination listener, reads the
 * intent extras into local flags and view model state, and then subscribes to view model LiveData.
 * Back presses pop the navigation stack. At the start destination they either broadcast a
 * home-landing intent or finish, depending on the back_to_home extra. Deletion is offered only on
 * the list destination: a confirm dialog calls the view model, and its success dialog routes back
 * through the same back handler.
 */
package com.bririria.playgeto.payment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.bririria.playgeto.BaseActivity
import com.bririria.playgeto.databinding.ActivityPaymentHistoryBinding
import com.bririria.playgeto.dialog.NPGAlertDialogOneButton
import com.bririria.playgeto.dialog.NPGAlertDialogTwoButton
import com.bririria.playgeto.dialog.NPGLoadingDialog
import com.bririria.playgeto.R
import app.storage.AppPreferences

class NPGPaymentHistoryActivity : BaseActivity<ActivityPaymentHistoryBinding>(ActivityPaymentHistoryBinding::inflate) {
    private lateinit var navController: NavController
    private lateinit var navHostFragment: NavHostFragment
    /**
     * Lazy, so the dialog is built on the first show or dismiss request rather than during
     * construction.
     */
    private val loadingDialog by lazy {
        NPGLoadingDialog.create(this, false)
    }
    private val viewModel by viewModels<NPGPaymentHistoryViewModel>()
    /**
     * Filled from ARGS_BACK_TO_HOME in onCreate and read only by the back callback at the start
     * destination.
     */
    private var backToHome = false
    private var showRenvaVia = false

    companion object {
        const val ARGS_BACK_TO_HOME = "back_to_home"
        const val ARGS_PRODUCT_TYPE = "product_type"
        const val ARGS_SHOW_TOUCH_AD = "show_touch_ad"
    }

    private fun showLoadingDialog(visible: Boolean) {
        // Skips show while finishing, so no dialog window is opened on a closing activity; a
        // dismiss still runs, so a shown dialog does not outlive it.
        if (isFinishing && visible) {
            return
        }

        if (visible) {
            loadingDialog.show()
        } else {
            loadingDialog.dismiss()
        }
    }

    /**
     * Waits for the first non-empty payments list and passes its first orderSeq, with the stored
     * user number, to the view model. It then removes every payments observer owned by this
     * activity so the call runs once. Empty lists are ignored and observation continues.
     */
    private fun showRenvaVia() {
        viewModel.payments.observe(this) { payments ->
            if (payments.isNotEmpty()) {
                viewModel.showRenvaVia(this, AppPreferences.getInstance(this).getUserNo(), payments[0].orderSeq)
                viewModel.payments.removeObservers(this)
            }
        }
    }

    private fun subscribeUi() {
        viewModel.showLoadingDialog.observe(this) {
            showLoadingDialog(it)
        }

        // Only true shows the dialog, and it is non-cancelable. Its confirm button goes through
        // the back dispatcher, so onBackPressedCallback decides whether to pop, finish or
        // broadcast.
        viewModel.showRemovePaymentResult.observe(this) {
            if (it) {
                NPGAlertDialogOneButton(this).apply {
                    setCancelable(false)
                    setMessage(R.string.remove_payment_history_result)
                    setPositiveButton(R.string.confirm) { dialog, _ ->
                        dialog.dismiss()
                        this@NPGPaymentHistoryActivity.onBackPressedDispatcher.onBackPressed()
                    }
                }.show()
            }
        }
    }

    /**
     * No previous back stack entry means the current destination is the graph's start. Otherwise
     * the stack is popped one level.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (navController.previousBackStackEntry == null) {
                if (backToHome) {
                    // Limiting the intent to this app's package keeps the broadcast inside the
                    // app. This activity is not finished on this path.
                    Intent("com.bririria.playgeto.action.APP_LANDING_HOME").also {
                        it.`package` = application.packageName
                    }.run(::sendBroadcast)
                } else {
                    finish()
                }
            } else {
                navController.popBackStack()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        navHostFragment = supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        navController = navHostFragment.navController
        // An empty top-level set marks no destination as top-level, so the toolbar shows
        // navigation on every screen. When navigateUp cannot go further, onSupportNavigateUp is
        // the fallback.
        val appBarConfiguration = AppBarConfiguration(setOf(), fallbackOnNavigateUpListener = ::onSupportNavigateUp)
        binding.toolbar.setupWithNavController(navController, appBarConfiguration)
        // INVISIBLE keeps the delete button's layout space on the detail screen, so the toolbar
        // content does not shift.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.id == R.id.payment_history_fragment) {
                binding.deletePayment.visibility = View.VISIBLE
            } else {
                binding.deletePayment.visibility = View.INVISIBLE
            }

            when (destination.id) {
                R.id.payment_history_fragment -> binding.toolbar.title = getString(R.string.payment_history)
                R.id.payment_history_detail_fragment -> binding.toolbar.title = getString(R.string.payment_history_detail)
            }
            // Writes the chosen title into the destination label. The icon is then reset because
            // the toolbar setup's listener, added earlier, runs before this one on every change.
            destination.label = binding.toolbar.title
            binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_24px)
        }
        // getBoolean yields false for a missing key, and the elvis covers absent extras.
        backToHome = intent.extras?.getBoolean(ARGS_BACK_TO_HOME) ?: false
        // Only 1 switches to FOOD. Missing extras, or any other value (getInt gives 0 when
        // absent), keep the view model's default type.
        if (intent.extras?.getInt(ARGS_PRODUCT_TYPE) == 1) {
            viewModel.currentProductType = NPGPaymentHistoryViewModel.ProductType.FOOD
        }

        showRenvaVia = intent.extras?.getBoolean(ARGS_SHOW_TOUCH_AD) ?: false
        if (showRenvaVia) {
            showRenvaVia()
        }
        // Routing the toolbar click through the dispatcher makes it behave exactly like a system
        // back press.
        binding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.deletePayment.setOnClickListener {
            // Rechecked on click because the button is only made invisible, not removed, on other
            // destinations.
            if (navController.currentDestination?.id == R.id.payment_history_fragment) {
                NPGAlertDialogTwoButton(this).apply {
                    setMessage(R.string.remove_payment_history_confirm)
                    setNegativeButton(R.string.close, null)
                    setPositiveButtonBackground(R.drawable.dialog_warning_button_ripple)
                    setPositiveButton(R.string.delete) { dialog, _ ->
                        viewModel.removeSelectedPaymentData(this@NPGPaymentHistoryActivity)
                        dialog.dismiss()
                    }
                }.show()
            }
        }
        // Subscribed last, after the extras have set the view model's product type.
        subscribeUi()
    }
}
