package V0

typealias A_2 = androidx.compose.ui.text.font.FontSynthesis
