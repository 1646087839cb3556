package imageloading

import android.content.Context
import coil.ImageLoader
import coil.imageLoader

/** coil's shared image loader (Coil.imageLoader). */
object ImageLoaders {
    @JvmStatic
    fun imageLoader(context: Context): ImageLoader = context.imageLoader
}
