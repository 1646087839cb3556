package H

typealias q_2 = androidx.compose.foundation.lazy.LazyItemScope
