package app.util.range

/**
 * An iterator over a progression of values of type `Char`.
 * @property step the number by which the value is incremented on each step.
 */
class CharRangeIterator(first: Char, last: Char, val step: Int) : CharIterator() {
    private val finalElement = last.code
    /**
     * The sequence is empty when step points away from last. For example, 'c' to 'a' with step 1
     * yields nothing.
     */
    private var hasNext = if (step > 0) first <= last else first >= last
    private var next = if (hasNext) first.code else finalElement

    override fun hasNext(): Boolean = hasNext

    override fun nextChar(): Char {
        val value = next
        // Stops only on an exact match. With 'a', 'e' and step 2 it yields a, c, e, so last must
        // be reachable from first in whole steps.
        if (value == finalElement) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        } else {
            next += step
        }
        return value.toChar()
    }
}
