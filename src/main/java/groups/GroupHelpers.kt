package groups

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

/** Lowered-Compose group steps that R8 merged into one call. */
object GroupHelpers {
    /** Ends the open group (a node when [isNode]), opens the replace group [key] and reads [state]. */
    @JvmStatic
    fun restartAndRead(composer: Composer, isNode: Boolean, key: Int, state: State<*>): Any? {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return state.value
    }
}
