package F0

typealias a_2 = androidx.compose.ui.layout.AlignmentLine
