package layout

typealias RowItemScope = androidx.compose.foundation.layout.RowScope
