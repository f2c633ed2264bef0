// Stand-in for the booster SDK's missing part (com.zenvitec.booster, not served): the booster page
// a screen shows, for page-session events.
package com.zenvitec.booster.external

enum class Page { Home, Unknown }
