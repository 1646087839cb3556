package maps

/** Map work asked for before the map was ready, run once it is. */
fun interface PendingAction {
    fun execute()
}
