package callbacks

/** A callback that captures nothing and does nothing (a preview or placeholder's click). */
class StaticCallback(@JvmField val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}
