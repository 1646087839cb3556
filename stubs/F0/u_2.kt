package F0

typealias u_2 = androidx.compose.ui.layout.MeasureScope
