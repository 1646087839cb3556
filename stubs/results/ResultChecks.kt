package results

/** kotlin.ResultKt.throwOnFailure: rethrows the failure a resumed continuation was given. */
object ResultChecks {
    @JvmStatic
    fun throwOnFailure(result: Any?) = Tc.ResultRaw.throwOnFailure(result)

    @JvmStatic
    @JvmName("throwOnFailureResult")
    fun throwOnFailure(result: Result<*>) {
        result.getOrThrow()
    }
}
