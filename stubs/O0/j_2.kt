package O0

typealias j_2 = androidx.compose.ui.semantics.SemanticsConfiguration
