package runtime

/** Composer.Empty, the marker of a slot never written. */
object ComposerEmpty {
    @JvmField val EMPTY: Any = androidx.compose.runtime.Composer.Empty
    @JvmField val empty: Any = androidx.compose.runtime.Composer.Empty
    @JvmField val value: Any = androidx.compose.runtime.Composer.Empty
}
