/*
 * Declares five fixed destination constants, each carrying no extra data.
 */
package com.app.tgtg.model.remote.badge

enum class BadgeCTADestination {
    DISCOVER,
    NOTIFICATION_SETTINGS,
    ORDER_LIST,
    ADD_TO_FAVORITES,
    MAGIC_PARCEL
}
