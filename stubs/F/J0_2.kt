package F

typealias J0_2 = androidx.compose.foundation.layout.RowScope
