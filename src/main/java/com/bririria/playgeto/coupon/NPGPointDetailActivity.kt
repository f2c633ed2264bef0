/*
 * Shows one inventory item's detail screen driven by NPGPointDetailViewModel. onCreate binds the
 * layout to the view model, attaches click and refresh listeners, subscribes to the view model's
 * LiveData, and only then starts the first load with the loading dialog. Pull-to-refresh reloads
 * without the dialog. The remove button opens a confirmation dialog whose confirm action asks the
 * view model to delete. A successful delete shows a toast, broadcasts the item's inventorySeq
 * within this app, and closes the screen.
 */
package com.bririria.playgeto.coupon

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import app.tracking.AnalyticsLogger
import com.bumptech.glide.Glide
import com.bririria.playgeto.BaseActivity
import com.bririria.playgeto.R
import com.bririria.playgeto.custom.CustomToast
import com.bririria.playgeto.databinding.ActivityPointDetailBinding
import com.bririria.playgeto.dialog.NPGAlertDialogTwoButton
import com.bririria.playgeto.dialog.NPGLoadingDialog
import app.support.ActivityLauncher
import app.support.AppUtils

class NPGPointDetailActivity : BaseActivity<ActivityPointDetailBinding>(ActivityPointDetailBinding::inflate) {
    /**
     * The factory is handed this activity. The instance survives configuration changes, so a
     * rotation keeps its loaded state.
     */
    private val mViewModel: NPGPointDetailViewModel by viewModels { NPGPointDetailViewModelFactory(this) }
    /**
     * Built on first use, so no dialog exists until the view model first asks to show loading.
     */
    private val mLoadingDialog by lazy { NPGLoadingDialog.create(this, false) }

    companion object {
        const val BUNDLE_KEY_INVENTORY_NO = "BUNDLE_KEY_INVENTORY_NO"

        fun newIntent(activity: AppCompatActivity, inventoryNo: Long): Intent {
            val intent = Intent(activity, NPGPointDetailActivity::class.java)
            intent.putExtra(BUNDLE_KEY_INVENTORY_NO, inventoryNo)
            return intent
        }

        /**
         * Launches the intent built by newIntent, so both entry points carry the same extra.
         */
        fun start(activity: AppCompatActivity, inventoryNo: Long) {
            ActivityLauncher.startActivity(activity, newIntent(activity, inventoryNo))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.apply {
            viewModel = mViewModel
            lifecycleOwner = this@NPGPointDetailActivity
            // Flushes the binding immediately so views reflect the view model before listeners and
            // observers are attached.
            executePendingBindings()
        }

        initView()
        bindViewEvent()
        bindViewModelEvent()

        // 티켓 상세 데이터 로드
        mViewModel.load(this, isSwipeRefresh = false, isFinish = true)
    }

    private fun initView() {
    }

    private fun bindViewEvent() {
        // 리스너 - back
        binding.toolbar.setNavigationOnClickListener {
            AnalyticsLogger.create().logScreenView("goback")
            finish()
        }
        // 리스너 - swipe refresh
        binding.swipeRefresh.setOnRefreshListener {
            AnalyticsLogger.create().logScreenView("pulltorefresh")
            // Passes isSwipeRefresh true so the loading dialog stays hidden and the callback
            // clears the refresh indicator instead. isFinish is false here, where the first load
            // passes true.
            mViewModel.load(this, isSwipeRefresh = true, isFinish = false)
        }
        // 리스너 - remove btn
        binding.ivRemove.setOnClickListener {
            // 팝업
            showRemoveConfirmDialog()
            // Showing the dialog does not remove anything; removal waits for its confirm button.
            AnalyticsLogger.create().logClick("InvnTimeDtlDlt")
        }
    }

    /**
     * Observers follow this activity's lifecycle. The image and remove-enabled values are mapped
     * from the same load result.
     */
    private fun bindViewModelEvent() {
        // 상세 이미지 주소 -> 이미지 로드
        mViewModel.dataForImageUrl.observe(this) { url -> handleForLoadImage(url) }
        // 삭제 성공 -> broadcast 후 종료
        mViewModel.dataForRemoveResult.observe(this) { handleForRemoveResult() }
        // 로딩 이미지 표시 변경
        mViewModel.dataForShowLoading.observe(this) { isShow -> handleForShowLoading(isShow) }
        // swipe refresh 표시 변경
        mViewModel.dataForShowSwipeRefresh.observe(this) { isShow -> binding.swipeRefresh.isRefreshing = isShow }
        // 종료
        mViewModel.dataForFinish.observe(this) { finish() }
        // 삭제 버튼 활성화 여부
        mViewModel.dataForEnableRemove.observe(this) { isEnable -> binding.ivRemove.isEnabled = isEnable }
    }

    /**
     * The same dummy drawable is used while loading and when loading fails.
     */
    private fun handleForLoadImage(url: String) {
        Glide.with(this)
            .load(url)
            .placeholder(R.drawable.ico_dummy_horizontal)
            .error(R.drawable.ico_dummy_horizontal)
            .into(binding.ivPromotionImage)
    }

    /**
     * Runs for any successful delete response; the result value itself is not read.
     */
    private fun handleForRemoveResult() {
        // 메시지
        CustomToast.makeText(this, R.string.msg_time_ticket_removed, 0).show()

        // 브로드캐스트
        val intent = Intent("com.bririria.playgeto.action.inventory_delete").apply {
            // Receivers identify the deleted item by the view model's inventorySeq under this key.
            putExtra("key_extra_ticket_item_seq", mViewModel.inventorySeq)
            // Restricts delivery to receivers in this app's own package.
            setPackage(application.packageName) // 앱 패키지 지정
        }
        sendBroadcast(intent)

        // 종료
        finish()
    }

    private fun handleForShowLoading(isShow : Boolean) {
        if (isShow) {
            AppUtils.showLoading(mLoadingDialog)
        } else {
            AppUtils.dismissLoading(mLoadingDialog)
        }
    }

    private fun showRemoveConfirmDialog() {
        NPGAlertDialogTwoButton(this).apply {
            setMessage(R.string.msg_remove_confirmation)
            setNegativeButton(R.string.action_cancel, null)
            // Confirm starts the delete request and closes the dialog at once. The screen closes
            // later, only when the view model reports success.
            setPositiveButton(R.string.action_confirm) { dialog, _ ->
                mViewModel.remove(activity = this@NPGPointDetailActivity)
                dialog.dismiss()
            }
        }.show()
    }
}
