package appliers

/** ComposablesKt.invalidApplier: fails composition when a node meets the wrong applier. */
object ApplierErrors {
    @JvmStatic
    fun invalidApplier(): Nothing = throw IllegalStateException("Invalid applier")
}
