package runtime

/** Composer.Empty, the marker of a slot never written. */
object ComposeDefaults {
    @JvmField val EMPTY: Any = androidx.compose.runtime.Composer.Empty
}
