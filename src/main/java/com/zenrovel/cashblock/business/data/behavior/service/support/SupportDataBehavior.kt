/*
 * Groups support contract objects into three holders, for popups, notices and contact, and each
 * holder is built from one BehaviorContext. A contract is created lazily when its property is
 * first read and is then reused. One holder therefore hands the same context to all its contracts
 * and never builds those that are never read.
 */
package com.zenrovel.cashblock.business.data.behavior.service.support

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.service.support.contract.contact.PostContactReward
import com.zenrovel.cashblock.business.data.behavior.service.support.contract.contact.RetrieveContactRequireMessage
import com.zenrovel.cashblock.business.data.behavior.service.support.contract.contact.RetrieveContactRewardList
import com.zenrovel.cashblock.business.data.behavior.service.support.contract.notice.RetrieveNotice
import com.zenrovel.cashblock.business.data.behavior.service.support.contract.notice.RetrieveNoticeList
import com.zenrovel.cashblock.business.data.behavior.service.support.contract.popup.RetrievePopups

internal object SupportDataBehavior {
    class Popups(private val behaviorContext: BehaviorContext) {
        /**
         * Kotlin's lazy is synchronized by default, so concurrent first reads still construct only
         * one RetrievePopups.
         */
        val retrievePopups: RetrievePopups by lazy { RetrievePopups(behaviorContext) }
    }

    class Notice(private val behaviorContext: BehaviorContext) {
        val retrieveNoticeList: RetrieveNoticeList by lazy { RetrieveNoticeList(behaviorContext) }
        val retrieveNotice: RetrieveNotice by lazy { RetrieveNotice(behaviorContext) }
    }

    /**
     * Three contracts share this holder's context, and reading postContactReward does not create
     * the two retrieve contracts.
     */
    class Contact(private val behaviorContext: BehaviorContext) {
        val retrieveContactRequireMessage: RetrieveContactRequireMessage by lazy { RetrieveContactRequireMessage(behaviorContext) }
        val retrieveContactRewardList: RetrieveContactRewardList by lazy { RetrieveContactRewardList(behaviorContext) }
        val postContactReward: PostContactReward by lazy { PostContactReward(behaviorContext) }
    }
}
