package F

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import lowered.Scopes

/** RowScopeInstance with its shrunk members: a = weight, b = align. */
class ShrunkRowScope(private val real: RowScope) : RowScope by real {
    fun a(modifier: Modifier, weight: Float, fill: Boolean): Modifier = with(real) { modifier.weight(weight, fill) }

    fun b(modifier: Modifier, alignment: Alignment.Vertical): Modifier = with(real) { modifier.align(alignment) }
}

object K0_2 {
    @JvmField val a = ShrunkRowScope(Scopes.ROW)
}
