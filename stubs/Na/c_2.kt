package Na

object c_2 {
    @JvmStatic
    fun j(expression: Boolean, message: String) = checks.StateChecks.checkState(expression, message)
}
