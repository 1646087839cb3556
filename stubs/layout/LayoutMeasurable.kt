package layout

typealias LayoutMeasurable = androidx.compose.ui.layout.Measurable
