/*
 * Single-method callback that receives an Approve response object.
 */
package com.bririria.playgeto.payment;

import com.bririria.playgeto.network.response.Approve;

public interface ApproveListener {
    void onApprove(Approve approve);
}
