/*
 * Single-method callback that receives an NPGPaymentProductData object.
 */
package com.bririria.playgeto.payment;

public interface NPGPaymentProductListener {
    void onProductData(NPGPaymentProductData productData);
}
