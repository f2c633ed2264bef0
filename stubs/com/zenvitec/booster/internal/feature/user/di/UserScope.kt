// Stand-in for the booster SDK's missing part (com.zenvitec.booster, not served): the logged-in user's DI scope.
package com.zenvitec.booster.internal.feature.user.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class UserScope
