package app.collections

object CollectionExtensions {
    @JvmStatic fun isNotNullOrEmpty(collection: Collection<*>?): Boolean = !collection.isNullOrEmpty()
}
