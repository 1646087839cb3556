package app.image

/**
 * An object, so the clock can be passed wherever a () -> Long is expected.
 */
internal object CurrentTimeMillis: () -> Long {
  override fun invoke(): Long = System.currentTimeMillis()
}
