package sharing

/** Where an order was shared to, as the share event's TYPE property carries it. */
enum class SharingTarget(val value: String) {
    FACEBOOK("facebook"),
    INSTAGRAM("instagram"),
    SNAPCHAT("snapchat"),
    OTHER("other"),
}
