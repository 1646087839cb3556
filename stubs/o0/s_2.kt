// R8-shrunk name of Compose UI's FocusRequester.
package o0

typealias s_2 = androidx.compose.ui.focus.FocusRequester
