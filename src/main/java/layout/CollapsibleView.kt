package layout

/** The start and end padding an extendable button takes in one of its sizes. */
interface CollapsibleView {
    fun getCollapsedPadding2(): Int

    fun getCollapsedPaddingValue(): Int
}
