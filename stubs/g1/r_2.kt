// DialogProperties' constructors under their R8 name.
package g1

import androidx.compose.ui.window.DialogProperties

/** DialogProperties(dismissOnBackPress, dismissOnClickOutside, usePlatformDefaultWidth). */
fun r_2(dismissOnBackPress: Boolean, dismissOnClickOutside: Boolean, usePlatformDefaultWidth: Boolean): DialogProperties =
    DialogProperties(dismissOnBackPress, dismissOnClickOutside, usePlatformDefaultWidth)

/** The same with R8's default mask: a set bit leaves that argument at its default (true), a clear one makes it false. */
fun r_2(defaults: Int): DialogProperties =
    DialogProperties(defaults and 1 != 0, defaults and 2 != 0, defaults and 4 != 0)
