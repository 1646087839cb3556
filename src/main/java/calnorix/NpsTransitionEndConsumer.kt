/*
 * Runs when the incoming panel's slide ends and calls the show method for the target viewState,
 * which sets the final visibilities and stores the state on the item.
 */
package calnorix

import android.animation.Animator
import androidx.core.util.Consumer

class NpsTransitionEndConsumer(
    val viewState: ViewState,
    val viewHolder: NpsViewHolder,
    val item: NpsItem,
    val position: Int
) : Consumer<Animator> {
    override fun accept(t: Animator) {
        when (viewState) {
            ViewState.ViewStateRating -> {
                viewHolder.showRatingState(item)
            }

            ViewState.ViewStateFeedback -> {
                viewHolder.showFeedbackState(item)
            }

            ViewState.ViewStateThankYou -> {
                viewHolder.showThankYouState(item, position)
            }
        }
    }
}
