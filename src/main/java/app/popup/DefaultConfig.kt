package app.popup

/** What the order just bought is picked up as, when the main screen opens after a purchase. */
enum class DefaultConfig {
    MagicBag,
    Parcel,
}
