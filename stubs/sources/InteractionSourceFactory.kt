package sources

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer

/** remember { MutableInteractionSource() }'s miss branch: a new source, stored in the current slot. */
object InteractionSourceFactory {
    @JvmStatic
    fun create(composer: Composer): MutableInteractionSource {
        val source = MutableInteractionSource()
        composer.updateRememberedValue(source)
        return source
    }
}
