package Tc

/** kotlin.ResultKt: rethrows the failure a resumed continuation was given. */
object ResultKt {
    @JvmStatic
    fun b(result: Any?) = ResultRaw.throwOnFailure(result)

    @JvmStatic
    @JvmName("bResult")
    fun b(result: Result<*>) {
        result.getOrThrow()
    }

    @JvmStatic
    fun throwOnFailure(result: Any?) = ResultRaw.throwOnFailure(result)

    @JvmStatic
    @JvmName("throwOnFailureResult")
    fun throwOnFailure(result: Result<*>) {
        result.getOrThrow()
    }
}
