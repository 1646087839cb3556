/*
 * Enumerates two special reward card states: pending reward and remember to redeem.
 */
package com.app.tgtg.model.remote.profile.response

enum class SpecialRewardCardType {
    PENDING_REWARD,
    REMEMBER_TO_REDEEM
}
