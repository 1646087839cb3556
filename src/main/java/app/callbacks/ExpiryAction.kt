package app.callbacks

import app.countdown.CountdownView

/** Runs when a countdown ends: [kind] 12 marks the [target] countdown view expired. */
class ExpiryAction(val target: Any, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            else -> (target as CountdownView).onExpired()
        }
    }
}
