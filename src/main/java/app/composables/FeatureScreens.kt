/*
 * Draws two feature screens in Compose: a rewards prompt whose text and sent flag come wholly from
 * the caller's RewardsPromptState, and a multi-page order rating. The rating hosts one navigation
 * destination per ExploreCategory, and all of them read and write one activity-scoped
 * RatingViewModel. Each rating page's OK button counts the rating, then moves to the next page or
 * finishes the activity. The Screen variants run the composables through callComposable for
 * callers that hand over a Composer and change flags.
 */
package app.composables

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.explore.ExploreCategory
import app.explore.RatingViewModel
import app.ratingui.RatingScreens
import app.rewardsstate.RewardsPromptState
import app.ui.components.callComposable
import app.ui.components.drawRatingStars
import com.app.tgtg.R
import theme.AppColors
import theme.AppTypography

/** Whole screens of a few features, for callers that pass the composer themselves. */
object FeatureScreens {

    /**
     * The rewards prompt: [message], a free-text answer (each edit to [onInput]), send ([onSend])
     * and dismiss ([onDismiss]); the way to the special rewards ([onOpenRewards]) shows only when
     * [showRewards].
     */
    @Composable
    fun RewardsPrompt(
        message: String,
        state: RewardsPromptState?,
        onSend: () -> Unit,
        onInput: (String) -> Unit,
        onDismiss: () -> Unit,
        showRewards: Boolean,
        onOpenRewards: () -> Unit,
    ) {
        // A null state is drawn as a new RewardsPromptState, so the prompt still appears, with
        // that type's defaults.
        val answer = state ?: RewardsPromptState()
        Column(Modifier.fillMaxWidth().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(message, style = AppTypography.Title, color = AppColors.textDark)
            // The field shows the caller's feedback and keeps no text of its own, so typed text
            // appears only once the caller feeds back an updated state; it locks after sending.
            OutlinedTextField(
                value = answer.feedback,
                onValueChange = onInput,
                label = { Text(stringResource(R.string.rewards_survey_feedback_hint)) },
                enabled = !answer.sent,
                modifier = Modifier.fillMaxWidth(),
            )
            // Send needs unsent, non-blank feedback, so a state holding only spaces keeps it
            // disabled.
            Button(onClick = onSend, enabled = !answer.sent && answer.feedback.isNotBlank(), modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.rewards_survey_submit))
            }
            // Close stays enabled after sending, so the prompt can always be dismissed.
            TextButton(onClick = onDismiss, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.info_dialog_close)) }
            if (showRewards) {
                TextButton(onClick = onOpenRewards, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.special_rewards_learn_more))
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun RewardsPromptScreen(
        message: String,
        state: RewardsPromptState?,
        onSend: Function0<*>,
        onInput: Function1<*, *>,
        onDismiss: Function0<*>,
        showRewards: Boolean,
        onOpenRewards: Function0<*>,
        composer: Composer,
        changed: Int,
    ) = callComposable(composer, changed) {
        // Each untyped callback is wrapped to fit the typed prompt; onInput receives the new text
        // as a String, and every return value is dropped.
        RewardsPrompt(message, state, { onSend.invoke() }, { (onInput as (Any?) -> Any?).invoke(it) }, { onDismiss.invoke() },
            showRewards, { onOpenRewards.invoke() })
    }

    /**
     * For example, OVERALL gives the route "rating_overall"; because routes follow the enum names,
     * they are unique.
     */
    private fun route(category: ExploreCategory) = "rating_${category.name.lowercase()}"

    /**
     * The order rating, one page a category (overall first): its stars and a comment; the last
     * page's button closes the rating.
     */
    @Composable
    fun RatingV2(navController: NavHostController) {
        // The context must be a ComponentActivity; the view model is scoped to it, so every page
        // shares one RatingViewModel and ratings survive moving between pages.
        val activity = LocalContext.current as ComponentActivity
        val viewModel = ViewModelProvider(activity)[RatingViewModel::class.java]
        // The declaration order of ExploreCategory sets the page order, and its first value is the
        // start destination.
        val categories = ExploreCategory.values()
        NavHost(navController, startDestination = route(categories.first())) {
            categories.forEachIndexed { index, category ->
                composable(route(category)) {
                    RatingPage(viewModel, category) {
                        viewModel.increaseRatingCount()
                        // With the five categories that the when blocks below list, pages 0 to 3
                        // navigate to the next route and page 4, the last index, finishes the
                        // activity; the count is raised before either.
                        if (index < categories.lastIndex) navController.navigate(route(categories[index + 1])) else activity.finish()
                    }
                }
            }
        }
    }

    @Composable
    private fun RatingPage(viewModel: RatingViewModel, category: ExploreCategory, onNext: () -> Unit) {
        // Collecting without an initial value means each of these is a StateFlow; the page
        // recomposes whenever this category's rating changes.
        val rating = when (category) {
            ExploreCategory.OVERALL -> viewModel.overallRating
            ExploreCategory.COLLECTION -> viewModel.collectionRating
            ExploreCategory.QUALITY -> viewModel.qualityRating
            ExploreCategory.VARIETY -> viewModel.varietyRating
            ExploreCategory.QUANTITY -> viewModel.quantityRating
        }.collectAsState().value
        // The flow itself is kept, not its value, because the field below writes into it directly.
        val comment = when (category) {
            ExploreCategory.OVERALL -> viewModel.overallFeedbackFlow
            ExploreCategory.COLLECTION -> viewModel.collectionFeedbackFlow
            ExploreCategory.QUALITY -> viewModel.qualityFeedbackFlow
            ExploreCategory.VARIETY -> viewModel.varietyFeedbackFlow
            ExploreCategory.QUANTITY -> viewModel.quantityFeedbackFlow
        }
        val text = comment.collectAsState().value.orEmpty()
        Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            RatingScreens.RatingHeader(viewModel)
            drawRatingStars(currentRating = rating) { viewModel.setRating(it, category) }
            // Writing the flow first shows the edit at once; setReasons then gets the text with an
            // empty reasons list for this category.
            OutlinedTextField(
                value = text,
                onValueChange = {
                    comment.value = it
                    viewModel.setReasons(emptyList(), it, category)
                },
                label = { Text(stringResource(R.string.rewards_survey_feedback_hint)) },
                modifier = Modifier.fillMaxWidth(),
            )
            // OK is enabled only once this category's rating is above zero, so no page can be left
            // unrated.
            Button(onClick = onNext, enabled = rating > 0, modifier = Modifier.fillMaxWidth()) {
                Text(stringResource(R.string.common_ok))
            }
        }
    }

    /**
     * Same rating flow, for callers that pass the composer and change flags themselves.
     */
    @JvmStatic
    fun RatingV2Screen(navController: NavHostController, composer: Composer, changed: Int) =
        callComposable(composer, changed) { RatingV2(navController) }
}
