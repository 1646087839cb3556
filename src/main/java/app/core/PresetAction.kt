package app.core

/** A remembered default handler that captures nothing and does nothing. */
class PresetAction(@JvmField val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}
