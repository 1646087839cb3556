package sequences

/** kotlin.sequences.generateSequence(seed, nextFunction). */
object SequenceFactory {
    @JvmStatic
    fun <T : Any> generate(seed: T?, nextFunction: (T) -> T?): Sequence<T> = generateSequence(seed, nextFunction)
}
