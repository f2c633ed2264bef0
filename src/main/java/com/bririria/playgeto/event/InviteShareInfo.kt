package com.bririria.playgeto.event

/**
 * What the invite share text is built from: the user's nickname, the invite code and the invite
 * link.
 */
data class InviteShareInfo(
        val nickname: String,
        val inviteCode: String,
        val linkUrl: String
)
