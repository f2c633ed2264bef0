// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
package com.zenvitec.buzzad.benefit.presentation.feed

enum class FeedInitialNavigationPage { LUCKYBOX, MISSION_PACK }
