/*
 * Wraps the user_impact object, which decodes to null when the JSON omits it.
 */
package com.app.tgtg.model.remote.user.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MePageResponse(
    @SerialName("user_impact")
    val userImpactResponse: UserImpactResponse? = null
)
