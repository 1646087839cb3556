package app.callbacks

/** Something attached to an activity for as long as a composition shows it. */
interface ActivityComponent {
    fun detach()
}
