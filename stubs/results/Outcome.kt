package results

/** kotlin.Result's companion: builds the value a continuation is resumed with. */
object Outcome {
    class Factory internal constructor() {
        fun <T> success(value: T): Result<T> = Result.success(value)
        fun <T> failure(exception: Throwable): Result<T> = Result.failure(exception)
    }

    @JvmField val FACTORY = Factory()
}
