package app.alpha

/** A view that reacts to taps and tells a tap that closely follows another one apart. */
interface AlphaTarget {
    /** When the last tap ended, in milliseconds since the epoch. */
    var lastTapTime: Long

    /** Whether the tap being handled came within 300 ms of the one before. */
    var tappedRecently: Boolean

    fun onTap()
}
