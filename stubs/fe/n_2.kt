package fe

import retrofit2.Call
import java.util.concurrent.CompletableFuture

/** Retrofit's CallCancelCompletableFuture: a future for a call that cancels the call when cancelled. */
class n_2(private val call: Call<*>) : CompletableFuture<Any?>() {
    override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        if (mayInterruptIfRunning) call.cancel()
        return super.cancel(mayInterruptIfRunning)
    }
}
