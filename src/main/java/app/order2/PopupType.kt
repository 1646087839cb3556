package app.order2

/** The message the order screen shows over itself when it is opened from an order invitation. */
enum class PopupType {
    NONE,
    REGRET_INVITATION,
    INVITATION_NOT_ACTIVE,
    WRONG_REGION,
}
