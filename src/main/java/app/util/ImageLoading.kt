package app.util

import android.widget.ImageView
import coil.load

fun clearImage(view: ImageView) = AppUtils.clearImage(view)

/** Loads [url] into [target]; a null or empty url leaves the view as it is. */
fun loadImage(url: String?, target: ImageView) {
    if (!url.isNullOrEmpty()) AppUtils.loadImage(url, target)
}

/** Loads [url] into [target], showing [placeholderResId] while loading and when it fails. */
fun loadImageWithPlaceholder(url: String?, target: ImageView, placeholderResId: Int) {
    if (url.isNullOrEmpty()) {
        target.setImageResource(placeholderResId)
        return
    }
    target.load(url) {
        placeholder(placeholderResId)
        error(placeholderResId)
    }
}
