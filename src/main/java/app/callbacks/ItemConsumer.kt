package app.callbacks

/** Takes what a list row reports, as a pair: the item (or view) and the adapter it belongs to. */
fun interface ItemConsumer {
    fun accept(t: Any?, r: Any?)

    /** A card of a row was tapped: [item], reported with [source] (what the row shows it from). */
    fun onItemClicked(item: Any?, source: Any?) = accept(item, source)

    /** The row's "see all" was tapped. */
    fun panelsTriggered(source: Any?) = accept(null, source)
}
