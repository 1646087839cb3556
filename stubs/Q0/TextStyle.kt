package Q0

typealias TextStyle = androidx.compose.ui.text.TextStyle
