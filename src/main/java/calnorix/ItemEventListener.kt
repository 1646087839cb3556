package calnorix

/**
 * What an NPS card row tells its host. A row is removed (rated and thanked, or closed) through
 * [onRatingSelected] and changed (new rating, state or feedback) through [onItemClicked]; the other
 * names are the ones the hosts and rows use for the same two events.
 */
interface ItemEventListener {
    fun onRatingSelected(position: Int)

    fun onItemClicked(item: NpsItem, position: Int)

    fun onItemRemoved(position: Int) = onRatingSelected(position)

    fun onCloseClick(position: Int) = onItemRemoved(position)

    /** The rating view was dismissed after a rating at [index]. */
    fun onTouchLatestSelectedIndex(index: Int) = onRatingSelected(index)

    fun onItemChanged(item: NpsItem, position: Int) = onItemClicked(item, position)

    fun onItemSelected(item: NpsItem, position: Int) = onItemClicked(item, position)

    /** The card pager moved to another row. */
    fun onIndexChanged(index: Int) {}

    fun onItemClicked(index: Int) = onIndexChanged(index)
}
