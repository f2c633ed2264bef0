// Stand-in for the booster SDK's missing part (com.zenvitec.booster, not served): qualifies the user id injected.
package com.zenvitec.booster.internal.feature.user.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class UserId
