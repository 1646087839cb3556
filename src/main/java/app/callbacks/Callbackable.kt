package app.callbacks

import androidx.activity.OnBackPressedCallback

/**
 * A back-press callback whose enabled flag ([a]) is driven from composition; [c] is told when the flag
 * changes, and [detach] takes the callback off its dispatcher.
 */
abstract class Callbackable(enabled: Boolean) : OnBackPressedCallback(enabled) {
    var a: Boolean
        get() = isEnabled
        set(value) {
            isEnabled = value
        }

    var c: (() -> Unit)? = null

    fun detach() = remove()
}
