package app.util

/** An error answer from the backend: its HTTP status and the message it sent, if any. */
class TgtgException(
    val statusCode: Int,
    val errMessage: String?,
    cause: Throwable? = null,
) : Exception(errMessage ?: "HTTP $statusCode", cause)
