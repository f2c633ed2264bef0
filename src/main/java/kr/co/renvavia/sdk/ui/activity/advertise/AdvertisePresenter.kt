/*
 * Turns callbacks from a shared network client into calls on an advertise screen's view, for three
 * requests: fetching an access token, refreshing it, and uploading an image. Each method hands
 * DataInterface an anonymous callback that first checks that a view is still attached, then either
 * passes the parsed result on or shows an error popup. If DataInterface.getInstance() returns
 * null, no request is made and the view hears nothing. The token requests stop the loading
 * indicator on every outcome, while the upload stops it only on network errors.
 */
package kr.co.renvavia.sdk.ui.activity.advertise

import android.content.Context
import android.text.TextUtils
import kr.co.renvavia.sdk.R
import kr.co.renvavia.sdk.common.presenter.BasePresenter
import kr.co.renvavia.sdk.common.utils.Logger
import kr.co.renvavia.sdk.common.utils.Utility
import kr.co.renvavia.sdk.net.BasicDataInterface
import kr.co.renvavia.sdk.net.DataInterface
import kr.co.renvavia.sdk.net.ResponseList
import kr.co.renvavia.sdk.net.models.AccessTokenVO
import kr.co.renvavia.sdk.net.models.FileVO
import okhttp3.MultipartBody

/**
 * Reads the inherited view property on every callback, so a screen that detaches before a response
 * arrives gets no calls.
 */
class AdvertisePresenter : BasePresenter<AdvertiseContract.View>(), AdvertiseContract.Presenter {
    /**
     * Shows an error popup for a rejected response, a callback error or a failure, but not for an
     * expired token, where it only stops the indicator.
     */
    override fun getAccessToken(context: Context, params: Map<String, String>) {
        DataInterface.getInstance()?.let {
            it.getAccessToken(context, params, object : BasicDataInterface.ResponseCallback<ResponseList<AccessTokenVO>> {
                override fun onSuccess(responseData: ResponseList<AccessTokenVO>?) {
                    view?.let {
                        view?.stopIndicator()

                        // A null response body throws here, since the code unwraps it with !! and
                        // does not check it first.
                        responseData!!.let {
                            // A result of 1 counts as success, and the first token in data goes to
                            // the view, or null when data itself is null.
                            if (it.result == 1) {
                                view?.onAccessToken(it.data?.get(0))
                            } else {
                                // Any other result shows the server's own error text when it is
                                // non-empty, and otherwise the generic api_server_error string.
                                if (it.error != null && !TextUtils.isEmpty(it.error)) {
                                    view?.showAdErrorPopup(it.error)
                                } else {
                                    val errorMessage = context.getString(R.string.api_server_error)
                                    view?.showAdErrorPopup(errorMessage)
                                }
                            }
                        }
                    }
                }

                // Here the indicator stops but no popup or view callback follows, so the screen
                // must deal with the expired state some other way.
                override fun onAccessTokenExpired(resultCode: Int?) {
                    view?.let {
                        view?.stopIndicator()
                    }
                }

                // Both onError and onFailure show the same error_access_token message, so the view
                // cannot tell them apart.
                override fun onError() {
                    view?.let {
                        val errorMessage = context.getString(R.string.error_access_token)

                        view?.showAdErrorPopup(errorMessage)
                        view?.stopIndicator()
                    }
                }

                override fun onFailure(t: Throwable?) {
                    view?.let {
                        val errorMessage = context.getString(R.string.error_access_token)

                        view?.showAdErrorPopup(errorMessage)
                        view?.stopIndicator()
                    }
                }
            })
        }
    }

    /**
     * Works like getAccessToken, with the same branches and messages, but calls the client's
     * refresh endpoint and reports through onRefreshAccessToken.
     */
    override fun getRefreshAccessToken(context: Context, params: Map<String, String>) {
        DataInterface.getInstance()?.let {
            it.getRefreshAccessToken(context, params, object : BasicDataInterface.ResponseCallback<ResponseList<AccessTokenVO>> {
                override fun onSuccess(responseData: ResponseList<AccessTokenVO>?) {
                    view?.let {
                        view?.stopIndicator()

                        responseData!!.let {
                            if (it.result == 1) {
                                view?.onRefreshAccessToken(it.data?.get(0))
                            } else {
                                if (it.error != null && !TextUtils.isEmpty(it.error)) {
                                    view?.showAdErrorPopup(it.error)
                                } else {
                                    val errorMessage = context.getString(R.string.api_server_error)
                                    view?.showAdErrorPopup(errorMessage)
                                }
                            }
                        }
                    }
                }

                override fun onAccessTokenExpired(resultCode: Int?) {
                    view?.let {
                        view?.stopIndicator()
                    }
                }

                override fun onError() {
                    view?.let {
                        val errorMessage = context.getString(R.string.error_access_token)

                        view?.showAdErrorPopup(errorMessage)
                        view?.stopIndicator()
                    }
                }

                override fun onFailure(t: Throwable?) {
                    view?.let {
                        val errorMessage = context.getString(R.string.error_access_token)

                        view?.showAdErrorPopup(errorMessage)
                        view?.stopIndicator()
                    }
                }
            })
        }
    }

    /**
     * The context may be null, and then both error branches pass a null message to
     * showAdErrorPopup.
     */
    override fun startImageUpload(context: Context?, filePart: MultipartBody.Part) {
        DataInterface.getInstance()?.let {
            it.uploadImageData(context, filePart,
                    object : BasicDataInterface.ResponseCallback<ResponseList<FileVO>> {
                        override fun onSuccess(responseData: ResponseList<FileVO>?) {
                            view?.let {
                                // The success and failure paths leave the indicator running, so
                                // the view's upload callbacks must stop it.
                                responseData!!.let {
                                    // With result 1, the whole response is serialized to a JSON
                                    // string for the view rather than reading fields from it. Any
                                    // other result serializes the same object and passes it as the
                                    // failure text.
                                    if (responseData.result == 1) {
                                        Logger.log(Logger.LogState.E, "testJsonString: ${Utility.getStringByObject(responseData)}")
                                        val testJsonString = Utility.getStringByObject(responseData)

                                        view?.startImageUploadSuccess(testJsonString)
                                    } else {
                                        val errorMessage = Utility.getStringByObject(responseData)
                                        view?.startImageUploadFailed(errorMessage)
                                    }
                                }
                            }
                        }

                        // An expired token during upload is ignored entirely and does not even
                        // stop the indicator.
                        override fun onAccessTokenExpired(resultCode: Int?) {}

                        override fun onError() {
                            view?.let {
                                val errorMessage = context?.getString(R.string.network_check)

                                view?.showAdErrorPopup(errorMessage)
                                view?.stopIndicator()
                            }
                        }

                        override fun onFailure(t: Throwable?) {
                            // This log line runs before the view check, so failures are recorded
                            // even when no view is attached.
                            Logger.log(Logger.LogState.E, "onFailure : $t")

                            view?.let {
                                val errorMessage = context?.getString(R.string.network_check)

                                view?.showAdErrorPopup(errorMessage)
                                view?.stopIndicator()
                            }
                        }
                    })
        }
    }

}
