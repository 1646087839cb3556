package textwatch

import androidx.core.util.Consumer

/** Hands each text change to [callback]. */
class TextChangeCallbacks(@JvmField val kind: Int, private val callback: (CharSequence?) -> Unit) : Consumer<CharSequence?> {
    override fun accept(value: CharSequence?) = callback(value)
}
