package tracking

/**
 * A screen that the rows of the parcel feed report to: a tapped element (an item, a query
 * action, a tracked impression) goes to [dispatch], a tap on the manufacturer story card to
 * [onStoryCardClicked].
 */
interface Tracker {
    fun dispatch(event: Any?)

    fun onStoryCardClicked()
}
