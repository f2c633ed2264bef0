// Stand-in for IAB Open Measurement (OM SDK, the Covi partner build; not served): not the real SDK.
// The kinds of creative an ad session measures.
package com.iab.omid.library.covi.adsession

enum class CreativeType { VIDEO }
