package app.modifier

import androidx.compose.ui.Modifier

/** Modifier's companion: the empty modifier that chains start from. */
@JvmField
val BaseModifier: Modifier = Modifier
