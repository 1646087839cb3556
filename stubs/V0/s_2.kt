package V0

typealias s_2 = androidx.compose.ui.text.font.FontFamily
