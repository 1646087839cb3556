package F0

typealias T_2 = androidx.compose.ui.layout.MeasurePolicy
