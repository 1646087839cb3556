package V0

typealias z_2 = androidx.compose.ui.text.font.FontStyle
