package app.ui.alignment

import androidx.compose.ui.Alignment

/** The alignments lowered rows and columns are built with. */
object Alignments {
    @JvmField val rowVertical: Alignment.Vertical = Alignment.Top
    @JvmField val columnHorizontal: Alignment.Horizontal = Alignment.Start
    @JvmField val childVertical: Alignment.Vertical = Alignment.CenterVertically
}
