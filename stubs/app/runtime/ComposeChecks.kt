package app.runtime

/** ComposablesKt.invalidApplier: fails composition when a node meets the wrong applier. */
object ComposeChecks {
    @JvmStatic
    fun invalidApplier(): Nothing = throw IllegalStateException("Invalid applier")
}
