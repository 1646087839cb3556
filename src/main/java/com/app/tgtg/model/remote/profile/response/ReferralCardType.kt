/*
 * Enumerates three referral card states: invite friends, all rewards achieved, reward expired.
 */
package com.app.tgtg.model.remote.profile.response

enum class ReferralCardType {
    INVITE_FRIENDS,
    ALL_REWARDS_ACHIEVED, REWARD_EXPIRED
}
