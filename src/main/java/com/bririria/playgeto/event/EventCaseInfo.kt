package com.bririria.playgeto.event

/**
 * Reward figures of an attendance event: the common (max) reward, the total limit and the
 * continuity and accumulate goals. A goal or limit of 0 or less means that part is not offered.
 */
data class EventCaseInfo(
        val commonReward: Int,
        val totalLimit: Int,
        val continuityGoal: Int,
        val accumulateGoal: Int
)
