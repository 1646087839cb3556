package layout

typealias RowScope = androidx.compose.foundation.layout.RowScope
