package app.layout

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Lowered-Compose helpers of the calendar grid: a remembered interaction source and a run of grid cells. */
object BoxLayout {
    /** remember { MutableInteractionSource() } for a slot that holds nothing yet. */
    @JvmStatic
    fun rememberNewInteractionSource(composer: Composer): MutableInteractionSource {
        val source = MutableInteractionSource()
        composer.updateRememberedValue(source)
        return source
    }

    /** items(count) { index -> content(index) } with a lowered cell lambda (scope, index, composer, changed). */
    @JvmStatic
    fun addItems(scope: LazyGridScope, count: Int, content: Any) {
        // A composable lambda instance is every FunctionN at once, so a cast checking its arity (it reports 2) fails.
        @Suppress("UNCHECKED_CAST")
        val cell = (content as? androidx.compose.runtime.internal.ComposableLambda)
            ?.let { lambda -> { s: LazyGridItemScope, i: Int, c: Composer, changed: Int -> lambda.invoke(s, i, c, changed); Unit } }
            ?: content as Function4<LazyGridItemScope, Int, Composer, Int, Unit>
        scope.items(count) { index -> LoweredCell(cell, this, index) }
    }

    @Composable
    private fun LoweredCell(cell: Function4<LazyGridItemScope, Int, Composer, Int, Unit>, scope: LazyGridItemScope, index: Int) {
        cell(scope, index, androidx.compose.runtime.currentComposer, 0)
    }
}
