package app.ui.components

import androidx.compose.runtime.Composable
import components.RatingBar

/** Editable row of five stars showing [currentRating]; a tap hands the new rating to [getCurrentRating]. */
@Composable
fun drawRatingStars(currentRating: Int, getCurrentRating: (Int) -> Unit) {
    RatingBar(
        rating = currentRating,
        isEditable = true,
        onRatingChange = getCurrentRating,
        onRatingSelected = getCurrentRating,
    )
}
