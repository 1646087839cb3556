/*
 * SUCCESS is the only redeem state this enum can hold.
 */
package com.app.tgtg.model.remote.order

import kotlinx.serialization.Serializable

@Serializable
enum class RedeemState {
    SUCCESS
}
