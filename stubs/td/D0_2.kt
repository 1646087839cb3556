package td

/** StateFlowKt: makes a MutableStateFlow that starts at value. */
object D0_2 {
    @JvmStatic
    fun <T> a(value: T): kotlinx.coroutines.flow.MutableStateFlow<T> = kotlinx.coroutines.flow.MutableStateFlow(value)
}
