package q0

typealias U_2 = androidx.compose.ui.graphics.Path
