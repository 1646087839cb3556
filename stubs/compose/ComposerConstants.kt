package compose

/** Composer.Empty, the marker of a slot never written. */
object ComposerConstants {
    @JvmField val EMPTY: Any = androidx.compose.runtime.Composer.Empty
}
