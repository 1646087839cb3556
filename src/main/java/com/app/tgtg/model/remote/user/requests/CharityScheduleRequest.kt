/*
 * Serializable request body with a required start date and end date, both sent as plain strings.
 */
package com.app.tgtg.model.remote.user.requests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CharityScheduleRequest(
    @SerialName("start_date") val startDate: String,
    @SerialName("end_date") val endDate: String
)
