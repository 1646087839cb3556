package textinput

import android.view.KeyEvent

/** Maps a hardware key event to the editing command it triggers, or null when it triggers none. */
interface KeyEventHandler {
    fun toEditCommand(event: KeyEvent): EditCommand?
}
