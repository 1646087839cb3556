package F

typealias z0_2 = androidx.compose.foundation.layout.PaddingValues
