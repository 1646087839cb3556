/*
 * Holds a user feedback request body whose rating, context, experiment and review are serialized
 * under JSON keys of the same names.
 */
package com.app.tgtg.model.remote.feedback.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so callers may fill any subset; rating and context are plain
 * strings, not the FeedbackRating or FeedbackContext enums.
 */
@Serializable
data class UserFeedbackRequest(
    @SerialName("rating")
    val rating: String? = null,
    @SerialName("context")
    val context: String? = null,
    @SerialName("experiment")
    val experiment: String? = null,
    @SerialName("review")
    val review: String? = null
)
