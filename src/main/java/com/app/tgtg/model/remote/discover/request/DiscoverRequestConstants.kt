/*
 * Request constants carrying mixed-type values, one string and one boolean, stored as Any.
 */
package com.app.tgtg.model.remote.discover.request

enum class DiscoverRequestConstants(
    val value: Any,
) {
    EXPERIMENT("DEFAULT"),
    DEBUG_MODE(false),
}
