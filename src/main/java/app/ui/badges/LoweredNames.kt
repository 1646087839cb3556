package app.ui.badges

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight

/** Modifier.then under its R8 name. */
internal fun Modifier.a(other: Modifier): Modifier = then(other)

/** IntState.getIntValue under its R8 name. */
internal fun MutableIntState.h(): Int = intValue

/** FontWeight.SemiBold under its R8 name. */
internal val FontWeight.Companion.g: FontWeight get() = SemiBold

/** BoxScope.align(modifier, alignment) under its R8 name. */
internal fun androidx.compose.foundation.layout.BoxScope.a(modifier: Modifier, alignment: androidx.compose.ui.Alignment): Modifier =
    with(this) { modifier.align(alignment) }

/** RecyclerView.Adapter.notifyItemRangeInserted under its R8 name. */
internal fun androidx.recyclerview.widget.RecyclerView.Adapter<*>.notifyRangeInserted(start: Int, count: Int) =
    notifyItemRangeInserted(start, count)
