package app.core

import kotlinx.serialization.Serializable

/**
 * lastChangelog has a default, so decoding accepts an encoded route that omits it.
 */
@Serializable
data class InventoryScreen(
    val charityItemId: String,
    val showChangelog: Boolean,
    val lastChangelog: String? = null,
): ErrorDialogRunnable()
