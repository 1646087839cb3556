/*
 * Draws a row of star icons numbered from 1 to maxRating. Each star is filled when its number is
 * at most rating. When the row is editable, each star is tappable and reports its own number.
 */
package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** [maxRating] stars of which [rating] are filled; when editable, tapping star n reports n through both callbacks. */
@Composable
fun RatingBar(
    rating: Int,
    isEditable: Boolean,
    onRatingChange: (Int) -> Unit,
    onRatingSelected: (Int) -> Unit,
    modifier: Modifier = Modifier,
    maxRating: Int = 5,
    starSize: Dp = 40.dp,
) {
    Row(modifier = modifier) {
        // If maxRating is 0 or less, the row is empty.
        for (star in 1..maxRating) {
            // For example, a rating of 3 out of 5 fills stars 1 to 3. A rating above maxRating
            // fills every star, and a rating below 1 fills none.
            val filled = star <= rating
            // Each star gets its own description, such as "2/5", while the icon itself passes a
            // null description.
            val starModifier = Modifier
                .padding(horizontal = 4.dp)
                .size(starSize)
                .semantics { contentDescription = "$star/$maxRating" }
            Icon(
                imageVector = Icons.Filled.Star,
                contentDescription = null,
                tint = if (filled) Color(0xFFFFB400) else Color(0xFFB0B0B0),
                modifier = if (isEditable) starModifier.clickable {
                    // Both callbacks get the same star number, with the change reported first.
                    // Tapping the star that is already selected reports it again.
                    onRatingChange(star)
                    onRatingSelected(star)
                } else starModifier,
            )
        }
    }
}
