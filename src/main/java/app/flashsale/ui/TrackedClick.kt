package app.flashsale.ui

/** A tap on the flash-sale screen: does [action] and reports [trackId] to the tracking callback. */
class TrackedClick private constructor(
    private val action: () -> Unit,
    private val track: (Int) -> Unit,
    private val trackId: Int,
) : () -> Unit {
    /** The favourite button. */
    constructor(onFavoritesClick: () -> Unit, trackOnClick: (Int) -> Unit) : this(onFavoritesClick, trackOnClick, FAVORITE)

    /** The store address row, which opens the store. */
    constructor(trackOnClick: (Int) -> Unit, goToStoreView: () -> Unit) : this(goToStoreView, trackOnClick, STORE)

    override fun invoke() {
        track(trackId)
        action()
    }

    companion object {
        const val FAVORITE = 0
        const val STORE = 1
    }
}
