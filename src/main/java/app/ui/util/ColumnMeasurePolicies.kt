package app.ui.util

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** The measure policy of a Column, for lowered callers that build the layout node themselves. */
object ColumnMeasurePolicies {
    @JvmStatic
    fun columnMeasurePolicy(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        F.y_2.a(verticalArrangement, horizontalAlignment, composer, changed)
}
