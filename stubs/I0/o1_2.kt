package I0

typealias o1_2 = androidx.compose.ui.platform.UriHandler
