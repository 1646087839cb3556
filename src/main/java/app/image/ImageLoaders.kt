package app.image

import android.content.Context
import coil.ImageLoader
import coil.imageLoader
import coil.request.Disposable
import coil.request.ImageRequest

/** The app's shared image loader (coil's singleton for the application). */
object ImageLoaders {
    @JvmStatic
    fun get(context: Context): AppImageLoader = AppImageLoader(context.imageLoader)
}

/** Starts image requests; the result lands in the request's target. */
class AppImageLoader(private val loader: ImageLoader) {
    fun load(request: ImageRequest): Disposable = loader.enqueue(request)
}
