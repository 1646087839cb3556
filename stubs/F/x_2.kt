package F

typealias x_2 = androidx.compose.foundation.layout.BoxScope
