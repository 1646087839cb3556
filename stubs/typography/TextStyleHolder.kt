package typography

typealias TextStyleHolder = androidx.compose.ui.text.TextStyle
