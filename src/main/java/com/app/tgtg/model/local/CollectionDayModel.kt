/*
 * The pickup days a filter can pick, as a serializable enum.
 */
package com.app.tgtg.model.local

import kotlinx.serialization.Serializable

@Serializable
enum class CollectionDayModel {
    TODAY,
    TOMORROW
}
