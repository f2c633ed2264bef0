/*
 * Runs the payment flow as a navigation graph inside one activity. onCreate reads the shop,
 * product and action extras into the shared NPGPaymentViewModel. It picks the entry type and
 * toolbar title from whether a product was passed, then chooses the graph's start from the stored
 * agreement flag. A destination listener restyles the layout for each screen. One back callback,
 * also reached from the toolbar icon, chooses between web history, popping and finishing.
 */
package com.bririria.playgeto.payment

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.bririria.playgeto.R
import com.google.android.material.appbar.AppBarLayout
import com.bririria.playgeto.BaseActivity
import com.bririria.playgeto.NPGApplication
import com.bririria.playgeto.databinding.ActivityPaymentBinding
import com.bririria.playgeto.dialog.NPGLoadingDialog
import kotlinx.parcelize.Parcelize
import app.storage.AppPreferences

class NPGPaymentActivity : BaseActivity<ActivityPaymentBinding>(ActivityPaymentBinding::inflate) {
  /**
   * Chosen once in onCreate from whether a product extra was present; it decides the start screen
   * and the direction handed to the agreement screen.
   */
  @Parcelize
  private enum class EntryType : Parcelable {
    /**
     * 상품 목록 화면부터 시작하는 경우.
     */
    PRODUCT_LIST,

    /**
     * 정보 화면부터 시작하는 경우.
     */
    PRODUCT_INFO,
  }

  private val viewModel by viewModels<NPGPaymentViewModel>()
  private val loadingDialog by lazy { NPGLoadingDialog.create(this, false) }
  private lateinit var navHostFragment: NavHostFragment
  private lateinit var navController: NavController
  private lateinit var entryType: EntryType
  /**
   * Toolbar title for the product list and product info screens; it is set before the graph is
   * attached, so it is ready when the first destination change fires.
   */
  private var entryTitle: String = ""

  /**
   * Enabled from creation, so it handles back presses that no later-added callback takes, and
   * toolbar icon clicks through the listener set in onCreate.
   */
  private val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
      // The payment page holds back while the payment site processes, and goes back in its own
      // history first.
      val webFragment = navHostFragment.childFragmentManager.primaryNavigationFragment as? NPGPaymentWebViewFragment
      if (webFragment?.preventingBack() == true) return
      if (webFragment?.canGoBack() == true) return webFragment.goBack()
      when (navController.currentDestination?.id) {
        // 탭 화면인 경우, 아무것도 하지 않습니다.
        R.id.paymentTabFragment -> {}
        else -> {
          // With nothing below the current screen, back leaves the flow; directly above the
          // agreement screen, back also finishes rather than returning to an agreement already
          // given.
          if (navController.previousBackStackEntry == null) {
            finish()
          } else if (navController.previousBackStackEntry!!.destination.id == R.id.paymentAgreementFragment) {
            finish()
          } else {
            navController.popBackStack()
          }
        }
      }
    }
  }

  /**
   * 로딩 다이얼로그를 표시/숨김니다.
   * @param show 표시할 경우 true, 숨길 경우 false
   */
  private fun showLoadingDialog(show: Boolean) {
    // Skips the dialog once the activity is finishing, so a flag change arriving during shutdown
    // does not touch a closing window.
    if (isFinishing) return
    if (show) {
      loadingDialog.show()
    } else {
      loadingDialog.dismiss()
    }
  }

  private fun subscribeUi() {
    viewModel.showLoadingDialog.observe(this, ::showLoadingDialog)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding.lifecycleOwner = this

    onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

    // Held true for the whole life of this activity; onDestroy resets it to false.
    NPGApplication.sInstance.isLandingSuspended = true

    // 초기화
    viewModel.shopInfo = intent.extras?.let {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        it.getParcelable(ARGS_SHOP_INFO, NPGPaymentShopInformation::class.java)
      } else {
        it.getParcelable<NPGPaymentShopInformation>(ARGS_SHOP_INFO)
      }
    }
    // Defaults to 1 when the caller passes no action type.
    viewModel.paymentActionType = intent.getIntExtra(ARGS_PAYMENT_ACTION_TYPE, 1)
    viewModel.selectedProductData = intent.extras?.let {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        it.getParcelable(ARGS_PRODUCT_INFO, NPGPaymentProductData::class.java)
      } else {
        it.getParcelable<NPGPaymentProductData>(ARGS_PRODUCT_INFO)
      }
    }

    // A passed product opens the flow on that product. For example, an intent with only shop info
    // gives PRODUCT_LIST and the charge title.
    entryType = if (viewModel.selectedProductData == null) {
      EntryType.PRODUCT_LIST
    } else {
      EntryType.PRODUCT_INFO
    }

    viewModel.selectedProductData?.let {
      // productType 1 uses the gift label; any other type, or no product at all, uses the charge
      // label.
      entryTitle = if (it.productType == 1) {
        getString(R.string.label_gift)
      } else {
        getString(R.string.label_charge)
      }
    } ?: run {
      entryTitle = getString(R.string.label_charge)
    }

    navHostFragment = supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
    navController = navHostFragment.navController

    // 앱바 설정
    val appBarConfiguration = AppBarConfiguration(
      // 최상위 목적지를 두지 않습니다.
      topLevelDestinationIds = setOf(),
      drawerLayout = null,
      fallbackOnNavigateUpListener = { onSupportNavigateUp() },
    )
    binding.toolbar.setupWithNavController(navController, appBarConfiguration)
    // Fires on every destination change, including the first one when the graph is set below, so
    // each screen restores its own styling.
    navController.addOnDestinationChangedListener { _, destination, _ ->
      when (destination.id) {
        R.id.paymentTabFragment -> {
          // The tab screen gets a white background, no toolbar and no app-bar scrolling; every
          // other screen puts these back, so layout is requested again each time.
          binding.root.setBackgroundColor(getColor(R.color.white))
          binding.toolbar.visibility = View.GONE
          (binding.container.layoutParams as CoordinatorLayout.LayoutParams).apply {
            // 탭 화면은 스크롤 처리를 하지 않습니다.
            behavior = null
          }
          binding.container.requestLayout()
        }

        else -> {
          binding.root.setBackgroundColor(getColor(R.color.payment_gray))
          binding.toolbar.visibility = View.VISIBLE
          (binding.container.layoutParams as CoordinatorLayout.LayoutParams).apply {
            behavior = AppBarLayout.ScrollingViewBehavior()
          }
          binding.container.requestLayout()
        }
      }

      // 설정할 타이틀이 따로 있는 경우 아래에서 처리한다.
      when (destination.id) {
        R.id.paymentAgreementFragment -> binding.toolbar.title = getString(R.string.label_payment_use_agree)
        // 동의 화면에 저장된 백스택 상태를 지웁니다.
        R.id.paymentProductListsFragment, R.id.paymentProductInfoFragment -> {
          binding.toolbar.title = entryTitle
          navController.clearBackStack(R.id.paymentAgreementFragment)
        }
      }

      // 내비게이션 아이콘을 뒤로가기 아이콘으로 설정합니다.
      binding.toolbar.setNavigationIcon(R.drawable.ic_back)
    }

    val graphInflater = navController.navInflater
    val navGraph = graphInflater.inflate(R.navigation.navigation_epay)
    // Without stored agreement the graph starts at the agreement screen and passes the entry type
    // on as navigateDirection. With agreement, product info starts directly, or the graph keeps
    // its own start for the list.
    when (AppPreferences.getInstance(this).isEpayUseAgree()) {
      true -> {
        if (EntryType.PRODUCT_INFO == entryType) {
          navGraph.setStartDestination(R.id.paymentProductInfoFragment)
        }
        navController.graph = navGraph
      }
      false -> {
        navGraph.setStartDestination(R.id.paymentAgreementFragment)
        navController.setGraph(
          navGraph,
          bundleOf(
            "navigateDirection" to when (entryType) {
              EntryType.PRODUCT_LIST -> NPGPaymentAgreementFragment.NavigateDirections.PRODUCT_LIST
              EntryType.PRODUCT_INFO -> NPGPaymentAgreementFragment.NavigateDirections.PRODUCT_INFO
            },
          ),
        )
      }
    }

    // Set after setupWithNavController, so it replaces the up handling installed there and sends
    // the icon through the same back callback.
    binding.toolbar.setNavigationOnClickListener {
      onBackPressedDispatcher.onBackPressed()
    }

    subscribeUi()
  }

  override fun onDestroy() {
    loadingDialog.dismiss()
    super.onDestroy()
    NPGApplication.sInstance.isLandingSuspended = false
  }

  companion object {
    /**
     * Extra keys read in onCreate; the shop and product values must be stored as parcelables under
     * these names.
     */
    const val ARGS_SHOP_INFO = "shop_info"
    const val ARGS_PRODUCT_INFO = "product_info"
    const val ARGS_PAYMENT_ACTION_TYPE = "payment_action_type"
  }
}
