/*
 * Serializable navigation route holding a string tag for where navigation began.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class CollectionDaysScreen(
    val screenEntered: String,
): ErrorDialogRunnable()
