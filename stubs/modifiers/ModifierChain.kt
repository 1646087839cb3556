package modifiers

typealias ModifierChain = androidx.compose.ui.Modifier
