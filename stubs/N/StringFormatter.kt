package N

import androidx.compose.runtime.Composer

/** R8-outlined remembering of a card's click action (the shrunk class also holds string helpers). */
object StringFormatter {
    /** The click action that runs [action] (none when it is null), stored in the current slot. */
    @JvmStatic
    fun rememberCallback(kind: Int, action: (() -> Unit)?, composer: Composer): () -> Unit {
        if (action != null) return helpers.ComposeHelpers.rememberCallback(kind, action, composer)
        val callback: () -> Unit = {}
        composer.updateRememberedValue(callback)
        return callback
    }
}
