package app.network2

import app.exceptions.ApiException2
import retrofit2.Callback
import retrofit2.Call
import retrofit2.Response
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import retrofit2.HttpException

/**
 * Wraps a call so that every outcome reaches the callback as a successful response holding a
 * [Result]. Unsuccessful HTTP responses become failures, with the error body parsed into an
 * [ApiException2] when possible.
 */
class ErrorHandlingCall(private val delegate: Call<Any?>) : Call<Any?> by delegate {
  /**
   * The clone wraps the delegate's clone, so the copy keeps the error handling.
   */
  override fun clone(): Call<Any?> = ErrorHandlingCall(delegate.clone())

  /** Synchronous execution is not supported and always yields a failed [Result]. */
  override fun execute(): Response<Any?> {
    return retrofit2.Response.success(
        Result.failure<Any>(
            RuntimeException(
                "We don't use synchronous calls",
            ),
        ),
    )
  }

  override fun enqueue(callback: Callback<Any?>) {
    // Passes itself as errorCall, so callbacks report this wrapper.
    delegate.enqueue(ErrorHandlingCallback(callback, this))
  }

  companion object {
    /**
     * Error parser. Reads the first entry of the `errors` array of the error body. Returns null if
     * there is no error body or it can not be parsed.
     */
    fun parseHttpError(call: ErrorHandlingCall, e: HttpException): ApiException2? {
      val errorBody = e.response()?.errorBody() ?: return null
      val errorText = errorBody.string().trim()
      // Any parse failure, such as a body that is not a JSON object, gives null instead of
      // throwing.
      return runCatching {
        val json = Json.parseToJsonElement(errorText).jsonObject
        // An absent or empty errors array, or a missing code, gives null.
        val error = json["errors"]?.jsonArray?.firstOrNull()?.jsonObject
            ?: return@runCatching null
        val code = error["code"]?.jsonPrimitive?.content ?: return@runCatching null
        // The message falls back to the code. For example {"errors":[{"code":"X"}]} gives message
        // "X", and the stack trace stays null.
        val message = error["message"]?.jsonPrimitive?.content ?: code
        val stackTrace = error["stack_trace"]?.jsonPrimitive?.content

        ApiException2(
            code,
            message,
            stackTrace,
            e,
        )
      }.getOrNull()
    }
  }
}
