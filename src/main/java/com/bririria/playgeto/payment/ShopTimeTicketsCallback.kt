/*
 * Turns the shop's time-ticket response into NPGPaymentProductData entries. It stores them in the
 * view model's cache, then publishes them together with the loading, error and has-products flags.
 * On failure it empties the cache and the published list.
 */
package com.bririria.playgeto.payment

import android.app.Activity
import com.bririria.playgeto.network.ApiCallback2
import com.bririria.playgeto.network.response.NPGAPIResult
import com.bririria.playgeto.network.response.NPGShopTimeTicketsRes

class ShopTimeTicketsCallback(
    activity: Activity,
    private val model: NPGPaymentViewModel
) : ApiCallback2<NPGShopTimeTicketsRes>(activity) {

    override fun onFinishWithSuccess(result: NPGShopTimeTicketsRes) {
        handleShopTimeTickets(result as NPGShopTimeTicketsRes)
    }

    override fun onFinishWithError(message: String, errorCode: Int) {
        model._showLoadingDialog.setValue(false)
        model._serviceError.setValue(true)
        model._errorCode = errorCode
        model._errorMessage = message
        // Clearing the cache makes the next non-manual refresh fetch again instead of reusing
        // stale products.
        model.paymentProducts.clear()
        model._products.setValue(listOf())
        model._hasProducts.setValue(false)
    }

    protected fun handleShopTimeTickets(result: NPGShopTimeTicketsRes) {
        model._showLoadingDialog.setValue(false)
        model._serviceError.setValue(false)
        model.paymentProducts.clear()
        // The list index becomes each product's first value. For example, product types [0, 1, 2]
        // give the last flag the values true, false and true.
        for ((i, product) in result.products.withIndex()) {
            model.paymentProducts.add(
                NPGPaymentProductData(
                    i, "", model.shopInfo!!.shopSeq, model.shopInfo!!.shopUserSeq,
                    product.productSeq, product.productName, product.productType,
                    model.paymentActionType, product.price, product.minutes,
                    (product.productType == 0
                            || product.productType == 2)
                )
            )
        }
        model._products.setValue(model.paymentProducts.toList())
        // The has-products flag is derived from the list just published, so an empty response
        // gives false.
        model._hasProducts.setValue(!model._products.value.isNullOrEmpty())
    }
}
