package com.app.tgtg.model.remote.user.response

import kotlinx.serialization.Serializable

/** How a refer-a-friend campaign works: always open, or rewarding the referrer ("person A"). */
@Serializable
enum class C2CReferralType {
    ALWAYS_ON,
    PERSON_A_INCENTIVIZED
}
