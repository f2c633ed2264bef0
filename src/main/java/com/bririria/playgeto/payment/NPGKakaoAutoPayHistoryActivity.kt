/*
 * Hosts a navigation graph whose toolbar title tracks two destinations, plus a bottom sheet for
 * picking a shop, dimmed behind by an overlay view. Back presses, the toolbar arrow and taps on
 * the dim view all deal with the sheet first: while it is not hidden they hide it, and otherwise
 * back pops the navigation stack or finishes the activity. A sheet callback records the last
 * settled sheet state in bottomSheetState, which the handle click and the half-expanded snap read.
 * The view model drives the loading dialog and supplies the shop list and current shop seq.
 * initView must run before any sheet or navigation use, since it assigns the lateinit behavior and
 * controller.
 */
package com.bririria.playgeto.payment

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.bririria.playgeto.BaseActivity
import com.bririria.playgeto.R
import com.bririria.playgeto.databinding.ActivityKakaoAutoPayHistoryBinding
import com.bririria.playgeto.dialog.NPGLoadingDialog

class NPGKakaoAutoPayHistoryActivity :
    BaseActivity<ActivityKakaoAutoPayHistoryBinding>(ActivityKakaoAutoPayHistoryBinding::inflate) {

    private lateinit var navHostFragment: NavHostFragment
    /**
     * Only COLLAPSED, EXPANDED or HIDDEN are ever stored here, and only by the callback below; it
     * reads COLLAPSED until the callback first reports a state.
     */
    private var bottomSheetState = BottomSheetBehavior.STATE_COLLAPSED

    private val viewModel by viewModels<NPGKakaoAutoPayHistoryViewModel>()
    private val loadingDialog by lazy {
        NPGLoadingDialog.create(this, false)
    }

    private lateinit var navController: NavController
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<LinearLayoutCompat>

    private val bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // 이동하는 애니메이션 재생 중 쓰임
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_SETTLING -> {
                        // SETTLING shows the dim on any move, and only HIDDEN clears it, so the
                        // dim stays up while the sheet rests collapsed or expanded.
                        binding.selectPcShopDim.visibility = View.VISIBLE
                    }

                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        bottomSheetState = BottomSheetBehavior.STATE_COLLAPSED
                        binding.selectPcShopBottomSheet.sheetHandle.setImageResource(R.drawable.ic_bottom_sheet_handle_up)
                        // Collapsed is not hideable by dragging; every hiding path below sets
                        // isHideable back to true first.
                        bottomSheetBehavior.isHideable = false
                    }

                    BottomSheetBehavior.STATE_EXPANDED -> {
                        bottomSheetState = BottomSheetBehavior.STATE_EXPANDED
                        binding.selectPcShopBottomSheet.sheetHandle.setImageResource(R.drawable.ic_bottom_sheet_handle_down)
                    }

                    BottomSheetBehavior.STATE_HIDDEN -> {
                        bottomSheetState = BottomSheetBehavior.STATE_HIDDEN
                        binding.selectPcShopDim.visibility = View.GONE
                    }

                    BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                        // Half-expanded is never kept: the sheet snaps away from its last settled
                        // state, so from COLLAPSED it goes to EXPANDED, and from EXPANDED or
                        // HIDDEN it goes to COLLAPSED.
                        if (bottomSheetState == BottomSheetBehavior.STATE_COLLAPSED) {
                            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                        } else {
                            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                        }
                    }
                }
            }
        }

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (bottomSheetBehavior.state != BottomSheetBehavior.STATE_HIDDEN) {
                bottomSheetBehavior.isHideable = true
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            } else {
                // No previous entry means the start destination is showing, so back leaves the
                // activity instead of popping.
                if (navController.previousBackStackEntry == null) finish()
                else navController.popBackStack()
            }
        }
    }

    private fun initView() {
        navHostFragment = supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        navController = navHostFragment.navController

        // top level destination을 비워 둠
        // 자식 layout 그리고 확장 설정 해제 -> 항상 상단의 화살표(뒤로가기) 표시
        // OnNavigateUp -> onSupportNavigateUp() 호출
        val appBarConfiguration = AppBarConfiguration.Builder(setOf<Int>())
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener {
                onSupportNavigateUp()
            }
            .build()

        binding.toolbar.setupWithNavController(navController, appBarConfiguration)

        navController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                R.id.nav_kakao_auto_pay_select_goods -> {
                    binding.toolbar.title = getString(R.string.kakao_auto_pay_history_auto_pay_title)
                }

                R.id.nav_kakao_auto_pay_history -> {
                    binding.toolbar.title = getString(R.string.kakao_auto_pay_history_pay_history_title)
                }
            }
            // Writing the title into the label makes the toolbar setup's own listener show the
            // same text on later visits; other destinations keep whatever title the toolbar
            // already had.
            destination.label = binding.toolbar.title

            // Reapplied on every destination change so it replaces the up icon the toolbar setup
            // assigns.
            binding.toolbar.setNavigationIcon(R.drawable.ic_back_button)
        }

        // Replaces the click listener set by setupWithNavController, so the arrow goes through the
        // back dispatcher and hides an open sheet before navigating.
        binding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // 하단 시트 설정
        bottomSheetBehavior = BottomSheetBehavior.from(binding.selectPcShopBottomSheet.container)
        bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback)
        // The sheet stays hidden until showShopListBottomSheet fills and opens it.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN

        binding.selectPcShopBottomSheet.apply {
            // 하단 시트 클릭 시 이벤트 소비, 핸들 버튼 클릭 시 펼침/접기
            root.setOnClickListener { }

            sheetHandle.setOnClickListener {
                // The handle only toggles between collapsed and expanded; in any other recorded
                // state a tap does nothing.
                if (bottomSheetState == BottomSheetBehavior.STATE_COLLAPSED) {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                } else if (bottomSheetState == BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }
        }

        binding.selectPcShopDim.setOnClickListener {
            bottomSheetBehavior.isHideable = true
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    private fun showLoadingDialog(isShow: Boolean) {
        // No dialog is shown once the activity is finishing; a shown one is still dismissed.
        if (isFinishing && isShow) return

        if (isShow) {
            loadingDialog.show()
        } else {
            loadingDialog.dismiss()
        }
    }

    private fun subscribeUi() {
        // Observed with the activity as owner, so dialog updates stop once the activity is
        // destroyed.
        viewModel.showLoadingDialog.observe(this) {
            showLoadingDialog(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets LiveData-bound expressions in the layout update with this activity's lifecycle.
        binding.lifecycleOwner = this

        // Registered before initView, which is fine because no back press can arrive until
        // onCreate returns with bottomSheetBehavior set.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        initView()
        subscribeUi()
    }

    /**
     * With a null or empty shop list nothing changes and callback is never called.
     */
    fun showShopListBottomSheet(callback: (index: Int) -> Unit) {
        val shopList = viewModel.shopList.value

        if (!shopList.isNullOrEmpty()) {
            // 매장 5개 이하일 때 핸들 숨김, 드래그 비활성화
            if (shopList.size <= 5) {
                binding.selectPcShopBottomSheet.sheetHandle.visibility = View.INVISIBLE
                bottomSheetBehavior.isDraggable = false
            } else {
                binding.selectPcShopBottomSheet.sheetHandle.visibility = View.VISIBLE
                bottomSheetBehavior.isDraggable = true
            }

            // Hiding first means an already open sheet reopens from hidden with the new list,
            // passing through SETTLING so the dim appears.
            bottomSheetBehavior.isHideable = true
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN

            val adapter = NPGKakaoAutoPayHistorySelectPcShopAdapter(
                callback = { index ->
                    callback.invoke(index as Int)
                    bottomSheetBehavior.isHideable = true
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                }
            )

            // The view model's currentShopSeq is passed along with the list.
            adapter.submitList(shopList, viewModel.currentShopSeq)
            binding.selectPcShopBottomSheet.pcShopList.adapter = adapter

            // Moving from hidden to collapsed fires the callback, which records COLLAPSED and
            // turns off hiding by drag.
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }
}
