package app.runtime

/** Composer.Empty, the marker of a slot never written. */
object ComposerDefaults {
    @JvmField val Empty: Any = androidx.compose.runtime.Composer.Empty
}
