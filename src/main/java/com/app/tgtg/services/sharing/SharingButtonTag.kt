package com.app.tgtg.services.sharing

/** The tag on each share button of the purchase success screen: where that button shares to. */
enum class SharingButtonTag {
    INSTAGRAM,
    SNAPCHAT,
    FACEBOOK,
    GENERIC,
}
