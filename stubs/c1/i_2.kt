package c1

typealias i_2 = androidx.compose.ui.unit.IntRect
