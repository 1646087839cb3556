package F0

typealias s_2 = androidx.compose.ui.layout.HorizontalAlignmentLine
