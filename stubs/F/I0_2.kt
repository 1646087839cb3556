package F

typealias I0_2 = androidx.compose.ui.layout.MeasurePolicy
