/*
 * Single-method callback that receives a ShopAutoPayApproveInfo response object.
 */
package com.bririria.playgeto.payment;

import com.bririria.playgeto.network.response.ShopAutoPayApproveInfo;

public interface ShopAutoPayApproveListener {
    void onApprove(ShopAutoPayApproveInfo approveInfo);
}
