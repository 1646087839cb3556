package app.callbacks

/** Takes what a list row reports, as a pair: the item (or view) and the adapter it belongs to. */
fun interface ItemConsumer {
    fun accept(t: Any?, r: Any?)
}
