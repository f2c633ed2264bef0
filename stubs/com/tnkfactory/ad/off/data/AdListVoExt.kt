// Stand-in for the TNK offerwall SDK (com.tnkfactory, not served): not the real SDK.
package com.tnkfactory.ad.off.data

import android.content.Context
import android.content.pm.PackageManager
import com.tnkfactory.ad.rwd.CampaignType

/** The discount of a product ad in whole percent, 0 when there is none. */
fun AdListVo.getDcRate(): Int =
    if (org_price > 0 && prd_price < org_price) ((org_price - prd_price) * 100 / org_price).toInt() else 0

fun AdListVo.getCampaignName(): String = CampaignType.getName(campaignType)

/** True once the ad was taken off the list (e.g. after the user joined it). */
fun AdListVo.isRemoved(): Boolean = removed

/** True when the ad's app is on the device while its install step is not paid yet. */
fun AdListVo.isInstallComplete(context: Context): Boolean {
    if (app_pkg.isEmpty() || campaignItems.none { it.actionId == 0 && !it.payYn }) return false
    return try {
        context.packageManager.getPackageInfo(app_pkg, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
