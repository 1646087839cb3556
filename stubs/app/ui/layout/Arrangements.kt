package app.ui.layout

import androidx.compose.foundation.layout.Arrangement

/** The arrangements lowered rows and columns are built with. */
object Arrangements {
    @JvmField val rowStart: Arrangement.Horizontal = Arrangement.Start
    @JvmField val columnTop: Arrangement.Vertical = Arrangement.Top
}
