// R8-shrunk member names that app.badges reads from served library types.
package app.badges

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/** Density's Dp.roundToPx() */
internal fun Density.roundToPx(dp: Dp): Int = with(this) { dp.roundToPx() }
