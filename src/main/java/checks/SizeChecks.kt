/*
 * Argument check that returns the value, so callers can check and assign together.
 */
package checks

object SizeChecks {
    @JvmStatic
    fun checkNonNegative(value: Int, name: String): Int {
        require(value >= 0) { "$name cannot be negative but was: $value" }
        return value
    }
}
