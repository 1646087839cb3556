package V0

typealias D_2 = androidx.compose.ui.text.font.FontWeight
