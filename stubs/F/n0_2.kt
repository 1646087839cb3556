package F

typealias n0_2 = androidx.compose.foundation.layout.IntrinsicSize
