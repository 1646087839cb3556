package app.lambdas

/**
 * The action of a popup that has nothing to open: closing the popup is all that happens, so the
 * action itself only reports that it ran. [kind] tells the popups apart in logs.
 */
class DefaultActionLambda(val kind: Int) : () -> Unit {
    var runs = 0
        private set

    override fun invoke() {
        runs++
    }
}
