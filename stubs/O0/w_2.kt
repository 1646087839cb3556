package O0

typealias w_2 = androidx.compose.ui.semantics.SemanticsPropertyReceiver
