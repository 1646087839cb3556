/*
 * Animates the root view's bottom padding over 420 ms, from its current value to the bottom inset
 * plus the navigation bar height, and passes each frame's value to a dispatcher.
 */
package app.browse.main

import android.animation.ValueAnimator
import animation.ItemWrapper as AnimationUpdateDispatcher
import app.terms.state.InsetsPadding

class SearchBarPaddingAnimator(
    private val insets: InsetsPadding,
    private val fragment: ItemFragmentHost,
) {
    operator fun invoke() {
        // Example: a bottom inset of 24 and a bar height of 48 give a target padding of 72.
        val targetBottom = insets.bottom + fragment.mainActivity.getNavBarHeight(false)
        val binding = fragment.binding!!
        val currentBottom = binding.rootView.paddingBottom
        val animator = ValueAnimator.ofInt(currentBottom, targetBottom)
        animator.setDuration(420L)
        animator.addUpdateListener(AnimationUpdateDispatcher(fragment, 5))
        animator.start()
    }
}
