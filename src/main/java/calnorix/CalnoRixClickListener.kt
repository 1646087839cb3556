package calnorix

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView

class CalnoRixClickListener(
    private val viewHolder: NpsViewHolder,
    private val item: NpsItem,
    private val ratingValue: Int,
    private val ratingView: TextView,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Only react when ratings are enabled and a different rating was clicked
        if (viewHolder.ratingEnabled && (item.rating == null || item.rating != ratingValue)) {
            // Blocks further rating clicks during the transition; the back action re-enables them.
            viewHolder.ratingEnabled = false
            // Reset the style of the previously selected rating button
            if (item.rating != null) {
                // The rating doubles as the index into ratingViews, so it must lie in 0 to 10.
                val pastRating = viewHolder.ratingViews[item.rating!!]
                NpsViewHolder.styleRatingView(pastRating, false)
            }
            // Style the current rating simply for immediate feedback for the user
            NpsViewHolder.styleRatingView(ratingView, true)
            item.rating = ratingValue
            // The short delay lets the new highlight draw before the slide starts.
            Handler(Looper.getMainLooper()).postDelayed({
                viewHolder.animateToState(
                    viewHolder.binding.stateHolder.root,
                    viewHolder.binding.bottomSheetView.constraintRoot,
                    item,
                    true,
                    ViewState.ViewStateFeedback,
                    position,
                )
            }, 50L)
        }
    }
}
