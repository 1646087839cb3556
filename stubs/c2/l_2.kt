// emoji2's EmojiCompat under its shrunk name (c2.l_2): get(), getLoadState() and process(), handed on to the
// served class.
package c2

import androidx.emoji2.text.EmojiCompat

class l_2 private constructor(private val compat: EmojiCompat) {
    /** getLoadState(): 1 once the emoji font has loaded. */
    fun b(): Int = compat.loadState

    /** process(text, start, end) with no limit on the emojis replaced, by [replaceStrategy]. */
    fun g(start: Int, end: Int, text: CharSequence, replaceStrategy: Int): CharSequence? =
        compat.process(text, start, end, Int.MAX_VALUE, replaceStrategy)

    companion object {
        /** EmojiCompat.get(): the configured instance (throws if EmojiCompat was never initialised). */
        @JvmStatic
        fun a(): l_2 = l_2(EmojiCompat.get())
    }
}
