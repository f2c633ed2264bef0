// Stand-in for the benefit-ad SDK (com.zenvitec, not served): not the real SDK.
// The feed's component provider (registered as "BuzzAdBenefit" in Injection.providerMap): hands a feed
// unit's services to the mission pack page and its entry handler.
package com.zenvitec.buzzad.benefit.presentation.feed.di

import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.MissionPackSISHandler
import com.zenvitec.buzzad.benefit.feed.benefithub.missionpack.presentation.MissionPackActivity

interface FeedComponent {
    fun inject(activity: MissionPackActivity)
    fun inject(handler: MissionPackSISHandler)
}

interface FeedComponentProvider {
    fun getFeedComponent(unitId: String): FeedComponent
}
