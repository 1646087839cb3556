package app.callbacks

import android.view.View
import android.view.animation.Animation
import app.databinding.BrowseBinding

/**
 * Runs when an animation on a screen ends. Kind 11: the login screen's intro has ended, so the
 * sign-in buttons fade in.
 */
class ViewBindingCallback(private val binding: BrowseBinding, private val kind: Int) : (Animation) -> Unit {
    override fun invoke(animation: Animation) {
        if (kind == 11) {
            listOf(binding.primaryView, binding.secondaryView, binding.tertiaryView).forEach { button ->
                button.visibility = View.VISIBLE
                button.animate().alpha(1f).setDuration(FADE_IN_MILLIS)
            }
        }
    }

    private companion object {
        const val FADE_IN_MILLIS = 200L
    }
}
