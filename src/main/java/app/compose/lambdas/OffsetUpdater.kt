package app.compose.lambdas

/**
 * Stores the measured width and height of the positioned layout into the two float states.
 */
class OffsetUpdater(
    @JvmField val widthState: X.l0_2,
    @JvmField val heightState: X.l0_2,
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    /**
     * High 32 bits go to the first state and low 32 bits to the second. For example, a packed
     * 300×80 stores 300f and 80f.
     */
    override fun invoke(it: Any?): Any? {
        val coordinates = it as F0.z_2
        (widthState as X.c1_2).i((coordinates.m() shr 32).toInt().toFloat())
        (heightState as X.c1_2).i((0xFFFFFFFFL and coordinates.m()).toInt().toFloat())
        return Unit
    }
}
