package ui

import androidx.compose.ui.Modifier

/** Modifier's companion under its shrunk name: the empty modifier. */
object EmptyModifier {
    @JvmField val INSTANCE: Modifier = Modifier
}
