// Stand-in for the booster SDK's missing part (com.zenvitec.booster, not served): qualifies the app key injected.
package com.zenvitec.booster.internal.library.network.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AppKey
