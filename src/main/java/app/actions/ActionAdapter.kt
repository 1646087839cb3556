/*
 * Wraps a no-argument action as a one-argument callback that ignores its argument.
 */
package app.actions

internal class ActionAdapter(
    private val variant: Int,
    private val action: () -> Unit,
) : (Any) -> Unit {
    override fun invoke(it: Any) = this.action()
}
