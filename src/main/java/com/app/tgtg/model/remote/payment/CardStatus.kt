/*
 * The two values a card_status field can hold, matched by exact name.
 */
package com.app.tgtg.model.remote.payment

import kotlinx.serialization.Serializable

@Serializable
enum class CardStatus {
    ACTIVE,
    EXPIRED
}
