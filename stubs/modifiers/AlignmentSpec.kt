package modifiers

typealias AlignmentSpec = androidx.compose.ui.Alignment
