package layout

typealias IntrinsicSize = androidx.compose.foundation.layout.IntrinsicSize
