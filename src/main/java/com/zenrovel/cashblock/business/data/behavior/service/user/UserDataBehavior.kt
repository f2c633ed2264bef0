/*
 * Groups the user request objects by area, and each holder class hands its one BehaviorContext to
 * every contract it creates. Each contract is built lazily on first access and then reused, so
 * creating a holder creates no request objects, and repeated access to a property returns the same
 * instance.
 */
package com.zenrovel.cashblock.business.data.behavior.service.user

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.service.user.contract.PostDeviceAdid
import com.zenrovel.cashblock.business.data.behavior.service.user.contract.PostVerifyAge
import com.zenrovel.cashblock.business.data.behavior.service.user.contract.PutMe
import com.zenrovel.cashblock.business.data.behavior.service.user.contract.login.PutLogin

internal object UserDataBehavior {

    internal class User(private val behaviorContext: BehaviorContext) {
        val putMe: PutMe by lazy { PutMe(behaviorContext) }
        val postVerifyAge: PostVerifyAge by lazy { PostVerifyAge(behaviorContext) }
        val postDeviceAdid: PostDeviceAdid by lazy { PostDeviceAdid(behaviorContext) }
    }

    internal class Login(private val behaviorContext: BehaviorContext) {
        val putLogin: PutLogin by lazy { PutLogin(behaviorContext) }
    }
}
