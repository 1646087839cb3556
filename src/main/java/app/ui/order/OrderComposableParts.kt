/*
 * Small composables for the rating and order screens: a yes/no checkout question that reports its
 * answer to RatingViewModel, a cancel button that backs out of the nav stack, and a clickable
 * extra card. They are internal to the module and hold no state of their own.
 */
package app.ui.order

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.explore.CheckoutState
import app.explore.RatingViewModel
import com.app.tgtg.R
import com.app.tgtg.model.remote.item.response.ExtraCard
import theme.AppColors
import theme.AppTypography

/** One yes/no shopping question of the rating flow; the answer is kept by [viewModel]. */
@Composable
internal fun CheckoutQuestion(question: CheckoutState, viewModel: RatingViewModel) {
    // The when must cover every CheckoutState, so a new state will not compile until it is given a
    // question text.
    val text = when (question) {
        CheckoutState.SHOPPED_BEFORE -> R.string.rating_question_shopped_before
        CheckoutState.RETURN_FOR_SURPRISE_BAG -> R.string.rating_question_return_for_surprise_bag
        CheckoutState.BOUGHT_MORE -> R.string.rating_question_bought_more
        CheckoutState.BUY_AGAIN -> R.string.rating_question_buy_again
    }
    Column(Modifier.fillMaxWidth().padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(stringResource(text), style = AppTypography.heading)
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // Yes and No report the same question with true or false, and weight(1f) makes the two
            // buttons share the row equally.
            Button(onClick = { viewModel.answerCheckout(question, true) }, modifier = Modifier.weight(1f)) {
                Text(stringResource(R.string.cta_yes))
            }
            OutlinedButton(onClick = { viewModel.answerCheckout(question, false) }, modifier = Modifier.weight(1f)) {
                Text(stringResource(R.string.cta_no))
            }
        }
    }
}

/** Back out of the current screen: pops [navController], or runs [onExit] when nothing is left to pop. */
@Composable
internal fun BrowseBack(navController: NavHostController, onExit: () -> Unit) {
    // popBackStack returns false when nothing was popped, as on the graph's start screen, and only
    // then does onExit run.
    TextButton(onClick = { if (!navController.popBackStack()) onExit() }) {
        Text(stringResource(R.string.common_cancel))
    }
}

/** An extra card in a list: its text; tapping it runs [onClick]. */
@Composable
internal fun ExtraCardContent(card: ExtraCard, onClick: () -> Unit) {
    // clickable comes after padding, so the 16 dp side margins and 8 dp vertical margins around
    // the card are not tappable.
    Card(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp).clickable(onClick = onClick),
        colors = CardDefaults.cardColors(containerColor = AppColors.CardBackground),
    ) {
        // A null extraCardText shows as an empty text rather than failing.
        Text(card.extraCardText.orEmpty(), style = AppTypography.bodyEmphasized, modifier = Modifier.padding(16.dp))
    }
}
