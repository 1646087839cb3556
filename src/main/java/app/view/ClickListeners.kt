package app.view

import android.view.View
import extensions.setDebouncedClickListener

/** Click listeners that ignore a second tap arriving right after the first. */
object ClickListeners {
    @JvmStatic
    fun setSafeClickListener(view: View, listener: (View) -> Any?) = view.setDebouncedClickListener(listener)
}
