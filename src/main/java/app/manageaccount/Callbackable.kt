package app.manageaccount

/** The rows of the manage-account list; a tap hands the row to ManageAccountNavigator. */
enum class Callbackable {
    ACCOUNT_DETAILS,
    PAYMENT_OPTIONS,
    VOUCHERS,
    SPECIAL_REWARDS,
    NOTIFICATION_SETTINGS,
    INVITE_FRIENDS,
    RECOMMEND_A_STORE,
    STORE_SIGN_UP,
    LOG_OUT,
    HELP,
    CHAT_US,
    REPORT_BUG,
    HIDDEN_STORES,
    BLOG,
    LEGAL,
}
