// Compose's FocusOwner (internal to compose-ui) under its shrunk name, reached through the public FocusManager.
package androidx.compose.ui.focus

class b_2(private val focusManager: FocusManager) {
    /** clearFocus(force, refreshFocusEvents, clearOwnerFocus, focusDirection); the direction is Exit (8). */
    fun a(focusDirection: Int, force: Boolean, refreshFocusEvents: Boolean): Boolean {
        focusManager.clearFocus(force)
        return true
    }
}
