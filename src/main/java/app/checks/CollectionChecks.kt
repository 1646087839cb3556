package app.checks

object CollectionChecks {
    /** True when [items] is non-null and holds at least one element. */
    fun hasItems(items: Collection<*>?): Boolean = items != null && items.isNotEmpty()
}
