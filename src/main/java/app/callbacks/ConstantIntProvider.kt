package app.callbacks

/** Answers the same number every time it is asked, e.g. a pager's page count. */
class ConstantIntProvider(private val value: Int, private val kind: Int) : () -> Int {
    override fun invoke(): Int = value
}
