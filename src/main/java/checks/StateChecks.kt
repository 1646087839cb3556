/*
 * Throws IllegalStateException carrying message whenever expression is false.
 */
package checks

object StateChecks {
    @JvmStatic
    fun checkState(expression: Boolean, message: String) {
        check(expression) { message }
    }
}
