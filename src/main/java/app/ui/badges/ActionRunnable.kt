package app.ui.badges

/** A badge cell's click: hands the tapped badge on to [onClick]. */
class ActionRunnable(private val kind: Int, private val onClick: (Any?) -> Any?) : (Any?) -> Unit {
    override fun invoke(badge: Any?) {
        onClick(badge)
    }
}
