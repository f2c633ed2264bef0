/*
 * Single-method callback that receives a ShopAutoPayChargeInfo response object.
 */
package com.bririria.playgeto.payment;

import com.bririria.playgeto.network.response.ShopAutoPayChargeInfo;

public interface ShopAutoPayChargeListener {
    void onCharge(ShopAutoPayChargeInfo shopAutoPayChargeInfo);
}
