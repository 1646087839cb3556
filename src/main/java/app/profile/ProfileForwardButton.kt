package app.profile

/** The Profile tab's menu rows that open another screen. */
enum class ProfileForwardButton {
    ORDER,
    HELP,
    FAQ,
    LANGUAGE,
    REFERRAL,
    WALLET,
    REWARDS,
    PAYMENT_DETAILS,
    SHOPS,
    EMAIL_CHANGE,
    FEEDBACK,
}
