/*
 * Drives a screen that disconnects a shop account. On creation it records whether the session user
 * has the major grade, loadIfNeed fetches the shop detail only for such users, and disconnect
 * sends the removal request once the agreement box is ticked. Both network calls raise
 * dataForShowLoading before enqueueing and lower it in their success and error callbacks. The four
 * text properties all come from the one detail response, always from its first user.
 */
package com.bririria.playgeto.mypc.disconnect

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.bririria.playgeto.UserSessionManager
import com.bririria.playgeto.network.ApiCallback2
import com.bririria.playgeto.network.ApiFactory
import com.bririria.playgeto.network.request.NPGShopAccountDisconnectReq
import com.bririria.playgeto.network.request.NPGShopMyDetailReq
import com.bririria.playgeto.network.response.NPGAPIResult
import com.bririria.playgeto.network.response.NPGShopMyDetailResV4

class NPGMyPCShopDisconnectAccountViewModel(
        private val args: NPGMyPCShopDisconnectAccountArgs) : ViewModel() {
    private val _dataForShowLoading = MutableLiveData<Boolean>()
    val dataForShowLoading: LiveData<Boolean> = _dataForShowLoading
    /**
     * Set once in init from the session, so a later change of grade in the session does not show
     * here.
     */
    private val _dataForShowMajorUserView = MutableLiveData<Boolean>()
    val dataForShowMajorUserView: LiveData<Boolean> = _dataForShowMajorUserView
    private val _dataForLoadedData = MutableLiveData<NPGShopMyDetailResV4>()
    private val _dataForDisconnectSuccess = MutableLiveData<Boolean>()
    val dataForDisconnectSuccess: LiveData<Boolean> = _dataForDisconnectSuccess
    private val _dataForDisconnectFail = MutableLiveData<Int>()
    val dataForDisconnectFail: LiveData<Int> = _dataForDisconnectFail
    /**
     * Each read of this getter builds a new mapped LiveData, so a caller should observe the
     * instance it got. An empty users list yields "".
     */
    val dataForAccountId : LiveData<String>
        get() = _dataForLoadedData.map { v -> v.shop.users.firstOrNull()?.shopUserId ?: "" }
    val dataForRecentVisited : LiveData<String>
        get() = _dataForLoadedData.map { v -> v.shop.users.firstOrNull()?.getRecentVisitDate() ?: "" }
    val dataForRemainTime : LiveData<String>
        get() = _dataForLoadedData.map { v -> v.shop.users.firstOrNull()?.getRemainTime() ?: "" }
    val dataForUserGrade : LiveData<String>
        get() = _dataForLoadedData.map { v -> v.shop.users.firstOrNull()?.shopUserGrade ?: "" }

    /**
     * Starts false, so disconnect reports DISCONNECT_FAIL_NOT_AGREE until the view sets it to
     * true.
     */
    val dataForAgreeCheck = MutableLiveData<Boolean>(false)

    init{
        _dataForShowMajorUserView.value = isMajorGrade()
    }

    companion object {
        const val DISCONNECT_FAIL_NOT_AGREE = 0
    }


    /**
     * Null until loadIfNeed's request succeeds, and always null for users without the major grade.
     */
    val MPCShopName get() = _dataForLoadedData.value?.shop?.shopName

    fun isMajorGrade() : Boolean{
        return UserSessionManager.isMajorGrade
    }

    fun loadIfNeed(activity: Activity){
        // Without the major grade nothing is requested, so the loaded data and the four derived
        // texts never emit.
        if(!isMajorGrade())
            return
        _dataForShowLoading.value = true
        ApiFactory.createEncApi().getShopMyDetailV4(NPGShopMyDetailReq(args.shopSeq))
                .enqueue(object: ApiCallback2<NPGShopMyDetailResV4>(activity, true){
                    override fun onFinishWithSuccess(result: NPGShopMyDetailResV4){
                        _dataForShowLoading.value = false
                        _dataForLoadedData.value = result
                    }
                    override fun onFinishWithError(message: String, errorCode: Int) {
                        super.onFinishWithError(message, errorCode)
                        _dataForShowLoading.value = false
                    }
                })
    }

    fun disconnect(activity: Activity){
        // The test is == false, so only a false value stops here; true, or a null written by a
        // caller, lets the request go out.
        if(dataForAgreeCheck.value == false){
            _dataForDisconnectFail.value = DISCONNECT_FAIL_NOT_AGREE
            return
        }

        _dataForShowLoading.value = true
        ApiFactory.createEncApi().shopAccountDisconnect(NPGShopAccountDisconnectReq(args.accountSeq))
                .enqueue(object : ApiCallback2<NPGAPIResult>(activity, false) {
                    override fun onFinishWithSuccess(result: NPGAPIResult) {
                        _dataForShowLoading.value = false
                        _dataForDisconnectSuccess.value = true
                    }

                    // A failure only clears the loading flag and does not set
                    // dataForDisconnectFail. In this class that stream carries just the not-agreed
                    // code.
                    override fun onFinishWithError(message: String, errorCode: Int) {
                        super.onFinishWithError(message, errorCode)
                        _dataForShowLoading.value = false
                    }
                })
    }
}
