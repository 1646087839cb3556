/*
 * Stores a new interaction source, never reading the slot's old value.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package remember

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** R8 outlines: a new remembered interaction source, and RowScope.align. */
object ComposeRemember {
    @JvmStatic fun rememberInteractionSource(composer: Composer): MutableInteractionSource {
        val source = MutableInteractionSource()
        composer.updateRememberedValue(source)
        return source
    }

    @JvmStatic fun alignedTo(alignment: Alignment.Vertical, modifier: Modifier): Modifier =
        with(RowScopeInstance) { modifier.align(alignment) }
}
