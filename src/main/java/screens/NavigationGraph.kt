package screens

/** The app's navigation graph; its screens share the enter and exit transitions built here. */
object NavigationGraph {
    /** Read before a transition is built, so the graph's state exists first. */
    @JvmField
    val initState: Any = Any()
}
