package app.popup

/** A popup button that only closes the popup (the popup dismisses itself after any action). */
class DismissAction(val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}
