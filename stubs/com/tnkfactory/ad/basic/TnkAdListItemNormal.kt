// Stand-in for the TNK offerwall SDK (com.tnkfactory, not served): not the real SDK.
// The row used when no row class is set for a placement.
package com.tnkfactory.ad.basic

class TnkAdListItemNormal : TnkAdListBasicItem()
