package app.ui.actions

/** A click that hands its bound [value] (e.g. the tapped badge's button) to [onClick]. */
class BoundAction(private val kind: Int, private val onClick: Function1<*, *>, private val value: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onClick as (Any?) -> Any?).invoke(value)
    }
}
