package layout

typealias ColumnPolicy = androidx.compose.ui.layout.MeasurePolicy
