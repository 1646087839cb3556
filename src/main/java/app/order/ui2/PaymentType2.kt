package app.order.ui2

/** Which invitation request failed while offline, so the order screen shows the matching error. */
enum class PaymentType2 {
    /** Sending or sending back an invitation. */
    GENERIC,

    /** Taking back (deactivating) a sent invitation. */
    DISABLE_INVITATION,
}
