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
): ErrorDialogRunnable() {
    /** The order the changelog notifications build it in: the id, the last change, whether to show it. */
    constructor(charityItemId: String, lastChangelog: String?, showChangelog: Boolean) :
        this(charityItemId, showChangelog, lastChangelog)
}
