package A

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Lowered LazyListScope and interaction-source outlines; content arguments are lowered composable lambdas. */
object p_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun p(scope: LazyListScope, content: Any) =
        scope.item(content = content as @Composable LazyItemScope.() -> Unit)

    /** LazyListScope.items(count) with no key or content type. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun r(scope: LazyListScope, count: Int, content: Any) =
        scope.items(count, itemContent = content as @Composable LazyItemScope.(Int) -> Unit)

    /** remember { MutableInteractionSource() } on a miss: creates the source and stores it in the slot. */
    @JvmStatic fun w(composer: Composer): MutableInteractionSource {
        val source = MutableInteractionSource()
        composer.updateRememberedValue(source)
        return source
    }

    /** RowScope.align: the child's vertical alignment in its row. */
    @JvmStatic fun z(alignment: Alignment.Vertical, modifier: Modifier): Modifier =
        layout.RowScopeInstance.instance.align(modifier, alignment)

    /** LazyItemScope.animateItem: the item animates when it appears, disappears or moves. */
    @JvmStatic fun n(scope: LazyItemScope, modifier: Modifier): Modifier = with(scope) { modifier.animateItem() }

    /** ColumnScope.weight(1f): the column's child takes the height its siblings leave. */
    @JvmStatic fun O(modifier: Modifier): Modifier = with(lowered.Scopes.COLUMN) { modifier.weight(1f) }
}
