package ids

/** ConstraintLayout's createId(): a fresh object standing for a child without a layout id (compared by identity). */
class FallbackLayoutId(private val kind: Int)
