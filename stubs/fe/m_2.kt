package fe

import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/**
 * Retrofit's CompletableFuture callbacks: kind 0 completes [future] with the body (failing with an
 * HttpException on an unsuccessful response), any other kind with the whole Response.
 */
class m_2(private val kind: Int, private val adapter: Any, private val future: n_2) : Callback<Any?> {
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        if (kind != 0) {
            future.complete(response)
        } else if (response.isSuccessful) {
            future.complete(response.body())
        } else {
            future.completeExceptionally(HttpException(response))
        }
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        future.completeExceptionally(t)
    }
}
