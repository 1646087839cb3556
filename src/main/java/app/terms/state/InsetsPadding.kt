package app.terms.state

/** The system bars' top and bottom insets in pixels, with the values they replaced. */
data class InsetsPadding(val top: Int, @JvmField val bottom: Int, val previous: InsetsPadding?) {
    val topInset: Int get() = top
    val bottomInset: Int get() = bottom
    /** The bottom inset, as the margin under a collapsed bag view. */
    val collapsedBagViewBottomMargin: Int get() = bottom
}
