package app.state

/**
 * The server picker's buttons. Kind 0 (cancel) closes the picker and keeps the server; kind 1
 * (confirm) saves and applies the chosen server, which closes the picker once done. Both first
 * run [onConfirmOrCancel].
 */
class ConfirmCancelAction(
    private val onConfirmOrCancel: () -> Unit,
    private val fragment: ServerSelectFragment,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        onConfirmOrCancel()
        when (kind) {
            0 -> fragment.dismissAllowingStateLoss()
            else -> ServerRunnable(fragment, 0).run()
        }
    }
}
