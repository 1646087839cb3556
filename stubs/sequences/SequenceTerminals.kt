package sequences

/** kotlin.sequences.last(). */
object SequenceTerminals {
    @JvmStatic
    fun <T> last(sequence: Sequence<T>): T = sequence.last()
}
