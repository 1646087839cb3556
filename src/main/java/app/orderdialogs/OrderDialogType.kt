package app.orderdialogs

/** Which dialog the order screen shows over its content; NONE while none is open. */
enum class OrderDialogType {
    NONE,
    CANCEL_ORDER,
    CONFIRM_PICKUP,
    REMINDER,
}
