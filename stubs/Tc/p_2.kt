package Tc

typealias p_2<T> = Result<T>

/** Java-callable boxing of a value into a [Result], as compiled Kotlin's Result.box-impl does. */
object ResultBoxing {
    @JvmStatic
    fun box(value: Any?): Any = Result.success(value)
}
