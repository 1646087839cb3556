package modifiers

import androidx.compose.ui.Alignment

object Alignments {
    @JvmField val START: Alignment.Horizontal = Alignment.Start
    @JvmField val CENTER: Alignment = Alignment.Center
}
