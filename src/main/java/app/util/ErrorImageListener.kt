/*
 * A coil request listener that swaps in a fixed drawable resource on failure; only onError is
 * overridden, so other request events change nothing here.
 */
package app.util

import android.widget.ImageView
import app.viewtarget.ImageRequestBuilder
import coil.request.ErrorResult
import coil.request.ImageRequest

/** Shows [errorResId] in [imageView] when its image request fails. */
class ErrorImageListener(
    private val imageView: ImageView,
    private val errorResId: Int,
    @Suppress("unused") private val request: ImageRequestBuilder,
) : ImageRequest.Listener {
    /**
     * The error result is not inspected, so every failure, whatever its cause, shows the same
     * resource.
     */
    override fun onError(request: ImageRequest, result: ErrorResult) {
        imageView.setImageResource(errorResId)
    }
}
