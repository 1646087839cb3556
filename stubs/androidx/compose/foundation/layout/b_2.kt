package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import lowered.Scopes

/** BoxScopeInstance with its shrunk member: a = align. */
class ShrunkBoxScope(private val real: BoxScope) : BoxScope by real {
    fun a(modifier: Modifier, alignment: Alignment): Modifier = with(real) { modifier.align(alignment) }
}

object b_2 {
    @JvmField val a = ShrunkBoxScope(Scopes.BOX)
}
