package app.imageview

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import coil.target.Target

/**
 * Shows drawables in the image view of an [ImageViewTarget] and starts or stops an [Animatable] drawable
 * as the lifecycle starts or stops.
 */
abstract class LifecycleDrawableTarget : Target, DrawableListener, DefaultLifecycleObserver {

    /**
     * Whether the lifecycle is started; an animatable drawable runs only while it is.
     */
    @JvmField
    var started = false

    /**
     * Ready, failed and cleared all just replace what the view shows, so an error or null drawable
     * also stops any running animation.
     */
    override fun onDrawableReady(drawable: Drawable?) = showDrawable(drawable)
    override fun onDrawableFailed(drawable: Drawable?) = showDrawable(drawable)
    override fun onDrawableCleared(drawable: Drawable?) = showDrawable(drawable)

    fun showDrawable(drawable: Drawable?) {
        // Requires this to be an ImageViewTarget; any other subclass throws ClassCastException
        // here.
        val imageView = (this as ImageViewTarget).imageView

        // A null drawable matches neither branch, so nothing is stopped.
        when (val imageDrawable = imageView.drawable) {
            is Animatable -> imageDrawable.stop() // Stop the animation before replacing the drawable
            is Drawable -> {} // Do nothing
        }

        imageView.setImageDrawable(drawable)
        // The new drawable starts only if the lifecycle is already started; otherwise it waits for
        // onStart.
        updateAnimation()
    }

    fun updateAnimation() {
        when (val drawable = (this as ImageViewTarget).imageView.drawable) {
            is Animatable -> if (started) {
                drawable.start()
            } else {
                drawable.stop()
            }

            is Drawable -> {} // Do nothing
        }
    }

    override fun onCreate(owner: LifecycleOwner) = Unit

    override fun onResume(owner: LifecycleOwner) = Unit

    override fun onPause(owner: LifecycleOwner) = Unit

    /**
     * The flag is set before updating so updateAnimation sees the new state.
     */
    override fun onStart(owner: LifecycleOwner) {
        started = true
        updateAnimation()
    }

    override fun onStop(owner: LifecycleOwner) {
        started = false
        updateAnimation()
    }

    override fun onDestroy(owner: LifecycleOwner) = Unit
}
