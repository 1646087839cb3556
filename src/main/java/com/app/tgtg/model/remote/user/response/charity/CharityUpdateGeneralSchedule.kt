/*
 * Update result whose conflict list defaults to empty when absent from the payload.
 */
package com.app.tgtg.model.remote.user.response.charity

import kotlinx.serialization.Serializable

@Serializable
data class CharityUpdateGeneralSchedule(
    val conflicts: List<Conflict> = emptyList()
)
