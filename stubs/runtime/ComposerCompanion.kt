package runtime

/** Composer.Companion: Empty is the marker of a slot never written. */
object ComposerCompanion {
    @JvmField val Empty: Any = androidx.compose.runtime.Composer.Empty
    @JvmField val empty: Any = androidx.compose.runtime.Composer.Empty
}
