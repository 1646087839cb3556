package X

/** Composer.Empty: the marker rememberedValue() returns for a slot never written. */
object m_2 {
    @JvmField val a: Any = androidx.compose.runtime.Composer.Empty
}
