package results

/** kotlin.ResultKt.createFailure: the result a continuation is resumed with when the work failed. */
object Failures {
    @JvmStatic
    fun createFailure(exception: Any): Result<Nothing> = Result.failure(exception as Throwable)
}
