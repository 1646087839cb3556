package app.core

/**
 * A callback that captures nothing. Kind 1 is the post-purchase screen's back handler: back does
 * nothing there, so the user leaves only through the screen's own action.
 */
class StaticActionLambda(private val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}
