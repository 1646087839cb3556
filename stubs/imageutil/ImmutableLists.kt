package imageutil

/** coil's toImmutableList: a copy that later changes to the source don't reach. */
object ImmutableLists {
    @JvmStatic
    fun <T> copyOf(list: List<T>): List<T> = java.util.Collections.unmodifiableList(ArrayList(list))
}
