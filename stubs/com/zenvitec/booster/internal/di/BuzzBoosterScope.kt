// Stand-in for the booster SDK's missing part (com.zenvitec.booster, not served): the SDK-wide DI scope.
package com.zenvitec.booster.internal.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class BuzzBoosterScope
