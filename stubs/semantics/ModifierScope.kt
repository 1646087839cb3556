package semantics

typealias ModifierScope = androidx.compose.ui.semantics.SemanticsPropertyReceiver
