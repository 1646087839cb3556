package sqlite

/** A growable text buffer that starts with room for [capacity] characters. */
class SqlBuffer(capacity: Int) {
    @JvmField val text = StringBuilder(capacity)
}
