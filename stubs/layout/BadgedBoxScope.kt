package layout

typealias BadgedBoxScope = androidx.compose.foundation.layout.BoxScope
