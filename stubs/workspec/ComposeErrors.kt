package workspec

/** ComposablesKt.invalidApplier: fails composition when a node meets the wrong applier. */
object ComposeErrors {
    @JvmStatic
    fun invalidApplier(): Nothing = throw IllegalStateException("Invalid applier")
}
