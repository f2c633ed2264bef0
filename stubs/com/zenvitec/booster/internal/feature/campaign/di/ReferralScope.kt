// Stand-in for the booster SDK's missing part (com.zenvitec.booster, not served): the referral DI scope.
package com.zenvitec.booster.internal.feature.campaign.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ReferralScope
