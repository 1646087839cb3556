package app.callbacks

/**
 * The end (or interruption) of a map camera animation whose caller needs no follow-up; [kind] tells
 * which camera move it closes (8 and 9 a zoom into a cluster, 10 and 11 into several stores).
 */
class CameraCallback(val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}
