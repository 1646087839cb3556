/*
 * Forwards state checks to StateChecks.checkState with the given expression and message.
 */
package preconditions

import checks.StateChecks

object Checks {
    @JvmStatic
    fun check(expression: Boolean, message: String) = StateChecks.checkState(expression, message)
}
