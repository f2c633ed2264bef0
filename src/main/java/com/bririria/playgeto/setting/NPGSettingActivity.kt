/*
 * Shows the account's consent switches (marketing push, night push, point push, location or
 * under-14 location, third-party info) and the app version status, and keeps each switch in step
 * with the server and local preferences. onCreate loads the flags from AppPreferences and the
 * stored push info, then initView draws them and setupListener wires the clicks. A click opens a
 * confirming dialog or goes straight to sendRequestAgreement, which posts all six flags. Only the
 * success callback changes the field, the preference and the check drawable, and it shows a dated
 * toast. Turning location on can pass through self-auth and, for under-14 users, a parent-consent
 * screen before locationAgree runs; push flag changes end in syncPushTopic, and onResume re-reads
 * the system notification permission.
 */
package com.bririria.playgeto.setting

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import app.storage.AppPreferences
import app.storage.PushInfoStore
import app.support.ActivityLauncher
import app.support.AppLogger
import app.support.putArgs
import app.tracking.AnalyticsLogger
import com.google.gson.Gson
import com.bririria.playgeto.BaseActivity
import com.bririria.playgeto.R
import com.bririria.playgeto.UserSessionManager
import com.bririria.playgeto.custom.CustomToast
import com.bririria.playgeto.databinding.ActivitySettingBinding
import com.bririria.playgeto.databinding.DialogCustomViewOfferThirdPartyAgreePermissionBinding
import com.bririria.playgeto.databinding.DialogCustomViewSelectLocationPermissionBinding
import com.bririria.playgeto.dialog.NPGAlertDialogTwoButton
import com.bririria.playgeto.dialog.NPGLoadingDialog
import com.bririria.playgeto.fcm.TopicSyncScheduler
import com.bririria.playgeto.network.ApiCallback2
import com.bririria.playgeto.network.ApiFactory
import com.bririria.playgeto.network.request.NPGZenvitecPrivacyAgreeReq
import com.bririria.playgeto.network.request.NPGTermsCode
import com.bririria.playgeto.network.request.NPGUserAgreeUpdateReq
import com.bririria.playgeto.network.response.NPGAPIResult
import com.bririria.playgeto.network.response.NPGPushAgreeInfo
import com.bririria.playgeto.selfauth.NPGSelfAuthActivity
import com.bririria.playgeto.selfauth.NPGSelfAuthArgs
import com.bririria.playgeto.selfauth.NPGSelfAuthResult
import com.bririria.playgeto.signup.auth.NPGParentAgreeChildLocationActivity
import com.bririria.playgeto.terms.detail.NPGAuthTermsDetailActivity
import com.bririria.playgeto.terms.detail.NPGAuthTermsDetailArgs
import com.zenvitec.buzzad.benefit.BuzzAdBenefit
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * 설정 화면
 */
class NPGSettingActivity : BaseActivity<ActivitySettingBinding> (ActivitySettingBinding::inflate) {
    /**
     * These flags are filled from AppPreferences in onCreate and afterwards reassigned only inside
     * server success callbacks, so a failed or still-pending request leaves the switch and its
     * stored preference as they were.
     */
    var isZenvitecPersonalInfoAgree: Boolean = false // 리워드 운영사 제공동의 여부
    var isLocationAgree: Boolean = false // 위치기반 서비스 안심이용 동의 여부
    var isPushAgree: Boolean = false // 푸시 알림 수신 동의
    var isNightPushAgree: Boolean = false // 푸시 알림(야간) 수신 동의
    var isSpendReceivePushAgree: Boolean = false // 포인트 받기/사용 푸시 알림 수신 동의
    var isChildLocationServiceAgree: Boolean = false // 만14세 미만 위치기반 서비스 안심이용 동의 여부
    /**
     * Last notification permission seen by onResume. It starts false, and onResume compares it
     * with the new value so that only a change from enabled to disabled gets logged.
     */
    private var isPushAble: Boolean = false

    /**
     * Read from preferences in onCreate and never changed on this screen; every
     * sendRequestAgreement call passes it through with its current value.
     */
    private var isRemainTimePushAgree: Boolean = false // 잔여 시간 푸시 수신 동의
    private lateinit var loadingDialog: NPGLoadingDialog
    /**
     * Computed once, on first access in initView, and then cached for the life of the activity. It
     * reads mPref, so it relies on onCreate assigning mPref before initView runs.
     */
    private val isLastAppVersion by lazy {
        val storeAppVersion: String? = mPref.getAppVersion()
        var isUpdatedAppVersion = true
        if(!TextUtils.isEmpty(storeAppVersion)) {
            try {
                // Compared part by part (a missing part counts as 0), so a stored "4.6" or "5.0"
                // is above 4.5.2 and the screen offers an update. An empty or unparsable stored
                // version keeps the status at latest.
                val stored = storeAppVersion!!.split(".").map { Integer.parseInt(it) }
                val current = "4.5.2".split(".").map { Integer.parseInt(it) }
                // Worked example: a stored "4.5" pads to 4,5,0, and the first nonzero difference
                // is 0-2 = -2, so the status stays latest. A stored "4.5.10" gives 10-2 = 8 and
                // marks an update.
                val newer = (0 until maxOf(stored.size, current.size)).map { stored.getOrElse(it) { 0 } - current.getOrElse(it) { 0 } }.firstOrNull { it != 0 } ?: 0
                if (newer > 0) {
                    isUpdatedAppVersion = false
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        isUpdatedAppVersion
    }
    /**
     * Stored push info parsed in onCreate. syncPushTopic compares the current flags against this
     * object and does nothing while it is null.
     */
    private var prefAgreeInfo: NPGPushAgreeInfo? = null

    /**
     * 구글 마켓으로 이동하여 APP을 업데이트한다.
     */
    private fun goMarket() {
        // The market: URI targets the store app. Only an ActivityNotFoundException raised while
        // launching is caught, and it becomes the no-store toast.
        try {
            AnalyticsLogger.create().logClick("ChcUpdt")
            val goMarket = Intent(Intent.ACTION_VIEW)
            goMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            goMarket.data = Uri.parse("market://details?id=com.bririria.playgeto")
            ActivityLauncher.launch(this, goMarket)
        } catch (ex: ActivityNotFoundException) {
            CustomToast.makeText(this, R.string.no_exist_google_play_store , Toast.LENGTH_SHORT).show()
        }
    }

    private fun initView() {
        binding.toolbar.setNavigationOnClickListener {
            AnalyticsLogger.create().logScreenView("goback")
            finish()
        }

        // Under-14 users see only the child location row, with the third-party info, point push
        // and general location rows hidden. All other users see the reverse.
        if(UserSessionManager.isUnderFourteen) {
            binding.zenvitecPersonalInfoLayout.visibility = View.GONE
            binding.clSpendReceivePointPush.visibility = View.GONE
            binding.locationLayout.visibility = View.GONE
            binding.childLocationLayout.visibility = View.VISIBLE
        } else {
            binding.zenvitecPersonalInfoLayout.visibility = View.VISIBLE
            binding.clSpendReceivePointPush.visibility = View.VISIBLE
            binding.locationLayout.visibility = View.VISIBLE
            binding.childLocationLayout.visibility = View.GONE
        }

        setAgreeStateBackgroundResource(binding.vZenvitecPersonalInfoAgree, isZenvitecPersonalInfoAgree)
        setAgreeStateBackgroundResource(binding.vLocation, isLocationAgree)
        setAgreeStateBackgroundResource(binding.vChildLocation, isChildLocationServiceAgree)
        setAgreeStateBackgroundResource(binding.vPush, isPushAgree)
        // Night push is drawn as on only when push is also on, because the night switch ignores
        // taps while push is off.
        setAgreeStateBackgroundResource(binding.vNightPush, isNightPushAgree && isPushAgree)
        setAgreeStateBackgroundResource(binding.vSpendReceivePointPush, isSpendReceivePushAgree)

        // This is the same literal that isLastAppVersion compares against, so the two must change
        // together.
        binding.tvVersionName.text = getString(R.string.setting_app_version,  "4.5.2")
        binding.tvVersionStatus.text = if(isLastAppVersion) resources.getString(R.string.latest_app_version) else resources.getString(R.string.update_app_version)
    }

    /**
     * Forces on only the location flag for the user's age group. For under-14 users, location
     * keeps its current value and child location is sent true. For everyone else, location is sent
     * true and child location keeps its value. This runs from the location dialog for major-grade
     * users and from both result launchers after a successful self-auth or parent consent.
     */
    private fun locationAgree() {
        val locationAgreeInfo = UserSessionManager.isUnderFourteen.let {
            if(it) {
                isLocationAgree
            } else {
                true
            }
        }
        val childLocationAgreeInfo = UserSessionManager.isUnderFourteen.let {
            if(it) {
                true
            } else {
                isChildLocationServiceAgree
            }
        }
        sendRequestAgreement(isPushAgree,
            isNightPushAgree,
            locationAgreeInfo,
            isRemainTimePushAgree,
            isSpendReceivePushAgree,
            childLocationAgreeInfo,
            object : ApiCallback2<NPGAPIResult>(this@NPGSettingActivity, loadingDialog) {
                override fun onFinishWithSuccess(result: NPGAPIResult) {
                    // The date is formatted as yyyy.MM.dd and placed into the toast text.
                    val onDateString = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy.MM.dd"))
                    var message = getString(R.string.toast_location_on, onDateString)
                    // Only the flag that was forced true in the request is set locally, persisted
                    // and redrawn.
                    if(UserSessionManager.isUnderFourteen) {
                        isChildLocationServiceAgree = true
                        mPref.setUnderFourteenLocationAgree(isChildLocationServiceAgree)
                        setAgreeStateBackgroundResource(binding.vChildLocation, isChildLocationServiceAgree)
                    } else {
                        isLocationAgree = true
                        mPref.setLocationAgree(isLocationAgree)
                        setAgreeStateBackgroundResource(binding.vLocation, isLocationAgree)
                    }

                    CustomToast.makeText(this@NPGSettingActivity, message, Toast.LENGTH_SHORT).show()
                }
            })
    }

    /**
     * purpose defaults to 1. showLocationOnDialog passes 2 for users who are neither under 14 nor
     * major grade.
     */
    private fun openSelfAuth(purpose: Int = 1) {
        NPGSelfAuthActivity.launch(selfAuthResultLauncher, this, NPGSelfAuthArgs(purpose))
    }

    /**
     * Registered as a property initializer so that registration happens before the activity is
     * started, which the Activity Result API requires. Any result code other than RESULT_OK is
     * ignored.
     */
    private val selfAuthResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if(result != null) {
                if(result.resultCode == Activity.RESULT_OK) {
                    // For under-14 users, the "RESULTS" parcelable carries the self-auth info on
                    // to the parent consent screen; if it is absent, nothing further happens.
                    // Other users go straight to locationAgree.
                    if(UserSessionManager.isUnderFourteen) {
                        val selfAuthResult: NPGSelfAuthResult? =
                            result.data?.getParcelableExtra("RESULTS")
                        if(selfAuthResult != null) {
                            // 만 14세 미만 부모 동의 필요
                            val intent = Intent(this, NPGParentAgreeChildLocationActivity::class.java)
                            intent.putArgs(selfAuthResult.selfAuthInfo)
                            parentAgreeResultLauncher.launch(intent)
                        }
                    } else {
                        // 만 14세 이상
                        locationAgree()
                    }
                }
            }
        }

    /**
     * The self-auth callback above refers to this launcher. That lambda only runs when a result
     * arrives, after construction has finished, so the declaration order is not a problem.
     */
    private val parentAgreeResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if(result != null) {
                // Cancelling or failing parent consent leaves the child location flag unchanged.
                if(result.resultCode == Activity.RESULT_OK) {
                    // 부모 동의 받아왔을 경우 위치기반 서비스 안심이용 동의 처리
                    locationAgree()
                }
            }
        }

    private fun setupListener() {
        // 맞춤형 광고 혜택 제공 운영사 동의 변경
        binding.vZenvitecPersonalInfoAgree.setOnClickListener {
            // The dialog is built for the opposite of the current state: when the flag is on it
            // asks to disagree, and when it is off it asks to agree.
            if(isZenvitecPersonalInfoAgree) {
                showThirdAppPersonalInformationDialog(false)
            } else {
                showThirdAppPersonalInformationDialog(true)
            }
        }

        // 위치기반 서비스 안심이용 동의 변경
        binding.vLocation.setOnClickListener {
            // The general and child location rows share the same on and off dialogs. Which flag
            // those dialogs change is decided by UserSessionManager.isUnderFourteen, not by the
            // row that was tapped.
            if(isLocationAgree) {
                showLocationOffDialog()
            } else {
                showLocationOnDialog()
            }
        }

        // 만14세 미만 위치기반 서비스 안심이용 동의 변경
        binding.vChildLocation.setOnClickListener {
            if(isChildLocationServiceAgree) {
                showLocationOffDialog()
            } else {
                showLocationOnDialog()
            }
        }

        // 앱 푸시 설정
        binding.vPushVisibility.setOnClickListener {
            showAppNotificationSetting()
        }

        // 회원정보 및 꿀팁/이벤트 소식받기 변경
        binding.vPush.setOnClickListener {
            // Turning push off also sends night push as false. Turning push on keeps the current
            // night value.
            val pushAgree = !isPushAgree
            val nightPushAgree = if(isPushAgree) false else isNightPushAgree
            // Runs only after a successful response, so the fields and preferences never get ahead
            // of the server.
            val successCallback = fun() {
                isPushAgree = pushAgree

                val feature = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy.MM.dd"))
                // The message reads the new push value together with the night value from before
                // this tap, because isNightPushAgree is reassigned only after this choice.
                val message: String =
                    if (isPushAgree && isNightPushAgree) {
                        getString(R.string.toast_all_on, feature)
                    } else if (!isPushAgree && isNightPushAgree) {
                        getString(R.string.toast_push_off_night_on, feature)
                    } else if (isPushAgree) {
                        getString(R.string.toast_push_on, feature)
                    } else {
                        getString(R.string.toast_push_off, feature)
                    }

                isNightPushAgree = nightPushAgree
                mPref.setPushAgree(isPushAgree)
                mPref.setNightPushAgree(isNightPushAgree)

                setAgreeStateBackgroundResource(binding.vPush, isPushAgree)
                // Unlike initView, this does not combine the night drawable with isPushAgree;
                // turning push off has already set the night flag to false.
                setAgreeStateBackgroundResource(binding.vNightPush, isNightPushAgree)

                // Called after both flags and both preferences are updated, so the comparison
                // against the stored push info sees the final values.
                syncPushTopic()
                if(!pushAgree) {
                    AnalyticsLogger.create().logScreenView("setting_marketinginfo_off")
                }

                CustomToast.makeText(this, message, Toast.LENGTH_SHORT).show()
            }

            sendRequestAgreement(pushAgree,
                nightPushAgree,
                isLocationAgree,
                isRemainTimePushAgree,
                isSpendReceivePushAgree,
                isChildLocationServiceAgree,
                object : ApiCallback2<NPGAPIResult>(this@NPGSettingActivity, loadingDialog) {
                    override fun onFinishWithSuccess(result: NPGAPIResult) {
                        successCallback()
                    }
                })
        }

        // 광고성 푸시(야간) 수신 변경
        binding.vNightPush.setOnClickListener {
            // Night push can change only while push is on, and the request always sends push as
            // true.
            if(!isPushAgree) return@setOnClickListener
            val nightPushAgree = !isNightPushAgree
            val pushAgree = true
            val successCallback = fun() {
                isNightPushAgree = !isNightPushAgree
                if(!isNightPushAgree) {
                    AnalyticsLogger.create().logScreenView("setting_nightmarketinginfo_off")
                }

                val feature = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy.MM.dd"))
                val message = if(isNightPushAgree) {
                    getString(R.string.toast_night_on, feature)
                } else {
                    getString(R.string.toast_night_off, feature)
                }

                mPref.setNightPushAgree(isNightPushAgree)

                setAgreeStateBackgroundResource(binding.vNightPush, isNightPushAgree && isPushAgree)

                syncPushTopic()
                CustomToast.makeText(this, message, Toast.LENGTH_SHORT).show()
            }

            sendRequestAgreement(pushAgree,
                nightPushAgree,
                isLocationAgree,
                isRemainTimePushAgree,
                isSpendReceivePushAgree,
                isChildLocationServiceAgree,
                object : ApiCallback2<NPGAPIResult>(this@NPGSettingActivity, loadingDialog) {
                    override fun onFinishWithSuccess(result: NPGAPIResult) {
                        successCallback()
                    }
                })
        }

        // 포인트 받기/사용 푸시 알림 수신 변경
        binding.vSpendReceivePointPush.setOnClickListener {
            // agree is the target state. The change is sent only after the dialog's confirm button
            // is pressed.
            val agree = !isSpendReceivePushAgree
            showSpendReceiveDialog(agree)
        }

        binding.llTerms.setOnClickListener {
            val intent = Intent(this, NPGServiceInfoActivity::class.java)
            // FLAG_ACTIVITY_CLEAR_TOP clears any activities stacked above an existing instance of
            // the service info screen in this task, instead of adding another copy.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            ActivityLauncher.launch(this, intent)
            AnalyticsLogger.create().logScreenView("setting_policy")
        }

        // 추가 버젼 있으면 버전 상태를 눌러 바로 업데이트하도록 설정
        if(!isLastAppVersion) {
            binding.tvVersionStatus.setOnClickListener {
                goMarket()
            }
        }
    }

    /**
     * 애플리케이션 알림 설정 팝업 표시
     */
    private fun showAppNotificationSetting() {
        val dialog = NPGAlertDialogTwoButton(this)
        // Characters 13 to 35 of the push_permission_off text are grayed out. That string must
        // therefore be at least 35 characters long or setSpan throws, so changing the text means
        // rechecking these indices.
        val styledMessage =
            SpannableStringBuilder(getString(R.string.push_permission_off))
        styledMessage.setSpan(
            ForegroundColorSpan(getColor(R.color.gray_999999)),
            13,
            35,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        dialog.setSpannableStringMessage(styledMessage)
        // Yes opens the system notification settings for this package. When the user returns,
        // onResume re-reads the permission and updates the push rows.
        dialog.setPositiveButton(
            R.string.yes,
            listener = { dialog, which ->
                dialog.dismiss()
                val intent = Intent()
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName())
                startActivity(intent)
            })
        dialog.setNegativeButton(R.string.keep, listener = { dialog, which ->
            dialog.dismiss()
        })
        dialog.show()
    }

    /**
     * Confirms turning location off, then clears only the flag for the user's age group, mirroring
     * locationAgree.
     */
    private fun showLocationOffDialog() {
        val dialog = NPGAlertDialogTwoButton(this)
        dialog.setMessage(getString(R.string.dialog_location_off))
        // The positive button sends location false with child location unchanged for users 14 and
        // over. For under-14 users it sends child location false with location unchanged.
        dialog.setPositiveButton(
            R.string.end,
            listener = { dialog, which ->
                dialog.dismiss()

                val locationAgreeInfo = if(!UserSessionManager.isUnderFourteen) false else isLocationAgree
                val childLocationAgreeInfo = if(!UserSessionManager.isUnderFourteen) isChildLocationServiceAgree else false
                sendRequestAgreement(isPushAgree,
                    isNightPushAgree,
                    locationAgreeInfo,
                    isRemainTimePushAgree,
                    isSpendReceivePushAgree,
                    childLocationAgreeInfo,
                    object : ApiCallback2<NPGAPIResult>(this@NPGSettingActivity, loadingDialog) {
                        // On success, the same age-group flag is cleared locally, persisted and
                        // redrawn, and a different screen-view event is logged for each age group.
                        override fun onFinishWithSuccess(result: NPGAPIResult) {
                            if (!UserSessionManager.isUnderFourteen) {
                                isLocationAgree = false
                            } else {
                                isChildLocationServiceAgree = false
                            }

                            val offDateString = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy.MM.dd"))
                            val message = getString(R.string.toast_location_off, offDateString)

                            if (!UserSessionManager.isUnderFourteen) {
                                mPref.setLocationAgree(isLocationAgree)
                                setAgreeStateBackgroundResource(binding.vLocation, isLocationAgree)
                            } else {
                                mPref.setUnderFourteenLocationAgree(isChildLocationServiceAgree)
                                setAgreeStateBackgroundResource(binding.vChildLocation, isChildLocationServiceAgree)
                            }
                            AnalyticsLogger.create().logScreenView(if (!UserSessionManager.isUnderFourteen) "setting_locationinfo_off" else "setting_locationinfo_regularunder14_off")
                            CustomToast.makeText(this@NPGSettingActivity, message, Toast.LENGTH_SHORT).show()
                        }
                    })
            })
        dialog.setNegativeButton(R.string.keep, listener = { dialog, which ->
            dialog.dismiss()
        })
        dialog.show()
    }

    private fun showLocationOnDialog() {
        val dialog = NPGAlertDialogTwoButton(this)
        val customBinding = DialogCustomViewSelectLocationPermissionBinding.inflate(dialog.layoutInflater)
        customBinding.tvLocationTerms.paintFlags = customBinding.tvLocationTerms.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        customBinding.tvLocationTerms.setOnClickListener {
            // The terms link opens the child location terms for under-14 users and the general
            // location terms for everyone else.
            showTermsPage(if(UserSessionManager.isUnderFourteen) NPGTermsCode.LOCATION_CHILD_TERM else NPGTermsCode.LOCATION_TERMS)
        }

        if(!UserSessionManager.isUnderFourteen) {
            customBinding.generalMsg.visibility = View.VISIBLE
        } else {
            customBinding.underFourteenMsg.visibility = View.VISIBLE
        }
        dialog.setCustomLayout(customBinding.root)

        if(!UserSessionManager.isUnderFourteen) {
            // For users not under 14, major-grade users agree at once through locationAgree.
            // Others go to self-auth with purpose 2, and on RESULT_OK they reach locationAgree,
            // because selfAuthResultLauncher also branches on isUnderFourteen.
            val idImageResId = if (UserSessionManager.isMajorGrade)  R.string.ok else R.string.allow
            dialog.setPositiveButton(
                idImageResId,
                listener = { dialog, which ->
                    dialog.dismiss()
                    if (UserSessionManager.isMajorGrade) {
                        // 만14세 이상인 경우 위치정보 안심이용 동의 업데이트
                        locationAgree()
                    } else {
                        // 만14세 미만인 경우 본인 인증 페이지 이동
                        openSelfAuth(purpose = 2)
                    }
                })
        } else {
            // Under-14 users start self-auth with the default purpose. A successful result leads
            // to the parent consent screen, and only after that to locationAgree.
            dialog.setPositiveButton(
                R.string.self_auth_allow,
                listener = { dialog, which ->
                    openSelfAuth()
                    dialog.dismiss()
                })
        }
        dialog.setNegativeButton(R.string.keep, listener = { dialog, which ->
            dialog.dismiss()
        })
        dialog.show()
    }

    /**
     * onOff is the target state. It picks the dialog text and is sent as the point push flag,
     * while every other flag keeps its current value.
     */
    private fun showSpendReceiveDialog(onOff: Boolean) {
        val messageResId = if(onOff) R.string.dialog_spend_receive_push_on else R.string.dialog_spend_receive_push_off
        val dialog = NPGAlertDialogTwoButton(this)
        dialog.setMessage(getString(messageResId))
        dialog.setPositiveButton(
            R.string.confirm,
            listener = { dialog, which ->
                dialog.dismiss()
                sendRequestAgreement(isPushAgree,
                    isNightPushAgree,
                    isLocationAgree,
                    isRemainTimePushAgree,
                    onOff,
                    isChildLocationServiceAgree,
                    object : ApiCallback2<NPGAPIResult>(this@NPGSettingActivity, loadingDialog) {
                        override fun onFinishWithSuccess(result: NPGAPIResult) {
                            // The field is set to onOff only now, so the toast and the stored
                            // preference reflect the state the server accepted.
                            isSpendReceivePushAgree = onOff

                            val onOffDateString = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy.MM.dd"))
                            val message = if(isSpendReceivePushAgree) getString(R.string.toast_spend_receive_push_on, onOffDateString) else getString(R.string.toast_spend_receive_push_off, onOffDateString)
                            mPref.setSpendReceivePointPushAgree(isSpendReceivePushAgree)
                            setAgreeStateBackgroundResource(binding.vSpendReceivePointPush, isSpendReceivePushAgree)

                            CustomToast.makeText(this@NPGSettingActivity, message, Toast.LENGTH_SHORT).show()
                            if(!onOff) {
                                AnalyticsLogger.create().logScreenView("setting_payad_off")
                            }
                        }
                    })
            })
        dialog.setNegativeButton(R.string.keep, listener = { dialog, which ->
            dialog.dismiss()
        })
        dialog.show()
    }

    /**
     * Passes the terms code string and its resolved title resource to the terms detail screen.
     */
    private fun showTermsPage(termsCode: NPGTermsCode) {
        NPGAuthTermsDetailActivity.launch(
            this,
            NPGAuthTermsDetailArgs(
                termsCode = termsCode.code,
                title = getString(termsCode.termsTitleId)
            )
        )
    }

    /**
     * isAgree is the target state. Agreeing shows a custom layout with an underlined terms link,
     * and disagreeing shows a warning text instead.
     */
    private fun showThirdAppPersonalInformationDialog(isAgree: Boolean) {
        val dialog = NPGAlertDialogTwoButton(this)
        if (isAgree) {
            val customBinding = DialogCustomViewOfferThirdPartyAgreePermissionBinding.inflate(layoutInflater)
            customBinding.tvTerms.paintFlags = customBinding.tvTerms.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            customBinding.tvTerms.setOnClickListener {
                showTermsPage(NPGTermsCode.ZENVITEC_THIRD_PARRY_TERMS)
            }
            dialog.setCustomLayout(customBinding.root)
        } else {
            dialog.setMessage(getString(R.string.offer_third_app_off_warning_message))
        }

        val positiveButtonText = getString(if (isAgree) R.string.agree else R.string.disagree)
        // This uses its own endpoint rather than sendRequestAgreement, and it passes false to
        // ApiCallback2 instead of the loading dialog.
        dialog.setPositiveButton(
            positiveButtonText,
            listener = { dialog, which ->
                dialog.dismiss()
                ApiFactory.createEncApi()
                    .setZenvitecPrivacyAgree(NPGZenvitecPrivacyAgreeReq(isAgree))
                    .enqueue(object : ApiCallback2<NPGAPIResult>(this@NPGSettingActivity, false) {
                        override fun onFinishWithSuccess(result: NPGAPIResult) {
                            // After the server succeeds, the preference, field and drawable
                            // change, and the ad-benefit SDK's privacy consent is granted or
                            // revoked to match.
                            mPref.setZenvitecPersonalInfoAgree(isAgree)
                            isZenvitecPersonalInfoAgree = isAgree
                            setAgreeStateBackgroundResource(binding.vZenvitecPersonalInfoAgree, isZenvitecPersonalInfoAgree)

                            val privacyPolicyManager = BuzzAdBenefit.getPrivacyPolicyManager()
                            if (isAgree) {
                                privacyPolicyManager.grantConsent()
                            } else {
                                privacyPolicyManager.revokeConsent()
                            }

                            val onOffDateString = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy.MM.dd"))
                            val message = if (isAgree) {
                                getString(R.string.toast_personal_on, onOffDateString)
                            } else {
                                getString(R.string.toast_personal_off, onOffDateString)
                            }

                            if(!isAgree) {
                                AnalyticsLogger.create().logScreenView("setting_personalinfo3rd_off")
                            }
                            CustomToast.makeText(this@NPGSettingActivity, message, Toast.LENGTH_SHORT).show()
                        }
                    })
            })
        dialog.setNegativeButton(R.string.keep, listener = { dialog, which ->
            dialog.dismiss()
        })
        dialog.show()
    }

    /**
     * Every call carries all six flags. Callers pass the current value of each flag they are not
     * changing, and only the one being toggled gets a new value. The location argument is sent as
     * mIsLocationAgree.
     */
    private fun sendRequestAgreement(pushAgree: Boolean, nightPush: Boolean, location: Boolean, remainTimePush: Boolean, spendReceivePush: Boolean, childLocationAgree: Boolean, callback: ApiCallback2<NPGAPIResult>) {
        // Besides location, pushAgree is sent as mIsNewsLetterAgree, remainTimePush as
        // mIsAlertRemainTime and spendReceivePush as mIsRenvaViaPushAgree. The callback receives
        // the response, and local state changes only inside it.
        ApiFactory.createEncApi()
            .getUserAgreeUpdate(
                NPGUserAgreeUpdateReq(
                    mIsNewsLetterAgree = pushAgree,
                    mIsLocationAgree = location,
                    mIsNightPushAgree = nightPush,
                    mIsAlertRemainTime = remainTimePush,
                    mIsRenvaViaPushAgree = spendReceivePush,
                    mIsChildLocationServiceAgree = childLocationAgree
            ))
            .enqueue(callback)
    }

    /**
     * The single mapping from a flag to the filled or empty check drawable, used for every switch
     * on this screen.
     */
    fun setAgreeStateBackgroundResource(view: View, state: Boolean) {
        view.setBackgroundResource(if (state) R.drawable.bg_check_fill else R.drawable.bg_check_no)
    }

    /**
     * 푸시 설정 UI 결정
     * @param isPushAble 푸시가 허용(true/false)
     */
    private fun setPushVisibility(isPushAble: Boolean) {
        setAgreeStateBackgroundResource(binding.vPushVisibility, isPushAble)
        // When notifications are disabled, the whole pushList is hidden and vPushVisibility is
        // drawn as off.
        binding.pushList.visibility = if (isPushAble) View.VISIBLE else View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.lifecycleOwner = this

        AnalyticsLogger.create().logView("StpList")

        // Created before setupListener because every sendRequestAgreement callback receives it,
        // and being lateinit it must exist before the first click.
        loadingDialog = NPGLoadingDialog.create(this, false)

        val gson = Gson()
        // The snapshot that syncPushTopic later compares against and writes back to storage.
        prefAgreeInfo = gson.fromJson(PushInfoStore.getPushInfo(applicationContext), NPGPushAgreeInfo::class.java)

        // The fields and mPref are filled here, before initView draws the check states and before
        // isLastAppVersion first reads mPref.
        AppPreferences.getInstance(this).let {
            isZenvitecPersonalInfoAgree = it.isZenvitecPersonalInfoAgree()
            isLocationAgree = it.isLocationAgree()
            isPushAgree = it.isPushAgree()
            isNightPushAgree = it.isNightPushAgree()
            isRemainTimePushAgree = it.isRemainTimePushAgree()
            isSpendReceivePushAgree = it.isSpendReceivePointPushAgree()
            isChildLocationServiceAgree = it.isUnderFourteenLocationAgree()
            mPref = it
        }

        initView()
        setupListener()

        AnalyticsLogger.create().logScreenView("setting_view")
    }

    override fun onResume() {
        super.onResume()

        // Checked on every resume, so returning from the system settings refreshes the push rows.
        val isNotificationEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled()
        // Logs only a change from enabled to disabled. isPushAble starts false, so a disabled
        // permission on the first resume logs nothing; a later resume after the user disables
        // notifications logs once.
        if (isPushAble != isNotificationEnabled && isNotificationEnabled.not()) {
            AnalyticsLogger.create().logScreenView("setting_push_off")
        }
        isPushAble = isNotificationEnabled

        setPushVisibility(isPushAble)
    }

    fun syncPushTopic() {
        prefAgreeInfo?.let {
            // Acts only when the night or push flag differs from the stored push info. The
            // snapshot object is updated in place, saved back as JSON, and then topic sync is
            // reset and enqueued, in that order.
            if (isNightPushAgree != it.mIsNightPushAgree || isPushAgree != it.mIsNewsLetterAgree) {
                AppLogger.log("syncPushTopic mIsPushAgree : $isPushAgree mIsNightPushAgree: $isNightPushAgree")
                it.mIsNewsLetterAgree = isPushAgree
                it.mIsNightPushAgree = isNightPushAgree

                PushInfoStore.savePushInfo(applicationContext, Gson().toJson(prefAgreeInfo))

                TopicSyncScheduler.getInstance().resetSyncStatus()
                TopicSyncScheduler.getInstance().enqueueSyncWork()
            }
        }
    }
}
