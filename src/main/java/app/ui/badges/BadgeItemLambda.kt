package app.ui.badges

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

// Span that makes a grid item cover the given number of cells.
fun fullRowSpan(columns: Int): LazyGridItemSpanScope.() -> GridItemSpan = { GridItemSpan(columns) }
