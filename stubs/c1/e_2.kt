package c1

typealias e_2 = androidx.compose.ui.unit.Dp
