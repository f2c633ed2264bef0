/*
 * Immutable invite limit record with a limit type, a limit, progress and an achievement rate.
 */
package com.bririria.playgeto.event

data class InviteLimit(
        val limitType: String,
        val limit: Int,
        val progress: Int,
        val achievementRate: Int
) {
    override fun toString(): String =
            "NPGInviteLimit(limitType=$limitType, limit=$limit, progress=$progress, achievementRate=$achievementRate)"
}
