/*
 * Shows one PC shop's detail screen: events, tags, specs, map, share text and, for registered
 * users, the current shop account with remaining time. Each onResume calls sendRequestPCBangInfo,
 * whose response goes through refreshView and is kept in shopDetailInfo; most click handlers read
 * that field and do nothing (or throw, for the map cover) until it is loaded. The first entry of
 * shop.users is the account the header and payment use, and selectAccountUserInfo moves the chosen
 * account to that slot. Two bottom sheets (account list and add-account) move together through
 * accountListBottomSheetCallback. Payment needs a SUS300 status check, a shop capability check and
 * an adult grade or self-auth before checkEpayAvailability opens the payment screen.
 */
package com.bririria.playgeto.mypc.detail

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.support.ActivityLauncher
import app.support.AppLogger
import app.support.AppUtils
import app.support.putArgs
import app.tracking.AnalyticsLogger
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.kakao.vectormap.KakaoMap
import com.kakao.vectormap.KakaoMapReadyCallback
import com.kakao.vectormap.LatLng
import com.kakao.vectormap.MapLifeCycleCallback
import com.kakao.vectormap.camera.CameraUpdateFactory
import com.kakao.vectormap.label.LabelOptions
import com.kakao.vectormap.label.LabelStyle
import com.kakao.vectormap.label.LabelStyles
import com.bririria.playgeto.R
import com.bririria.playgeto.UserSessionManager
import com.bririria.playgeto.custom.CustomToast
import com.bririria.playgeto.databinding.ActivityMyPcRoomBinding
import com.bririria.playgeto.dialog.NPGAlertDialog
import com.bririria.playgeto.dialog.NPGAlertDialogOneButton
import com.bririria.playgeto.dialog.NPGAlertDialogTwoButton
import com.bririria.playgeto.dialog.NPGLoadingDialog
import com.bririria.playgeto.dialog.NPGSelfAuthDialog
import com.bririria.playgeto.mypc.disconnect.NPGMyPCShopDisconnectAccountActivity
import com.bririria.playgeto.mypc.disconnect.NPGMyPCShopDisconnectAccountArgs
import com.bririria.playgeto.mypc.event.NPGMyPCEventAdapter
import com.bririria.playgeto.mypc.event.NPGMyPCEventDetailActivity
import com.bririria.playgeto.mypc.map.NPGShopInfoMapActivity
import com.bririria.playgeto.mypc.register.NPGBaseRegUserActivity
import com.bririria.playgeto.mypc.register.NPGRegAuthTermsActivity
import com.bririria.playgeto.mypc.register.NPGRegUserInfoActivity
import com.bririria.playgeto.mypc.taglist.NPGMyPcRegistTagListActivity
import com.bririria.playgeto.mypc.taglist.TagListAdapter
import com.bririria.playgeto.mypc.userinfo.NPGMyPCUserInfoActivity
import com.bririria.playgeto.network.ApiCallback
import com.bririria.playgeto.network.ApiCallback2
import com.bririria.playgeto.network.ApiFactory
import com.bririria.playgeto.network.request.NPGIsAbleEpayReq
import com.bririria.playgeto.network.request.NPGShopMyActiveIdUpdateReq
import com.bririria.playgeto.network.request.NPGShopMyDetailReq
import com.bririria.playgeto.network.response.NPGAPIResult
import com.bririria.playgeto.network.response.NPGShopMyDetailResV4
import com.bririria.playgeto.network.response.ShopEvent
import com.bririria.playgeto.network.response.ShopUser
import com.bririria.playgeto.network.response.Tag
import com.bririria.playgeto.payment.NPGPaymentActivity
import com.bririria.playgeto.payment.NPGPaymentShopInformation
import com.bririria.playgeto.qr.NPGQRScanActivity
import com.bririria.playgeto.selfauth.NPGSelfAuthActivity
import com.bririria.playgeto.selfauth.NPGSelfAuthArgs
import com.bririria.playgeto.selfauth.NPGSelfAuthResult
import java.io.Serializable

/**
 * Extras are read in onCreate and again in onNewIntent; data loading is left to onResume, so every
 * return to the screen refetches the shop detail.
 */
class NPGMyPCActivity : NPGBaseRegUserActivity<ActivityMyPcRoomBinding>(ActivityMyPcRoomBinding::inflate) {
    /**
     * Decides whether an empty user list should raise the "not registered" alert in
     * showShopDetail; it defaults to SHOP_INFO when the extra is missing or has the wrong type.
     */
    private var viewMode = PCViewMode.SHOP_INFO
    /**
     * Set from the intent, with -1 when the extra is absent, and reassigned by
     * sendRequestPCBangInfo. The value is sent to the server as-is and is embedded in the share
     * link and in every child-screen extra.
     */
    private var pcShopSeq: Int = 0
    /**
     * Read from the intent with a default of true. It picks the analytics event names and, in
     * initView, the toolbar title and the visibility of the add-shop button.
     */
    private var isMyPCShop = true
    /**
     * Only forwarded to the disconnect screen as KEY_EXTRA_MY_PC_FROM_MAIN.
     */
    private var isFromMain = true
    private lateinit var pcShopEventAdapter: NPGMyPCEventAdapter
    private lateinit var pcShopTagInfoAdapter: TagListAdapter
    private lateinit var loadingDialog: NPGLoadingDialog
    /**
     * Backing lists are owned by this activity and handed to the adapters by reference, so they
     * are cleared and refilled in place, followed by notifyDataSetChanged.
     */
    private val pcShopEventItems = arrayListOf<ShopEvent>()
    private val pcTagInfoItems = arrayListOf<Tag>()
    /**
     * Null until the first detail response arrives. Every later read depends on refreshView having
     * stored it.
     */
    private var shopDetailInfo: NPGShopMyDetailResV4? = null
    /**
     * The account shown in the header, set only by refreshUserInfo; the delete-ID button does
     * nothing while it is null.
     */
    private var currentShopAccountItem: ShopUser? = null
    /**
     * Kept so that refreshView can unregister the previous page callback before it registers a new
     * one; otherwise each reload would stack another indicator updater.
     */
    private var eventPageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    /**
     * Tracks the last resting state of the account-list sheet so that STATE_HALF_EXPANDED can be
     * turned into a move in the right direction.
     */
    private var accountListCurrentBottomSheetState = BottomSheetBehavior.STATE_COLLAPSED
    /**
     *  Sheet 관련 Behavior
     */
    private lateinit var accountListBottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
    private lateinit var addAccountBottomSheetBehavior: BottomSheetBehavior<LinearLayout>

    /**
     * Ties the add-account sheet to the account-list sheet: collapsing or hiding the list does the
     * same to the add sheet. Half-expanded is never kept. Coming from collapsed it jumps to
     * expanded, and from any other state it jumps back to collapsed.
     */
    private val accountListBottomSheetCallback: BottomSheetBehavior.BottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            when (newState) {
                BottomSheetBehavior.STATE_COLLAPSED -> {
                    accountListCurrentBottomSheetState = BottomSheetBehavior.STATE_COLLAPSED
                    addAccountBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    binding.accountListBottomsheet.upDownArrow.setImageResource(R.drawable.upanddown)
                    // Once collapsed, the list sheet cannot be hidden by dragging; the dim tap and
                    // the item or add-account handlers set isHideable to true just before they
                    // hide it.
                    accountListBottomSheetBehavior.isHideable = false
                }
                BottomSheetBehavior.STATE_HIDDEN -> {
                    accountListCurrentBottomSheetState = BottomSheetBehavior.STATE_HIDDEN
                    addAccountBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                    binding.accountListDim.visibility = View.GONE
                    // Dim and shadow only go away when the sheet is fully hidden, which undoes
                    // their display during settling.
                    binding.addAccountShadow.visibility = View.GONE
                }
                BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                    if (accountListCurrentBottomSheetState == BottomSheetBehavior.STATE_COLLAPSED) {
                        accountListBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    } else {
                        accountListBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    }
                }
                BottomSheetBehavior.STATE_EXPANDED -> {
                    accountListCurrentBottomSheetState = BottomSheetBehavior.STATE_EXPANDED
                    binding.accountListBottomsheet.upDownArrow.setImageResource(R.drawable.upanddown_180)
                }
                // The dim and shadow appear as soon as the sheet starts moving, whether it is
                // opening or closing.
                BottomSheetBehavior.STATE_SETTLING -> {
                    binding.accountListDim.visibility = View.VISIBLE
                    binding.addAccountShadow.visibility = View.VISIBLE
                }
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }
    }

    private var shareTitle: String? = null
    private val gradientBackground: IntArray = intArrayOf(
        R.drawable.gradient_item_1,
        R.drawable.gradient_item_2,
        R.drawable.gradient_item_3,
        R.drawable.gradient_item_4,
        R.drawable.gradient_item_5,
        R.drawable.gradient_item_6,
        R.drawable.gradient_item_7
    )
    //회원가입 Flow 진입 레지스터 런처
    private val regUserInfoResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                finish()
            }
        }


    //회원가입 플로우로 이동
    private fun startActivityRevalidateUser(shopUserId: String) {
        // Opens the registration info screen with this shop and the given user ID, so an account
        // in SUS300 status can be authenticated again.
        val regUserInfoIntent = NPGRegUserInfoActivity.createIntent(
            this,
            pcShopSeq,
            shopUserId
        )
        regUserInfoResultLauncher.launch(regUserInfoIntent)
        ActivityLauncher.applyTransition(this)
    }


    // 계정 연결 해제 결과 처리
    private val disconnectAccountResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                finish()
            }
        }

    /**
     * Passes the shop and the selected account's shopAccountSeq through the typed args, plus the
     * from-main flag, and waits for a result.
     */
    private fun showDeletePcShopIdPage(shopSeq:Int, currentShopAccountSeq: Int) {
        val args = NPGMyPCShopDisconnectAccountArgs(shopSeq, currentShopAccountSeq)
        val intent = Intent(this, NPGMyPCShopDisconnectAccountActivity::class.java)
        intent.putArgs(args)
        intent.putExtra(KEY_EXTRA_MY_PC_FROM_MAIN, isFromMain)
        disconnectAccountResultLauncher.launch(intent)
        ActivityLauncher.applyTransition(this)
    }

    /**
     * Returns silently until the detail has loaded. The is-second-ID extra is true when the shop
     * already has at least one registered account, for example one user makes it true and none
     * makes it false.
     */
    private fun showRegisterPcShopPage() {
        val shopDetailInfo = shopDetailInfo ?: return

        val intent = Intent(this, NPGRegAuthTermsActivity::class.java)
        intent.putExtra(NPGRegAuthTermsActivity.getKeyExtraShopSeq(), pcShopSeq)
        intent.putExtra(NPGRegAuthTermsActivity.getKeyExtraShopName(), shopDetailInfo.shop.shopName)
        intent.putExtra(
            NPGRegAuthTermsActivity.getKeyExtraShopAddress(),
            shopDetailInfo.shop.address
        )
        intent.putExtra(
            NPGRegAuthTermsActivity.getKeyExtraIsSecondId(),
            shopDetailInfo.shop.users.size > 0
        )
        ActivityLauncher.start(this, intent)
    }

    /**
     * Both sheets start hidden. The add sheet cannot be dragged and only follows the list sheet's
     * state.
     */
    private fun initBottomSheet() {
        accountListBottomSheetBehavior =
            BottomSheetBehavior.from(binding.accountListBottomsheet.accountListBottomSheet).apply {
                addBottomSheetCallback(accountListBottomSheetCallback)
                state = BottomSheetBehavior.STATE_HIDDEN
            }
        addAccountBottomSheetBehavior =
            BottomSheetBehavior.from(binding.addAccountBottomsheet.addAccountBottomSheet).apply {
                isDraggable = false
                state = BottomSheetBehavior.STATE_HIDDEN
            }

        // Empty click listeners on the sheets take taps so they do not pass through to the dim
        // view behind them, which would close the sheets.
        binding.accountListBottomsheet.root.setOnClickListener {}

        // The arrow only toggles between expanded and collapsed; a tap during settling or while
        // hidden does nothing.
        binding.accountListBottomsheet.upDownArrow.setOnClickListener {
            when {
                accountListBottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED -> {
                    accountListBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
                accountListBottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED -> {
                    accountListBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }

            }
        }

        // Tapping outside closes both sheets. isHideable must be turned on first, because the
        // collapsed callback turned it off.
        binding.accountListDim.setOnClickListener {
            AnalyticsLogger.create().logScreenView("mypc_select_x")
            accountListBottomSheetBehavior.isHideable = true
            addAccountBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            accountListBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }

        binding.addAccountBottomsheet.addAccountBottomSheet.setOnClickListener {}
    }

    private fun initView() {

        binding.toolbar.setNavigationOnClickListener {
            AnalyticsLogger.create().logScreenView("goback")
            finish()
        }

        // With MY_SHOP mode and isMyPCShop false, neither branch runs and the toolbar keeps its
        // previous title. refreshView later sets the title again from the user list anyway.
        if (viewMode == PCViewMode.SHOP_INFO && !isMyPCShop) {
            binding.toolbar.title = getString(R.string.pc_shop_info)
            binding.tvMyPCAdd.visibility = View.GONE
        } else if (isMyPCShop) {
            binding.toolbar.title = getString(R.string.my_pc)
            binding.tvMyPCAdd.visibility = View.VISIBLE
        }


        // The click handler gets the clicked view, whose tag must hold its ShopEvent; the event's
        // background colour is passed on so the detail screen can match the card.
        pcShopEventAdapter = NPGMyPCEventAdapter(pcShopEventItems) {
            val event = it.tag as ShopEvent
            AppLogger.log("Event No. : ${event.eventSeq}")
            val npgPcScheduleIntent = Intent(this, NPGMyPCEventDetailActivity::class.java)
            npgPcScheduleIntent.putExtra("key_extra_event_no", event.eventSeq)
            npgPcScheduleIntent.putExtra("key_extra_shop_seq", pcShopSeq)
            npgPcScheduleIntent.putExtra("key_extra_back_color", event.bgRgb)
            ActivityLauncher.start(this, npgPcScheduleIntent)
        }
        binding.mEventList.adapter = pcShopEventAdapter

        pcShopTagInfoAdapter = TagListAdapter(pcTagInfoItems)
        // Tags wrap onto new rows left to right, with items spread by space-between and aligned to
        // the row top.
        val flexBoxLayoutManager = FlexboxLayoutManager(this)
        flexBoxLayoutManager.flexWrap = FlexWrap.WRAP
        flexBoxLayoutManager.flexDirection = FlexDirection.ROW
        flexBoxLayoutManager.justifyContent = JustifyContent.SPACE_BETWEEN
        flexBoxLayoutManager.alignItems = AlignItems.FLEX_START
        binding.tagList.layoutManager = flexBoxLayoutManager
        binding.tagList.adapter = pcShopTagInfoAdapter
        // The bottom sheets are set up here, so onNewIntent (which calls initView) sets them up
        // again as well.
        initBottomSheet()
    }

    /**
     * The map is hidden only when both coordinates are zero or negative; for example (0.0, 0.0)
     * hides it, but (37.5, 0.0) still shows it.
     */
    private fun refreshMap(shopAddress: String, latitude: Double, longitude: Double) {
        if (latitude <= 0.0 && longitude <= 0.0) {
            binding.mMapLayout.visibility = View.GONE
            return
        }
        binding.mMapLayout.visibility = View.VISIBLE
        binding.pcShopAddressInfo.text = shopAddress
        // The map view is started again on every refresh. The ready callback places one label with
        // the selected-shop style at the shop's position and centres the camera there at zoom
        // level 14.
        binding.mMapView.start(object : MapLifeCycleCallback() {
            override fun onMapDestroy() {}

            override fun onMapError(error: Exception?) {
                AppLogger.logError(error.toString())
            }
        }, object : KakaoMapReadyCallback() {
            override fun onMapReady(kakaoMap: KakaoMap) {
                val labelLayer = kakaoMap.labelManager?.layer
                labelLayer?.addLabel(
                    LabelOptions.from(
                        "1",
                        LatLng.from(latitude, longitude)
                    ).setStyles(
                        LabelStyles.from(
                            "registShopSelected",
                            LabelStyle.from(
                                R.drawable.shop_clicked,
                            )
                        )
                    )
                )
                kakaoMap.moveCamera(
                    CameraUpdateFactory.newCenterPosition(
                        LatLng.from(
                            latitude,
                            longitude
                        ), 14
                    )
                )
            }
        })
    }

    /**
     * Works even before the detail loads: without it, only the add-account handler and the sheet
     * opening below take effect.
     */
    private fun showUserChangeBottomSheet() {
        val shopDetailInfo = shopDetailInfo

        if (shopDetailInfo != null) {
            // 3개 미만인 경우는 화살표 안보이도록 하고 아래로 끌어 잡아 당기지 못하게 함
            when {
                // With fewer than three accounts, the list has no arrow and cannot be dragged
                // between collapsed and expanded.
                shopDetailInfo.shop.users.size < 3 -> {
                    binding.accountListBottomsheet.upDownArrow.visibility = View.GONE
                    accountListBottomSheetBehavior.isDraggable = false
                }
            }

            val accountListAdapter =
                NPGMyPCUserAccountAdapter(shopDetailInfo.shop.users) {
                    accountListBottomSheetBehavior.isHideable = true
                    accountListBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                    val accountInfo = it.tag as ShopUser
                    if("SUS300" == accountInfo.shopUserStatus){
                        showUserRevalidateDialog(accountInfo.shopUserId)
                    }else {
                        selectAccountUserInfo(accountInfo)
                        AnalyticsLogger.create().logScreenView("mypc_select_detail")
                    }
                    accountListBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
                }
            binding.accountListBottomsheet.userIdListView.adapter = accountListAdapter
            binding.addAccountBottomsheet.addAccount.setOnClickListener {
                AnalyticsLogger.create().logScreenView("mypc_select_addid")
                showRegisterPcShopPage()
            }
            AnalyticsLogger.create().logScreenView("mypc_select_view")
        }

        // 회원가입 버튼
        binding.addAccountBottomsheet.addAccount.setOnClickListener {
            if (shopDetailInfo != null) {
                AnalyticsLogger.create().logScreenView("mypc_select_addid")
            }
            showRegisterPcShopPage()
            accountListBottomSheetBehavior.isHideable = true
            accountListBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }


        // 계정 목록 바텀시트 열기
        accountListBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        addAccountBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * Confirming goes to the registration flow for this user ID. Cancelling only dismisses the
     * dialog.
     */
    private fun showUserRevalidateDialog(shopUserId: String) {
        val alertDialogTwoButton = NPGAlertDialogTwoButton(this).apply {
            setMessage("해당 아이디의 비밀번호가 변경되어 재인증을 해야 사용이 가능합니다.\n재인증을 시도하시겠습니까?")
            setPositiveButton("재인증") { dialog, which ->
                dialog.dismiss()
                startActivityRevalidateUser(shopUserId)
            }
            setNegativeButton("취소") { dialog, which ->
                dialog.dismiss()
            }

        }
        alertDialogTwoButton.show()

    }

    // 이용권 충전으로 이동
    private fun showPayment() {
        val shopInfo = shopDetailInfo ?: return
        if (shopInfo.shop.users.isEmpty()) return

        val tmp = shopInfo.shop;
        val user = tmp.users[0];

        checkEpayAvailability(
            shopSeq = tmp.shopSeq,
            shopName = tmp.shopName,
            shopAddress = tmp.address,
            shopUserSeq = user.shopUserSeq,
            shopUserId = user.shopUserId,
        )
    }

    /**
     * Applies a fresh detail response to the whole screen and stores it as shopDetailInfo, which
     * the click handlers read.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun refreshView(resultMyApi: NPGShopMyDetailResV4) {
        shopDetailInfo = resultMyApi

        pcShopEventItems.clear()

        // 이용 안내에 대한 이벤트 정보

        if (resultMyApi.shop.events.isNotEmpty()) {
            binding.tvEventLayout.visibility = View.VISIBLE
            pcShopEventItems.addAll(resultMyApi.shop.events)
            pcShopEventAdapter.notifyDataSetChanged()
            // ViewPager2 keeps its RecyclerView as child 0; turning off overscroll there removes
            // the edge glow on the event pager.
            binding.mEventList.getChildAt(0).overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            // Only with two or more events does the pager jump without animation to position 5000
            // and show the page counter. The counter starts at "1/N", and later pages are mapped
            // through pcShopEventAdapter.getPosition; for example, if getPosition returns 2 with 4
            // events, it reads "3/4".
            if (pcShopEventItems.size > 1) {
                binding.mEventList.setCurrentItem(5000, false)
                binding.eventIndicator.visibility = View.VISIBLE
                binding.eventIndicator.text = "1/${resultMyApi.shop.events.size}"
                eventPageChangeCallback?.let { binding.mEventList.unregisterOnPageChangeCallback(it) }
                eventPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        val viewPagerPosition = pcShopEventAdapter.getPosition(position)
                        // Page callbacks already run on the main thread; runOnUiThread then simply
                        // runs the update in place.
                        runOnUiThread {
                            binding.eventIndicator.text = "${viewPagerPosition + 1}/${resultMyApi.shop.events.size}"
                        }
                    }
                }.also { binding.mEventList.registerOnPageChangeCallback(it) }
            }
        } else {
            binding.tvEventLayout.visibility = View.GONE
        }

        // An empty user list means the user has no account at this shop. That shows the register
        // layout and hides the account header, tag-join and delete-ID controls.
        val registeredUserInfo: List<ShopUser>? = if (resultMyApi.shop.users.isEmpty()) {
            null
        } else {
            resultMyApi.shop.users
        }

        if(registeredUserInfo != null) {
            // 헤더 정보 업데이트
            refreshUserInfo(registeredUserInfo[0], registeredUserInfo.size)
            binding.clUserRegisterLayout.visibility = View.GONE
            binding.clUserInfoLayout.visibility = View.VISIBLE
            binding.tagJoin.visibility = View.VISIBLE
            binding.tvDeletePCShopID.visibility = View.VISIBLE
        }else{
            binding.clUserRegisterLayout.visibility = View.VISIBLE
            binding.tagJoin.visibility = View.GONE
            binding.clUserInfoLayout.visibility = View.GONE
            binding.tvDeletePCShopID.visibility = View.GONE
        }


        // The tag list is cleared in both branches, so tags from an earlier load never remain.
        if(resultMyApi.shop.tags.isNotEmpty()) {
            pcTagInfoItems.clear()
            pcTagInfoItems.addAll(resultMyApi.shop.tags)
            binding.tagExplain.text = resources.getString(R.string.pc_tag_list)
            binding.tagExplain.setTextColor(resources.getColor(R.color.black, null))
            binding.tagList.visibility = View.VISIBLE
            pcShopTagInfoAdapter.notifyDataSetChanged()

        }else{
            pcTagInfoItems.clear()
            binding.tagExplain.text = resources.getString(R.string.input_tag)
            binding.tagExplain.setTextColor(resources.getColor(R.color.textHint, null))
            binding.tagList.visibility = View.GONE
        }
        val pcShopInfo = resultMyApi.shop

        binding.tvShopName.text = pcShopInfo.shopName

        // Each badge follows one flag of the shop: time ticket, point, in-app pay, Kakao pay,
        // events, new shop.
        binding.ivTimeCoupon.visibility = if (pcShopInfo.isTimeTicket) View.VISIBLE else View.GONE
        binding.ivPoint.visibility =  if (pcShopInfo.isPoint) View.VISIBLE else View.GONE
        binding.ivGetoApp.visibility =  if (pcShopInfo.isNicePayAble) View.VISIBLE else View.GONE
        binding.ivKakao.visibility =  if (pcShopInfo.isKakaopay) View.VISIBLE else View.GONE

        val eventViewVisible = if (pcShopInfo.events.isNotEmpty()) View.VISIBLE else View.GONE
        binding.ivEvent.visibility =  eventViewVisible

        val newViewVisibility = if (pcShopInfo.isNewShop) View.VISIBLE else View.GONE
        binding.ivNew.visibility =  newViewVisibility

        // 환경정보
        if (pcShopInfo.profile.pcSpec.cpu.isBlank()) {
            binding.pcShopSpecCpuInfo.text = resources.getString(R.string.pc_cpu)
            binding.pcShopSpecCpuInfo.setTextColor(resources.getColor(R.color.textHint, null))
        }else {
            binding.pcShopSpecCpuInfo.text = pcShopInfo.profile.pcSpec.cpu
        }

        if (pcShopInfo.profile.pcSpec.ram.isBlank()) {
            binding.pcShopSpecRamInfo.text = resources.getString(R.string.pc_ram)
            binding.pcShopSpecRamInfo.setTextColor(resources.getColor(R.color.textHint, null))
        }else {
            binding.pcShopSpecRamInfo.text = pcShopInfo.profile.pcSpec.ram
        }

        if (pcShopInfo.profile.pcSpec.vga.isBlank()) {
            binding.pcShopSpecVgaInfo.text = resources.getString(R.string.pc_vga)
            binding.pcShopSpecVgaInfo.setTextColor(resources.getColor(R.color.textHint, null))
        }else {
            binding.pcShopSpecVgaInfo.text = pcShopInfo.profile.pcSpec.vga
        }

        if (pcShopInfo.profile.comforts.isBlank()) {
            binding.pcShopComfortInfo.text = resources.getString(R.string.pc_convenience)
            binding.pcShopComfortInfo.setTextColor(resources.getColor(R.color.textHint, null))
        }else {
            binding.pcShopComfortInfo.text = pcShopInfo.profile.comforts
        }

        if (pcShopInfo.profile.gamingTool.isBlank()) {
            binding.pcShopGamingEquipInfo.text = resources.getString(R.string.pc_equip)
            binding.pcShopGamingEquipInfo.setTextColor(resources.getColor(R.color.textHint, null))
        }else {
            binding.pcShopGamingEquipInfo.text = pcShopInfo.profile.gamingTool
        }

        if (pcShopInfo.profile.privateSeat == "") {
            binding.pcShopSeatInfo.text = resources.getString(R.string.pc_seat_info)
            binding.pcShopSeatInfo.setTextColor(resources.getColor(R.color.textHint, null))
        }else {
            binding.pcShopSeatInfo.text = pcShopInfo.profile.privateSeat
        }

        // The title is set again from the data and overrides what initView chose: "my PC" when any
        // account exists, "shop info" when none does.
        binding.toolbar.title = if (pcShopInfo.users.isEmpty()) getString(R.string.pc_shop_info)
        else getString(R.string.my_pc)

        // The copy handler captures this response's pcShopInfo, so a later refresh sets a new
        // listener with the new address.
        refreshMap(pcShopInfo.address, pcShopInfo.latitude, pcShopInfo.longitude)
        binding.copyAddress.setOnClickListener {
            AppUtils.copyToClipboard(this, pcShopInfo.address)
            // 안드로이드 12L 이하에서만 토스트 표시
            if (Build.VERSION.SDK_INT <= 32) {
                CustomToast.makeText(
                    this,
                    resources.getString(R.string.clipboard_copy),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        // trimIndent removes the shared leading spaces and the blank first and last lines, leaving
        // the tag line, shop name, address and a link that includes pcShopSeq. An empty shop name
        // falls back to a generic string.
        shareTitle =
            if (!TextUtils.isEmpty(pcShopInfo.shopName)) (
                "\n                [ShopApp] \n" +
                        "                ${pcShopInfo.shopName}\n" +
                        "                ${pcShopInfo.address}\n" +
                        "                https://qr.shop-share.example/0qsy4o?deeplink_url=http://www.shop-landing.example/landing/?type%3DShop%26ShopSeq%3D$pcShopSeq&apn=APP_PACKAGE_NAME&isi=APP_STORE_ID&ibi=APP_BUNDLE_ID&efr=1\n" +
                        "            "
            ).trimIndent() else getString(R.string.player_good_game)

        // Sharing is enabled only after shareTitle has been built from the current response;
        // sendRequestPCBangInfo disables it while loading.
        binding.tvShare.isEnabled = true
    }


    /**
     * Disables share, stores the requested sequence and fetches the detail. The loading dialog
     * goes to ApiCallback2, and only the success path is handled here.
     */
    private fun sendRequestPCBangInfo(seq: Int) {
        binding.tvShare.isEnabled = false
        pcShopSeq = seq
        ApiFactory.createEncApi().getShopMyDetailV4(NPGShopMyDetailReq(pcShopSeq)).enqueue(object : ApiCallback2<NPGShopMyDetailResV4>(this, loadingDialog, true) {
            override fun onFinishWithSuccess(result: NPGShopMyDetailResV4) {
                showShopDetail(result as NPGShopMyDetailResV4)
            }

            fun showShopDetail(resultMyApi: NPGShopMyDetailResV4) {
                // 내 매장 모드인데 등록된 사용자 계정이 없는 경우
                if (resultMyApi.shop.users.isEmpty() && viewMode == PCViewMode.MY_SHOP) {
                    showAlertForNotUser(pcShopSeq)

                    //메인 탭 데이터 갱신을 요청
                    val refreshMainTapDataIntent = Intent("com.bririria.playgeto.action.home_my_shop_refresh")
                    refreshMainTapDataIntent.setPackage(this@NPGMyPCActivity.application.packageName)
                    this@NPGMyPCActivity.sendBroadcast(refreshMainTapDataIntent)
                }
                refreshView(resultMyApi)
            }
        })
    }

    /**
     * Requires a loaded detail, because the !! throws otherwise; that is guaranteed when it is
     * called from the account sheet built from that detail.
     */
    private fun selectAccountUserInfo(currentAccount: ShopUser) {
        val shopDetailInfo = shopDetailInfo!!

        // The header updates at once, before the server confirms the change.
        refreshUserInfo(currentAccount, shopDetailInfo.shop.users.size)

        // 선택한 계정을 목록 맨 앞으로 이동
        (shopDetailInfo.shop.users as MutableList<ShopUser>).remove(currentAccount)
        (shopDetailInfo.shop.users as MutableList<ShopUser>).add(0, currentAccount)

        /**
         * 활성 계정 변경 요청
         */
        ApiFactory.createEncApi().getShopMyActiveidUpdate(NPGShopMyActiveIdUpdateReq(currentAccount.shopAccountSeq)).enqueue(
            object : ApiCallback<NPGAPIResult>() {
                // Only a successful update broadcasts the home refresh and the account-change
                // notice, both limited to this package. On failure, the local reordering stays as
                // it is.
                override fun onSuccess(result: NPGAPIResult) {
                    handleResult(result)
                }

                private fun handleResult(result: NPGAPIResult) {
                    //메인 탭 데이터 갱신을 요청
                    val refreshMainTapDataIntent = Intent("com.bririria.playgeto.action.home_my_shop_refresh")
                    refreshMainTapDataIntent.setPackage(this@NPGMyPCActivity.application.packageName)
                    this@NPGMyPCActivity.sendBroadcast(refreshMainTapDataIntent)

                    // 매장 계정 변경 알림
                    val refreshMainTapDataIntent1 =
                        Intent("com.bririria.playgeto.action.ACTION_MY_SHOP_ACCOUNT_CHANGE")
                    refreshMainTapDataIntent1.setPackage(this@NPGMyPCActivity.application.packageName)
                    sendBroadcast(refreshMainTapDataIntent1)
                }
            }
        )
    }


    private fun setupListener() {
        // The visit report uses users[0]. An account in SUS300 status has to re-authenticate
        // first; otherwise the whole account list is passed along as a Serializable extra.
        binding.visitReport.setOnClickListener {
            AnalyticsLogger.create().logScreenView("mypc_time")
            val shopInfo = shopDetailInfo ?: return@setOnClickListener
            val registeredUserInfo: List<ShopUser>? = if (shopInfo.shop.users.isEmpty()) {
                null
            } else {
                shopInfo.shop.users
            }

            if(!registeredUserInfo.isNullOrEmpty()){
                if("SUS300" == registeredUserInfo[0].shopUserStatus){
                    showUserRevalidateDialog(registeredUserInfo[0].shopUserId)
                } else if (registeredUserInfo.isNotEmpty()) {
                    val myPCUserInfoIntent = Intent(this, NPGMyPCUserInfoActivity::class.java)
                    myPCUserInfoIntent.putExtra("key_extra_shop_seq", pcShopSeq)
                    myPCUserInfoIntent.putExtra("KEY_EXTRA_ACCOUNT_LIST_INFO", registeredUserInfo as Serializable)
                    ActivityLauncher.start(this, myPCUserInfoIntent)
                }
            }
        }
        // The analytics event is only logged when no detail has loaded, which is also when
        // showRegisterPcShopPage returns without opening anything.
        binding.tvUserRegister.setOnClickListener {
            showRegisterPcShopPage()
            if(shopDetailInfo==null){
                AnalyticsLogger.create().logClick("PccfRgsInfo")
            }

        }

        binding.paymentTime.setOnClickListener {
            AnalyticsLogger.create().logScreenView("mypc_detail_buyingtime")
            val shopInfo = shopDetailInfo ?: return@setOnClickListener

            // Payment is checked in order: an account in SUS300 status must re-authenticate;
            // otherwise the shop needs mngPrgType "S" and isNicePayAble to be true, or the
            // not-usable alert is shown. Users without the major grade go through the self-auth
            // popup first.
            if(shopInfo.shop.users.isNullOrEmpty().not()){
                val tmp = shopInfo.shop;
                val user = tmp.users[0];

                if("SUS300" == user.shopUserStatus){
                    showUserRevalidateDialog(user.shopUserId)
                }else if ("S" == tmp.mngPrgType && tmp.isNicePayAble) {
                    // 성인 등급이면 바로 결제, 아니면 본인 인증부터 진행
                    if (UserSessionManager.isMajorGrade) {
                        showPayment()
                    } else {
                        showSelfAuthPageWithPopup()
                    }
                }else {
                    val npgAlertDialog: NPGAlertDialog = NPGAlertDialogOneButton(this)
                    npgAlertDialog.setMessage(R.string.survival_ticket_not_usable)
                    npgAlertDialog.setPositiveButton(R.string.ok) { dialog: DialogInterface, id: Int ->
                        dialog.dismiss()
                    }
                    npgAlertDialog.show()
                }
            }
        }
        // 남은 시간 처리
        binding.tvUserRemainTimeTitle.setOnClickListener {
            // dispatchTouchEvent hides the bubble before every touch is delivered, so the bubble
            // is already gone when this click runs, and a tap on the title ends up showing it.
            binding.remainTimeBubble.visibility = if(binding.remainTimeBubble.visibility == View.GONE) View.VISIBLE else View.GONE
        }
        binding.remainTimeBubble.setOnClickListener {
            binding.remainTimeBubble.visibility = View.GONE
        }

        binding.tagJoin.setOnClickListener {
            AnalyticsLogger.create().logScreenView("mypc_detail_tag")
            val npgPcScheduleIntent = Intent(this, NPGMyPcRegistTagListActivity::class.java)
            // CLEAR_TOP brings back an existing tag-list screen instead of adding another one.
            npgPcScheduleIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            npgPcScheduleIntent.putExtra("KEY_EXTRA_SHOP_SEQ_TAG", pcShopSeq)
            ActivityLauncher.start(this, npgPcScheduleIntent)
        }


        binding.tvShare.setOnClickListener {
            sharePCInfo()
            AnalyticsLogger.create().logScreenView("pcinformation_share")
        }

        // Needs the detail to be loaded, because the !! throws otherwise; the map screen gets the
        // name, sequence, address and coordinates.
        binding.mMapCoverView.setOnClickListener {
            val mapActivity = Intent(this, NPGShopInfoMapActivity::class.java)
            mapActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            val shopInfo = shopDetailInfo!!
            mapActivity.putExtra("KEY_EXTRA_SHOP_NAME", shopInfo.shop.shopName)
            mapActivity.putExtra("KEY_EXTRA_SHOP_SEQ", pcShopSeq)
            mapActivity.putExtra(
                "KEY_EXTRA_SHOP_ADDRESS",
                shopInfo.shop.address
            )
            mapActivity.putExtra(
                "KEY_EXTRA_SHOP_LATITUDE",
                shopInfo.shop.latitude
            )
            mapActivity.putExtra(
                "KEY_EXTRA_SHOP_LONGITUDE",
                shopInfo.shop.longitude
            )
            ActivityLauncher.start(this, mapActivity)
        }
        // 유저 계정 변경 바텀시트 호출
        binding.viewUserChange.setOnClickListener {
            showUserChangeBottomSheet()
            AnalyticsLogger.create().logScreenView("mypc_select")
        }

        // 매장 등록 listener
        binding.tvMyPCAdd.setOnClickListener {
            AnalyticsLogger.create().logScreenView("mypc_add")
            val intent = Intent(this, NPGQRScanActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra(
                "key_extra_qr_type",
                NPGQRScanActivity.QrCodeType.REGISTRATION
            )
            ActivityLauncher.start(this, intent)
        }

        // Does nothing until refreshUserInfo has set the current account. The account's
        // shopAccountSeq decides which ID is disconnected.
        binding.tvDeletePCShopID.setOnClickListener {
            val shopUser = currentShopAccountItem
            if (shopUser != null) {
                showDeletePcShopIdPage(pcShopSeq, shopUser.shopAccountSeq)
                AnalyticsLogger.create().logScreenView("mypc_deletepcid")
            }
        }
        // As with tvUserRegister, the analytics event only fires when the detail is missing.
        binding.tvAddPCShopID.setOnClickListener {
            showRegisterPcShopPage()
            if(shopDetailInfo==null){
                AnalyticsLogger.create().logScreenView("mypc_add")
            }
        }
    }

        /**
     * 본인 인증 러처
     */
    private val selfAuthResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // On API 33 and above the typed getParcelable is used; below that the older
                // generic one. Either way, a missing result or grade gives null.
                val data = result.data
                val userGrade: String? =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) data?.extras?.getParcelable(
                        "RESULTS", NPGSelfAuthResult::class.java
                    )?.userGrade
                    else data?.extras?.getParcelable<NPGSelfAuthResult>("RESULTS")?.userGrade
                // The grade is saved only when it is present. The session's current
                // isUnderFourteen value is passed along as the second argument.
                if(userGrade != null) {
                    UserSessionManager.apply {
                        val isAutoLogin = isUnderFourteen
                        saveUserGrade(userGrade, isAutoLogin) // 등급 업데이트
                    }
                }
                // Payment continues after any successful self-auth result, even when no grade came
                // back.
                showPayment()
            }
        }

    /**
     * Starts self-authentication through selfAuthResultLauncher, so the result comes back to the
     * handler above.
     */
    private fun showSelfAuthPage() {
        NPGSelfAuthActivity.launch(
            selfAuthResultLauncher,
            this,
            NPGSelfAuthArgs(2)
        )
    }

    /**
     * The dialog's positive button starts self-auth; dismissing it leaves the user on this screen.
     */
    private fun showSelfAuthPageWithPopup() {
        NPGSelfAuthDialog(this).apply {
            positiveCallback = View.OnClickListener { showSelfAuthPage() }
            show()
        }
    }

    private fun checkEpayAvailability(
        shopSeq: Int,
        shopName: String,
        shopAddress: String,
        shopUserSeq: Int,
        shopUserId: String,
    ) {
        // Opens the payment screen only if the e-pay availability check succeeds, passing the shop
        // and account as NPGPaymentShopInformation. Errors go to the shared error dialog.
        val body = NPGIsAbleEpayReq(shopSeq, shopUserId, 0,1)
        ApiFactory.createEncApi().isAbleEpay(body).enqueue(object : ApiCallback2<NPGAPIResult>(this) {
            override fun onFinishWithSuccess(result: NPGAPIResult) {
                val intent = Intent(this@NPGMyPCActivity, NPGPaymentActivity::class.java)
                intent.putExtras(
                    bundleOf(
                        "shop_info" to NPGPaymentShopInformation(shopSeq, shopName, shopAddress,shopUserId, shopUserSeq),
                        "payment_action_type" to 1
                    )
                )
                ActivityLauncher.start(this@NPGMyPCActivity, intent)
            }

            override fun onFinishWithError(message: String, errorCode: Int) {
                AppUtils.showErrorDialog(this@NPGMyPCActivity, errorCode, message, false, null)
            }
        })
    }

    /**
     * Sends the prepared shareTitle through the system chooser, falling back to the generic string
     * when it has not been built yet.
     */
    private fun sharePCInfo() {
        AnalyticsLogger.create().logClick("PccfLctnShr")
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(
                Intent.EXTRA_TEXT,
                if (!TextUtils.isEmpty(shareTitle)) shareTitle else getString(R.string.player_good_game)
            )
            putExtra(Intent.EXTRA_SUBJECT, "")
        }
        val shareIntentLayout = Intent.createChooser(shareIntent, getString(R.string.share_info))
        ActivityLauncher.start(this, shareIntentLayout)
    }

    /**
     * Only informs the user; dismissing it does not close the screen.
     */
    private fun showAlertForNotUser(shopSeq: Int) {
        val npgAlertDialog: NPGAlertDialog =
            NPGAlertDialogOneButton(this).apply {
                setMessage("등록된 매장이 아닙니다.")
                setPositiveButton(R.string.ok) { dialog: DialogInterface, id: Int ->
                    dialog.dismiss()
                }
                setOnDismissListener {
                }
            }
        npgAlertDialog.show()
    }

    /**
     * Remaining time is split into hours and minutes; for example, 125 minutes shows 2 and 5. From
     * 60000 minutes on, the hours go above 999 and the "999 over" string is shown instead.
     */
    private fun refreshUserInfo(
        accountItem: ShopUser,
        accountCnt: Int
    ) {
        currentShopAccountItem = accountItem

        binding.tvUserId.text = accountItem.shopUserId // 아이디
        binding.tvUserRecentVisit.text = accountItem.getRecentVisitDate() // 최근 방문일
        val pcShopUserHH = (accountItem.remainMinutes / 60) // 이용시간 잔여 HH
        val pcShopUserMM = (accountItem.remainMinutes % 60) // 이용시간 잔여 MM
        binding.tvUserRemainTime.text =
            if (pcShopUserHH > 999) resources.getString(R.string.available_time_999_over)
            else resources.getString(R.string.available_time_info, pcShopUserHH, pcShopUserMM)// 이용시간 잔여
        /**
         * 유저의 상태가 재인증이어서 값을 변경해야할 경우
         */
        if ("SUS300" == accountItem.shopUserStatus) {
            binding.tvUserRemainTimeTitle.visibility = View.VISIBLE
            binding.tvUserRemainTime.text = "-"
            binding.tvUserRecentVisit.text = "-"
        }else{
            binding.tvUserRemainTimeTitle.visibility = View.VISIBLE
            binding.tvUserRemainTime.visibility = View.VISIBLE
        }

    }

    /**
     * The order is fixed: the loading dialog and extras must exist before initView and
     * setupListener, and the first data load happens in onResume.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this

        loadingDialog = NPGLoadingDialog.create(this, false)
        viewMode = intent.getSerializableExtra(KEY_EXTRA_MY_PC_ROOM_VIEW_MODE) as? PCViewMode ?: PCViewMode.SHOP_INFO

        // 매장 번호는 있을때만
        pcShopSeq = intent.getIntExtra(KEY_EXTRA_MY_PC_ROOM_SEQ, -1)
        isMyPCShop = intent.getBooleanExtra(KEY_EXTRA_MY_PC_ROOM_MEMBER, true)
        isFromMain = intent.getBooleanExtra(KEY_EXTRA_MY_PC_FROM_MAIN, true)

        if (isMyPCShop) {
            AnalyticsLogger.create().logView("Mpccf")
            AnalyticsLogger.create().logScreenView("mypc_view")
        } else {
            AnalyticsLogger.create().logView("PccfInfo")
            AnalyticsLogger.create().logScreenView("pcinformation_detail_view")
        }

        initView()
        setupListener()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Reads the extras again and rebuilds the views, then lets the following onResume fetch the
     * detail for the new pcShopSeq. Listeners from setupListener are kept.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        viewMode =
            intent.getSerializableExtra(KEY_EXTRA_MY_PC_ROOM_VIEW_MODE) as? PCViewMode
                ?: PCViewMode.SHOP_INFO
        // 매장 번호는 있을때만
        pcShopSeq = intent.getIntExtra(
            KEY_EXTRA_MY_PC_ROOM_SEQ,
            -1
        )
        isMyPCShop = intent.getBooleanExtra(
            KEY_EXTRA_MY_PC_ROOM_MEMBER,
            true
        )

        isFromMain = intent.getBooleanExtra(
            KEY_EXTRA_MY_PC_FROM_MAIN,
            true
        )

        if (isMyPCShop) {
            AnalyticsLogger.create().logView("Mpccf")
        } else {
            AnalyticsLogger.create().logView("PccfInfo")
        }
        pcShopEventItems.clear()
        initView()

    }

    /**
     * The map view is paused and resumed together with the activity.
     */
    override fun onPause() {
        super.onPause()
        binding.mMapView.pause()
    }

    override fun onResume() {
        super.onResume()
        sendRequestPCBangInfo(pcShopSeq)
        binding.mMapView.resume()
    }

    /**
     * Any touch anywhere on the screen hides the remaining-time bubble before the touch reaches
     * its target.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        binding.remainTimeBubble.visibility = View.GONE
        return super.dispatchTouchEvent(ev)
    }

    /**
     * PC 내부로 이동하는 PageMode 현재는 사용자 아이디 지정 《-》 기존 또는 신규로 피씨방을 등록할경우를 동시에 처리
     */
    enum class PCViewMode {
        /**
         * MY_SHOP makes an empty account list raise the not-registered alert and a home refresh
         * broadcast.
         */
        MY_SHOP,    // myPC
        SHOP_INFO,  // yourPCShop
    }

    /**
     * Keys callers use to open this screen. A missing seq becomes -1, missing flags default to
     * true, and a missing mode becomes SHOP_INFO.
     */
    companion object {
        // PC 방 이동 모드
        const val KEY_EXTRA_MY_PC_ROOM_VIEW_MODE = "key_extra_my_pc_room_view_mode"
        // PC 방 매장 seq
        const val KEY_EXTRA_MY_PC_ROOM_SEQ = "key_extra_my_pc_room_seq"
        // PC 방 멤버 여부 -> true 일 경우 내 등록한 매장
        const val KEY_EXTRA_MY_PC_ROOM_MEMBER = "key_extra_my_pc_room_member"
        // 메인 PC 방 화면처리 여부
        const val KEY_EXTRA_MY_PC_FROM_MAIN = "key_extra_my_pc_from_main"
    }
}
