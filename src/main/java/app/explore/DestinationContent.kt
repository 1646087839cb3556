/*
 * Renders one screen of a flow, chosen by an integer destination fixed at construction, and draws
 * the action buttons for it, with every screen and button talking to the same RatingViewModel.
 * Calling the instance as a composable runs a when over destination, which maps each number to a
 * question screen, the detail screen or banner, the filter screen, or a rating-reasons section for
 * one ExploreCategory. Buttons shows one of two buttons, and each one sends its click back to the
 * view model.
 */
package app.explore

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavBackStackEntry
import app.ui.item.ratingReasonsSection
import app.ui.order.questionScreen
import app.work.detailBanner
import app.work.detailScreen
import app.ui.components.PrimaryButton
import app.ui.components.SecondaryButton
import com.app.tgtg.R
import filter.filterScreen
import app.explore.CheckoutState
import app.explore.ExploreCategory

/**
 * Lint's composable-naming rule flags Unit-returning composables that start with a lowercase
 * letter, which the operator invoke does.
 */
@SuppressLint("ComposableNaming")
class DestinationContent(val viewModel: RatingViewModel, val destination: Int) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Only 0 through 9 have their own branch, so any other value, including negatives, shows
        // the RETURN_FOR_SURPRISE_BAG question.
        when (destination) {
            0 -> questionScreen(CheckoutState.BOUGHT_MORE, viewModel)
            1 -> detailScreen(viewModel)
            2 -> questionScreen(CheckoutState.BUY_AGAIN, viewModel)
            // Destinations 3 to 6 share one section composable and differ only in the description
            // string and the category whose reasons it lists.
            3 -> ratingReasonsSection(
                R.string.rating_reasons_description_2,
                ExploreCategory.COLLECTION,
                viewModel
            )

            4 -> ratingReasonsSection(
                R.string.rating_reasons_description_4,
                ExploreCategory.QUALITY,
                viewModel
            )

            5 -> ratingReasonsSection(
                R.string.rating_reasons_description_6,
                ExploreCategory.VARIETY,
                viewModel
            )

            6 -> ratingReasonsSection(
                R.string.rating_reasons_description_5,
                ExploreCategory.QUANTITY,
                viewModel
            )

            7 -> filterScreen(viewModel)
            8 -> detailBanner(viewModel)
            9 -> questionScreen(CheckoutState.SHOPPED_BEFORE, viewModel)
            else -> questionScreen(CheckoutState.RETURN_FOR_SURPRISE_BAG, viewModel)
        }
    }

    // Content of an AnimatedContent that switches between the two action buttons
    @Composable
    fun Buttons(scope: AnimatedContentScope, showPrimary: Boolean) {
        // The button shown follows showPrimary alone: true calls onPrimaryAction and false calls
        // onSecondaryAction.
        if (showPrimary) {
            PrimaryButton(
                Modifier,
                stringResource(2132019331),
                onClick = { viewModel.onPrimaryAction() }
            )
        } else {
            SecondaryButton(
                Modifier,
                stringResource(2132019330),
                onClick = { viewModel.onSecondaryAction() }
            )
        }
    }

}
