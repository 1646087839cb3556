package hosting

typealias ComposeHostView = androidx.compose.ui.platform.AbstractComposeView
