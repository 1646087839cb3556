package ratings

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A read-only row of five stars of which [rating] are filled. */
@Composable
fun RatingBar(rating: Int, modifier: Modifier = Modifier) {
    components.RatingBar(
        rating = rating,
        isEditable = false,
        onRatingChange = {},
        onRatingSelected = {},
        modifier = modifier,
        starSize = 16.dp
    )
}
