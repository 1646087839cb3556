package collections

/** A list of this collection's elements that later changes to the collection do not reach. */
fun <T> Collection<T>.copyToList(): List<T> = ArrayList(this)
