/*
 * Single-method callback that takes no arguments and returns nothing.
 */
package com.bririria.playgeto.payment;

public interface PaymentCompletionListener {
    void onComplete();
}
