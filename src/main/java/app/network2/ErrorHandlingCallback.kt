/*
 * Turns every outcome of the delegate call into a successful Retrofit response wrapping a Result,
 * always reported against the wrapper call rather than the delegate. 2xx responses with a body
 * become Result.success; null bodies, non-2xx responses and transport failures become
 * Result.failure, with HTTP errors swapped for a parsed ApiException2 when the error body allows.
 * The wrapped callback's onFailure is never called, so callers only implement onResponse.
 */
package app.network2

import app.logging.AppLogger
import okhttp3.Protocol
import retrofit2.Callback
import retrofit2.Call
import kotlinx.serialization.SerializationException
import retrofit2.HttpException
import okhttp3.Request
import okhttp3.Response

/** Used by [ErrorHandlingCall] to handle errors on the callback level and deserialize them. */
class ErrorHandlingCallback(
  private val callback: Callback<Any?>,
  private val errorCall: ErrorHandlingCall,
) : Callback<Any?> {
  override fun onResponse(call: Call<Any?>, response: retrofit2.Response<Any?>) {
    val rawResponse = response.raw()
    if (rawResponse.isSuccessful) {
      val data = response.body()
      // A 2xx with a null body, such as 204 No Content, is still reported as a failure carrying an
      // HttpException.
      if (data != null) {
        val result = Result.success(data)
        val code = rawResponse.code
        if (code < 200 || code >= 300) {
          throw IllegalArgumentException("code < 200 or >= 300: $code")
        }
        // Rebuild a minimal raw response around the wrapped body
        val responseBuilder = Response.Builder()
        responseBuilder.code(code)
        responseBuilder.message("Response.success()")
        responseBuilder.protocol(Protocol.HTTP_1_1)
        val requestBuilder = Request.Builder()
        requestBuilder.url("http://localhost/")
        responseBuilder.request(requestBuilder.build())
        callback.onResponse(errorCall, retrofit2.Response.success(result, responseBuilder.build()))
      } else {
        callback.onResponse(errorCall, retrofit2.Response.success(Result.failure<Any>(HttpException(response))))
      }
    } else {
      // For non-2xx responses, parseHttpError reads the first errors entry; if nothing parses, the
      // raw HttpException is used.
      val exception = HttpException(response)
      callback.onResponse(
          errorCall,
          retrofit2.Response.success(
              Result.failure<Any>(
                  ErrorHandlingCall.parseHttpError(errorCall, exception) ?: exception,
              ),
          ),
      )
    }
  }

  override fun onFailure(call: Call<Any?>, t: Throwable) {
    var throwable = t
    // An HttpException gets the same parsing, while serialization errors are logged and passed on
    // unchanged.
    if (t is HttpException) {
      val apiException = ErrorHandlingCall.parseHttpError(errorCall, t)
      if (apiException != null) {
        throwable = apiException
      }
    } else if (t is SerializationException) {
      AppLogger.d(t)
    }

    callback.onResponse(
        errorCall,
        retrofit2.Response.success(Result.failure<Any>(throwable)),
    )
  }
}
