package G

typealias c_2 = androidx.compose.foundation.lazy.LazyItemScope
