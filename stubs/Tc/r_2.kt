package Tc

/** kotlin.ResultKt.throwOnFailure: rethrows the failure a resumed continuation was given. */
object r_2 {
    @JvmStatic
    fun b(result: Any?) = ResultRaw.throwOnFailure(result)

    @JvmStatic
    @JvmName("bResult")
    fun b(result: Result<*>) {
        result.getOrThrow()
    }
}
