/*
 * Adds a click handler to a modifier that passes one fixed badge to a callback, with no visual
 * indication on press.
 */
package app.ui.badges

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import com.app.tgtg.model.remote.badge.Badge

fun Modifier.onBadgeClick(onBadgeClick: (Badge) -> Unit, badge: Badge) = composed {
    // remember keeps the same interaction source across recompositions of this modifier.
    val interactionSource = remember { MutableInteractionSource() }
    clickable(
        indication = null, // no ripple on press
        interactionSource = interactionSource,
        onClick = { onBadgeClick(badge) }
    )
}
