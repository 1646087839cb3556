package gestures

typealias ScrollScope = androidx.compose.foundation.gestures.ScrollScope
