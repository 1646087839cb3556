/*
 * Resolver that returns the size it was built with, without suspending; equality and hash follow
 * that size.
 */
package app.layout

class FixedSizeResolver(private val size: Size) : ValueResolver {
    override suspend fun resolve(): Size {
        return size
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is FixedSizeResolver && size == other.size
    }

    override fun hashCode(): Int = size.hashCode()
}
