package app.viewtarget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.layout.ContentFit
import app.transform.ImageTransformer
import coil.request.ImageRequest
import coil.size.Scale
import coil.size.Size
import coil.transform.Transformation

/**
 * Collects an image request (what to load, into which view, what to show meanwhile and on failure,
 * how to fit and transform it) and builds it as a coil [ImageRequest].
 */
class ImageRequestBuilder(private val context: Context) {
    var data: Any? = null
    var placeholderResId: Int = 0
    var placeholderDrawable: Drawable? = null
    var errorResId: Int = 0
    var errorDrawable: Drawable? = null
    var contentFit: ContentFit? = null
    var transformations: List<ImageTransformer> = emptyList()
    var listener: ImageRequest.Listener? = null
    private var target: ImageView? = null

    fun target(imageView: ImageView) {
        target = imageView
    }

    fun build(): ImageRequest {
        val builder = ImageRequest.Builder(context).data(data)
        target?.let { builder.target(it) }
        // A drawable set after the resource id wins, the way the last placeholder call does in coil.
        placeholderDrawable?.let { builder.placeholder(it) } ?: if (placeholderResId != 0) builder.placeholder(placeholderResId) else builder
        errorDrawable?.let { builder.error(it) } ?: if (errorResId != 0) builder.error(errorResId) else builder
        when (contentFit) {
            ContentFit.FIT -> builder.scale(Scale.FIT)
            ContentFit.FILL -> builder.scale(Scale.FILL)
            null -> Unit
        }
        if (transformations.isNotEmpty()) builder.transformations(transformations.map(::TransformerAdapter))
        listener?.let { builder.listener(it) }
        return builder.build()
    }

    private class TransformerAdapter(private val transformer: ImageTransformer) : Transformation {
        override val cacheKey: String get() = transformer.name

        override suspend fun transform(input: Bitmap, size: Size): Bitmap = transformer.transform(input)
    }
}
