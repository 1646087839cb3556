package app.checkout

/** A popup button's action on the payment sheet; kind 5 closes the sheet after a timed-out payment so a new attempt starts clean. */
class ClickActionDispatcher(private val fragment: OrderFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            5 -> {
                fragment.listener?.onDismissed()
                if (fragment.isAdded) fragment.dismissAllowingStateLoss()
                fragment.bannerController().reset()
            }
        }
    }
}
