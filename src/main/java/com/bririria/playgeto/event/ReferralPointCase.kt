package com.bririria.playgeto.event

/**
 * Points of an invite event: for the invited friend and for the friend's friend.
 */
data class ReferralPointCase(
        val friendPoint: Int,
        val friendOfFriendPoint: Int
)
