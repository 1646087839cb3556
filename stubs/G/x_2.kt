package G

typealias x_2 = androidx.compose.foundation.lazy.LazyListScope
