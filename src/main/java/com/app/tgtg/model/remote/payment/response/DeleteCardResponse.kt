/*
 * Serializable model holding one required string field named result.
 */
package com.app.tgtg.model.remote.payment.response

import kotlinx.serialization.Serializable

/**
 * With no default value, kotlinx decoding fails when result is absent.
 */
@Serializable
data class DeleteCardResponse(
    val result: String
)
