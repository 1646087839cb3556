package app.discover3

/** Where the user's answer to a friend's referral stands; the backend sends the constant's name. */
enum class ReferralAcceptanceState {
    AWAITING_RESPONSE,
    RESPONSE_TIME_EXTENDED,
    ACCEPTED,
    DECLINED,
}
