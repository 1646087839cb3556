package F

typealias ColumnScope = androidx.compose.foundation.layout.ColumnScope
