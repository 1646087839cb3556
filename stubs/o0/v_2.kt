// R8-shrunk name of Compose UI's FocusState.
package o0

typealias v_2 = androidx.compose.ui.focus.FocusState
