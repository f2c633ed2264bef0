// Stand-in for the TNK offerwall SDK (com.tnkfactory, not served): not the real SDK.
// The kinds of ad rows whose layout TnkAdConfig keeps.
package com.tnkfactory.ad.rwd.data.layout

enum class TnkLayoutType {
    AD_LIST_NORMAL,
    AD_LIST_CPS_NORMAL,
}
