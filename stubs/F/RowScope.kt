package F

typealias RowScope = androidx.compose.foundation.layout.RowScope
