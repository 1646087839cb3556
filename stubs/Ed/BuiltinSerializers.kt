package Ed

/** The Ed.a_2 file facade, for Kotlin callers (which cannot name a facade class). */
object BuiltinSerializers {
    @JvmStatic
    fun c(companion: String.Companion) = companion.c()
}
