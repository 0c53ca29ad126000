/*
 * Reward video request with an optional user id, a reward amount and a reward name.
 */
package app.ads.reward

import app.ads.core.AdRequest

/** Reward video request. */
class RewardAdConfig(
    type: String,
    id: String,
    val userId: String? = null,
    val rewardAmount: Int = 1,
    val rewardName: String? = null
) : AdRequest(type, id) {
    /**
     * Returns id unchanged.
     */
    val adUnitId: String get() = id
}
