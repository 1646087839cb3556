package search

/** A state that holds something to release once its composable leaves the screen. */
fun interface ExpandableState {
    fun release()
}
