/*
 * Serializable route carrying an order id, encoded under a fixed serial name.
 */
package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.app.tgtg.activities.charity.NavigationCharity.ShareReservationScreen")
data class ShareReservationScreen(
    val orderId: String,
): ErrorDialogRunnable()
