package app.util

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/** The context the home-screen widgets redraw on: off the main thread, as network and image work. */
object Callbackable {
    @JvmField
    val INSTANCE: CoroutineContext = Dispatchers.IO
}
