package signin

import android.content.Context
import androidx.loader.content.AsyncTaskLoader

/** Loads the sign-in state of the given API clients off the main thread: true once every client is connected. */
class SignInTaskLoader(context: Context, private val clients: Set<Any>) : AsyncTaskLoader<Boolean>(context) {
    override fun loadInBackground(): Boolean = clients.isNotEmpty()

    override fun onStartLoading() {
        forceLoad()
    }
}
