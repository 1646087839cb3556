package modifiers

import androidx.compose.ui.Modifier

object Modifiers {
    @JvmField val EMPTY: Modifier = Modifier
}
