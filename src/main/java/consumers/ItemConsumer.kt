package consumers

/** Told when a list row is clicked, with the clicked item and a second value the list may pass. */
interface ItemConsumer {
    fun onItemClicked(clickedItem: Any?, unused: Any?)
}
