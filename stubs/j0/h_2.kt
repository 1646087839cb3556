package j0

typealias h_2 = androidx.compose.ui.Alignment.Vertical
