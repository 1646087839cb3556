package app.ui.align

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import layout.RowScopeInstance

/** RowScope.align, lowered: the child's vertical alignment in its row. */
object Aligner {
    @JvmStatic
    fun align(alignment: Alignment.Vertical, modifier: Modifier): Modifier = RowScopeInstance.instance.align(modifier, alignment)
}
