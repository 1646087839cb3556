package app.image

/**
 * An object, so the clock can be passed wherever a () -> Long is expected.
 */
internal object CurrentTimeMillis: () -> Long {
    /** The same object, under the name the lowered Java callers read. */
    @JvmField val instance: CurrentTimeMillis = this

  override fun invoke(): Long = System.currentTimeMillis()
}
