package keys

typealias KeyEventWrapper = androidx.compose.ui.input.key.KeyEvent
