package rating

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** An order's rating as read-only stars. */
@Composable
fun RatingStars(rating: Int, modifier: Modifier = Modifier) {
    ratings.RatingBar(rating = rating, modifier = modifier)
}
