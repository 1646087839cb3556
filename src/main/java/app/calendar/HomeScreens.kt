package app.calendar

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.callComposable

/** Cells of the month grid that carry no day. */
object HomeScreens {
    /** A blank cell, as wide as a day cell, for the days before the 1st of the month. */
    @JvmField
    val emptyCell: Function4<LazyGridItemScope, Int, Composer, Int, Unit> = { _, _, composer, changed ->
        callComposable(composer, changed) { Spacer(Modifier.size(35.dp)) }
    }
}
