package keyboard

typealias SoftKeyboardController = androidx.compose.ui.platform.SoftwareKeyboardController
