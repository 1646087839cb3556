/*
 * Holds Compose key codes as plain Long fields, so Java callers and lookup tables can compare them
 * with a key event's code without the Key value class.
 */
package textinput

import androidx.compose.ui.input.key.Key

/** Key codes (as Compose Key values) that the text field shortcut tables look up. */
object KeyCommands {
    /**
     * Each value is computed once, when the object is first used, from the matching Key's keyCode.
     */
    @JvmField val directionLeft: Long = Key.DirectionLeft.keyCode
    @JvmField val directionRight: Long = Key.DirectionRight.keyCode
    @JvmField val directionUp: Long = Key.DirectionUp.keyCode
    @JvmField val directionDown: Long = Key.DirectionDown.keyCode
    @JvmField val pageUp: Long = Key.PageUp.keyCode
    @JvmField val pageDown: Long = Key.PageDown.keyCode
    @JvmField val moveHome: Long = Key.MoveHome.keyCode
    @JvmField val moveEnd: Long = Key.MoveEnd.keyCode
    @JvmField val insert: Long = Key.Insert.keyCode
    @JvmField val enter: Long = Key.Enter.keyCode
    @JvmField val backspace: Long = Key.Backspace.keyCode
    @JvmField val delete: Long = Key.Delete.keyCode
    /**
     * Dedicated paste, cut and copy keys, kept separate from the letter codes below.
     */
    @JvmField val pasteButton: Long = Key.Paste.keyCode
    @JvmField val cutButton: Long = Key.Cut.keyCode
    @JvmField val copyButton: Long = Key.Copy.keyCode
    @JvmField val tab: Long = Key.Tab.keyCode
    /**
     * Plain letter and backslash key codes, where the field name gives the command each is looked
     * up for rather than the key; for example, deleteBackKey holds H and deselectKey holds
     * backslash.
     */
    @JvmField val copyKey: Long = Key.C.keyCode
    @JvmField val pasteKey: Long = Key.V.keyCode
    @JvmField val cutKey: Long = Key.X.keyCode
    @JvmField val selectAllKey: Long = Key.A.keyCode
    @JvmField val redoKey: Long = Key.Y.keyCode
    @JvmField val undoKey: Long = Key.Z.keyCode
    @JvmField val deleteBackKey: Long = Key.H.keyCode
    @JvmField val deselectKey: Long = Key.Backslash.keyCode
}
