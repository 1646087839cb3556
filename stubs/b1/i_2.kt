package b1

typealias i_2 = androidx.compose.ui.text.style.ResolvedTextDirection
