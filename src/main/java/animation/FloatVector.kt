package animation

/** The components of an animated value, one float each. */
interface FloatVector {
    fun size(): Int
    fun get(index: Int): Float
}
