// Stand-in for the booster SDK's missing part (com.zenvitec.booster, not served): an error report's level.
package com.zenvitec.booster.internal.library.sentrylight.dto

enum class SentryEventLevel { WARNING, ERROR }
