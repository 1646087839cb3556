/*
 * Where a user stands on a badge, matched by constant name.
 */
package com.app.tgtg.model.remote.badge

import kotlinx.serialization.Serializable

@Serializable
enum class BadgeUserStatus {
    IN_PROGRESS,
    ACCOMPLISHED
}
