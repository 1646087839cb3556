package runtime

/** Composer.Empty, the marker of a slot never written. */
object ComposerMarkers {
    @JvmField val EMPTY: Any = androidx.compose.runtime.Composer.Empty
    @JvmField val emptyMarker: Any = androidx.compose.runtime.Composer.Empty
}
