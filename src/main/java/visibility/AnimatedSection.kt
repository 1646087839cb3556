/*
 * Wraps AnimatedVisibility so that a section fades and expands in when shown and fades and shrinks
 * out when hidden.
 */
package visibility

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A section that expands in and fades out as [visible] changes. */
@Composable
fun AnimatedSection(visible: Boolean, modifier: Modifier = Modifier, label: String = "", content: @Composable () -> Unit) {
    // Each pair of transitions is joined with +, so the fade and the size change run together;
    // label only names the animation.
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = fadeIn() + expandVertically(),
        exit = fadeOut() + shrinkVertically(),
        label = label,
    ) { content() }
}
