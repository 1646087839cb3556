package A

typealias l1_2 = androidx.compose.foundation.ScrollState
