/*
 * Backs the sign-up completion screen. It exposes the sign-up arguments as email, channel-name and
 * thumbnail LiveData, turns the typed invite code into a validation status, and sends that code to
 * the referral API. Typed text flows from dataForInviteCode through checkInviteCodeRegex into the
 * status, which in turn decides whether registering is enabled. register turns on the loading flag
 * and enqueues the request, and RegisterCallback turns loading off and posts either the response
 * or the error message.
 */
package com.bririria.playgeto.signup.complete

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.bririria.playgeto.network.ApiCallback2
import com.bririria.playgeto.network.ApiFactory
import com.bririria.playgeto.network.request.NPGRegistReferralReq
import com.bririria.playgeto.network.response.NPGAPIResult
import com.bririria.playgeto.network.response.NPGRegistReferralRes
import java.util.regex.Pattern

class NPGSignUpCompleteWithEventViewModel(private val args: NPGSignUpCompleteWithEventArgs) : ViewModel() {

  val dataForInviteCode = MutableLiveData<String>()

  private val _dataForSignUpInfo = MediatorLiveData<NPGSignUpCompleteWithEventArgs>()

  private val _dataForRegisterSuccess = MutableLiveData<NPGRegistReferralRes>()

  private val _dataForRegisterFail = MutableLiveData<String>()

  private val _dataForInputCodeRegexStatus = MediatorLiveData<Int>()

  private val _dataForShowLoading = MutableLiveData<Boolean>()

  fun getEventSeq() = args.eventSeq

  /**
   * Unrecognized channel types yield an empty name.
   */
  private fun channelNameFor(args: NPGSignUpCompleteWithEventArgs): String {
    return when (args.channelType) {
      "CHT100" -> "구글"
      "CHT200" -> "애플"
      "CHT300" -> "카카오"
      else -> ""
    }
  }

  private fun enableRegister(integer: Int?): Boolean {
    // Only status 0 (a valid code) enables registering; empty, invalid or not-yet-computed (null)
    // status keeps it disabled.
    return integer != null && integer == 0
  }

  // -1: empty, 0: valid 8-character code, 1: invalid
  private fun checkInviteCodeRegex(code: String?): Int {
    // Example: "ABCD1234" gives 0, "ABCD 123" gives 1 because whitespace is rejected, "ABC" gives
    // 1 for its length, and "" gives -1. The pattern demands at least 8 characters and the length
    // check caps it, so only exactly 8 pass.
    return when {
      code == null || code.isEmpty() -> -1
      Pattern.compile("^(?=.*[0-9a-zA-Z\u3131-\u314e\u314f-\u3163\uac00-\ud7a3\\W])(?!.*[\\s]).{8,}\$")
          .matcher(code).matches() &&
          code.length == 8 -> 0
      else -> 1
    }
  }

  init {
    _dataForSignUpInfo.value = args
    // The status is recomputed on each change of the typed code, but only while the mediator has
    // an active observer.
    _dataForInputCodeRegexStatus.addSource(dataForInviteCode) {
      _dataForInputCodeRegexStatus.value = checkInviteCodeRegex(it)
    }
  }

  /**
   * Each read of these mapped properties builds a new LiveData, so a view should keep and observe
   * the instance it obtains.
   */
  val dataForChannelEmail: LiveData<String>
    get() = _dataForSignUpInfo.map {
      it.channelEmail
    }

  val dataForChannelName: LiveData<String>
    get() = _dataForSignUpInfo.map {
      channelNameFor(it)
    }

  val dataForEnableRegister: LiveData<Boolean>
    get() = _dataForInputCodeRegexStatus.map {
      enableRegister(it)
    }

  val dataForInputCodeRegexStatus: LiveData<Int>
    get() = _dataForInputCodeRegexStatus

  val dataForRegisterFail: LiveData<String>
    get() = _dataForRegisterFail

  val dataForRegisterSuccess: LiveData<NPGRegistReferralRes>
    get() = _dataForRegisterSuccess

  val dataForShowLoading: LiveData<Boolean>
    get() = _dataForShowLoading

  val dataForThumbnailUrl
    get() = _dataForSignUpInfo.map {
      it.imageUrl
    }

  fun register(activity: Activity) {
    // Nothing is sent when the code is null or empty; the regex status is not checked again here.
    dataForInviteCode.value?.let {
      if (it.isNotEmpty()) {
        _dataForShowLoading.value = true
        ApiFactory.createEncApi().registReferral(NPGRegistReferralReq(it))
          .enqueue(RegisterCallback(activity, this))
      }
    }
  }

  /**
   * Nested rather than inner, so it reaches the view model's private LiveData only through the
   * model passed in.
   */
  class RegisterCallback(activity: Activity, private val model: NPGSignUpCompleteWithEventViewModel) :
      ApiCallback2<NPGRegistReferralRes>(activity) {
    override fun onFinishWithSuccess(result: NPGRegistReferralRes) {
      onRegisterResult(result as NPGRegistReferralRes)
    }

    override fun onFinishWithError(message: String, code: Int) {
      super.onFinishWithError(message, code)
      // Loading is cleared on the error path as well as the success path, so the indicator is
      // turned off after either outcome.
      model._dataForShowLoading.value = false
      model._dataForRegisterFail.value = message
    }

    protected fun onRegisterResult(result: NPGRegistReferralRes) {
      model._dataForShowLoading.value = false
      model._dataForRegisterSuccess.value = result
    }
  }
}
