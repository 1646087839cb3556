/*
 * Draws the rating flow's header as a row of five stars, tinted in the primary colour up to the
 * view model's current overall rating; a static bridge lets callers holding only a Composer render
 * it.
 */
package app.ratingui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.explore.RatingViewModel
import app.ui.components.callComposable
import theme.AppColors

/** The rating flow's parts shared by its screens. */
object RatingScreens {
    /** The header: the overall rating given so far, as five stars. */
    @JvmStatic
    fun showRatingHeader(viewModel: RatingViewModel, composer: Composer, changed: Int) =
        callComposable(composer, changed) { RatingHeader(viewModel) }

    @Composable
    fun RatingHeader(viewModel: RatingViewModel) {
        // collectAsState recomposes the row whenever overallRating emits.
        val rating = viewModel.overallRating.collectAsState().value
        Row(Modifier.fillMaxWidth().padding(16.dp)) {
            for (star in 1..5) {
                // Stars numbered up to the rating get the primary tint: a rating of 3 colours
                // stars 1 to 3 primary and stars 4 and 5 secondary, and 0 leaves all five
                // secondary.
                Icon(Icons.Filled.Star, contentDescription = null, tint = if (star <= rating) AppColors.primary else AppColors.secondary)
            }
        }
    }
}
