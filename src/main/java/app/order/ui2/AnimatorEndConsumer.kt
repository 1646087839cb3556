/*
 * Reacts to an animator handed to accept: it makes the close icon call onCloseClick through a
 * debounced listener, hides animationView, then hands two objects to Ma.a_2.f1 together with
 * scope.
 */
package app.order.ui2

import O7.CloseOverlayBinding
import T4.ActionAdapter
import android.animation.Animator
import android.view.View
import androidx.core.util.Consumer
import common.setDebouncedClickListener
import kotlin.jvm.functions.Function0
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class AnimatorEndConsumer(
    @JvmField val binding: CloseOverlayBinding,
    @JvmField val scope: CoroutineScope,
    @JvmField val onCloseClick: Function0<Unit>
) : Consumer<Animator> {
    override fun accept(animator: Animator) {
        val binding = this.binding
        binding.imClose.setDebouncedClickListener(ActionAdapter(1, onCloseClick))
        binding.animationView.setVisibility(View.GONE)
        val defaultDispatcher = Dispatchers.Default
        // ConfirmationAnimator over contentView is passed with Dispatchers.Main and 2, while
        // DelayedCallback around onCloseClick is passed with null in that place and 3.
        val dispatcher = Dispatchers.Main
        Ma.a_2.f1(
            scope,
            dispatcher,
            null,
            ConfirmationAnimator(binding.contentView, binding, null),
            2
        )
        Ma.a_2.f1(scope, null, null, DelayedCallback(onCloseClick, null), 3)
    }
}
