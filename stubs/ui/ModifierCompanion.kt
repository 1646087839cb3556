package ui

import androidx.compose.ui.Modifier

/** Modifier's companion, the empty modifier that chains start from. */
object ModifierCompanion {
    @JvmField val instance: Modifier = Modifier
}
