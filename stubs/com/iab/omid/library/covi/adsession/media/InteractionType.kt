// Stand-in for IAB Open Measurement (OM SDK, the Covi partner build; not served): not the real SDK.
package com.iab.omid.library.covi.adsession.media

enum class InteractionType { CLICK }
