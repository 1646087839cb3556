// R8-shrunk name of Compose UI's FocusStateImpl (internal there); its callers only read FocusState.
package o0

typealias x_2 = androidx.compose.ui.focus.FocusState
