package visibility

/** A bar that can be dismissed; [onDismissed] tells it why (0 swiped away). */
interface VisibilityController {
    fun onDismissed(event: Int)
}
