package app.imageview

import android.widget.ImageView

/**
 * Target that shows drawables in [imageView]; two targets are equal when they use the same view.
 */
class ImageViewTarget(
    @JvmField val imageView: ImageView,
) : LifecycleDrawableTarget() {

    /**
     * Equality and hash both follow the view, so a new target matches an older one for the same
     * view.
     */
    override fun equals(other: Any?) = this === other || (other is ImageViewTarget && imageView == other.imageView)
    override fun hashCode() = imageView.hashCode()
}
