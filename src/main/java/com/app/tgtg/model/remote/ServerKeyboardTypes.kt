/*
 * Enumerates four keyboard input kinds: normal, digits-only, email and all-caps.
 */
package com.app.tgtg.model.remote

enum class ServerKeyboardTypes {
    NORMAL,
    ONLY_DIGITS,
    EMAIL_ADDRESS,
    ALL_CAPS
}
