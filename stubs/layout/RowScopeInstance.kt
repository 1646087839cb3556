package layout

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import lowered.Scopes

/** RowScopeInstance under a renamed name; its scope members take the modifier as their first argument. */
object RowScopeInstance {
    @JvmField val instance = RowScopeCalls(Scopes.ROW)
}

class RowScopeCalls(private val scope: RowScope) {
    fun align(modifier: Modifier, alignment: Alignment.Vertical): Modifier = with(scope) { modifier.align(alignment) }

    fun weight(modifier: Modifier, weight: Float, fill: Boolean): Modifier = with(scope) { modifier.weight(weight, fill) }
}
