package app.manageaccount

/** The screens a settings menu row leads to. */
enum class ManageAccountScreen {
    ACCOUNT_DETAILS,
    HELP_CENTER,
    JOIN_TGTG,
    HIDDEN_STORES,
    BLOG,
    LEGAL,
    PAYMENT_OPTIONS,
    VOUCHERS,
    SPECIAL_REWARDS,
    NOTIFICATIONS,
    INVITE_FRIENDS,
    RECOMMEND_STORE,
    STORE_SIGNUP,
    GO_TO_MYSTORE,
    HELP_WITH_ORDER,
}
