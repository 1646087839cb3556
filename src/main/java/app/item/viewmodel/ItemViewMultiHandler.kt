/*
 * Three-argument callback whose target is cast differently for each type, so a target that doesn't
 * match its type fails at run time. Type 0 reacts when second equals a fixed value: it calls
 * animateHeight(false) only if a popup is shown and the view model is collapsible, then clears
 * toolbar elevation and background alpha. Type 1 hands first to a throwable callback, type 2
 * delegates to sd.c_2, and other types release a semaphore.
 */
package app.item.viewmodel

import com.app.tgtg.activities.itemview.ItemViewActivity
import kotlinx.coroutines.channels.Channel

class ItemViewMultiHandler(
    private val target: Any,
    private val type: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        when (type) {
            0 -> {
                val activity = target as ItemViewActivity
                val state = second as Int
                if (state == 2131558677) {
                    if (activity.viewModel.isPopupShown && activity.viewModel.isCollapsible) {
                        activity.animateHeight(false)
                    }
                    activity.binding.toolbarContainer.elevation = 0.0f
                    activity.binding.toolbarBackground.alpha = 0.0f
                }
                return Unit
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                (target as (Throwable?) -> Unit).invoke(first as Throwable?)
                return Unit
            }
            2 -> {
                return sd.c_2(third, target as Channel<*>, first)
            }
            else -> {
                (target as kotlinx.coroutines.sync.Semaphore).release()
                return Unit
            }
        }
    }
}
