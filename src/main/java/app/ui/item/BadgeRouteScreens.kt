/*
 * Renders three screens of the badge and rating flows: the badges grid with a details dialog, a
 * panel with a single close button, and a rating thank-you. The badges screen reads the view
 * model's loading and badge-details flows. A tap on a badge launches a loader in a coroutine, and
 * any value it puts in the details flow opens a dialog that clears the flow again on dismiss or on
 * its button. Each screen also has a plain function that takes a Composer and change flags and
 * hands them to callComposable around the composable version.
 */
package app.ui.item

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.badge.BadgeDetailsLoader
import app.badge.UserBadgeViewModel
import app.ui.badges.badgesGridContent
import app.ui.components.callComposable
import com.app.tgtg.R
import com.app.tgtg.model.remote.badge.BadgeCTADestination
import com.app.tgtg.model.remote.badge.response.UserBadgesResponse
import kotlinx.coroutines.launch
import state.BadgesUiState
import theme.AppColors
import theme.AppTypography

/**
 * The badges overview: a way back, the grid of the user's badge collections, and for a tapped badge
 * its details with the badge's call to action, which goes to [onCtaClick].
 */
@Composable
fun BadgesScreenContent(
    viewModel: UserBadgeViewModel,
    response: UserBadgesResponse,
    onBack: () -> Unit,
    onCtaClick: (BadgeCTADestination) -> Unit,
) {
    val context = LocalContext.current
    // Scope tied to this composition, so badge-detail loads launched from it are cancelled when
    // the screen leaves composition.
    val scope = rememberCoroutineScope()
    // Each new value of these flows recomposes the screen, and a non-null details value is what
    // opens the dialog below.
    val loading = viewModel.loading.collectAsState().value
    val details = viewModel.userBadgeDetails.collectAsState().value
    // Computed once per response, not on every recomposition. If formatting throws, the exception
    // is swallowed and the grid gets null as the latest achieved date.
    val achievedAt = remember(response) { runCatching { viewModel.formatAchievedDate(context) }.getOrNull() }
    val uiState = BadgesUiState(isLoading = loading, latestAchievedAt = achievedAt)
    Column(Modifier.fillMaxSize()) {
        TextButton(onClick = onBack) { Text(stringResource(R.string.rewards_back)) }
        // Three fixed columns. A badge whose id does not parse as an Int, such as "abc", does
        // nothing on tap, while "12" launches a loader for type 12. Header taps are ignored.
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            content = badgesGridContent(
                response,
                uiState,
                onBadgeClick = { badge ->
                    val type = badge.id.toIntOrNull()
                    if (type != null) scope.launch { BadgeDetailsLoader(viewModel, type).load() }
                },
                onHeaderClick = {},
            ),
        )
    }
    // The dialog sits outside the Column so it shows over the grid. It stays as long as the
    // details flow holds a value, and every exit below sets the flow back to null.
    if (details != null) {
        // Either step may be null, and both lead to no destination and the plain close button.
        val button = details.callToAction?.badgeButton
        val destination = button?.ctaDestination
        AlertDialog(
            onDismissRequest = { viewModel.userBadgeDetails.value = null },
            title = { Text(details.name.orEmpty()) },
            text = { Text(details.description.orEmpty()) },
            confirmButton = {
                if (destination != null) {
                    // Clears the details before handing the destination on, so the dialog is
                    // closed whatever onCtaClick then does.
                    TextButton(onClick = {
                        viewModel.userBadgeDetails.value = null
                        onCtaClick(destination)
                    }) { Text(button?.title.orEmpty()) }
                } else {
                    // Without a destination the only action is closing, labelled with the shared
                    // close string.
                    TextButton(onClick = { viewModel.userBadgeDetails.value = null }) {
                        Text(stringResource(R.string.info_dialog_close))
                    }
                }
            },
        )
    }
}

/** A panel whose only control closes it through [onClose]. */
@Composable
fun CloseableInfoPanelContent(onClose: () -> Unit) {
    Box(Modifier.fillMaxWidth().padding(8.dp)) {
        IconButton(onClick = onClose, modifier = Modifier.align(Alignment.TopEnd)) {
            Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.info_dialog_close))
        }
    }
}

/** The thank-you after a rating: [onDone] closes it, [onOpenProfile] goes to the profile. */
@Composable
fun SmileyResultContent(onDone: () -> Unit, onOpenProfile: () -> Unit) {
    // Children are centred vertically as a group with 16dp between them, and both texts are
    // centre-aligned for multi-line copy.
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.rating_thanks_title), style = AppTypography.Title, color = AppColors.textDark,
            textAlign = TextAlign.Center)
        Text(stringResource(R.string.rating_thanks_body), style = AppTypography.body, textAlign = TextAlign.Center)
        Button(onClick = onDone, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.rating_thanks_done)) }
        TextButton(onClick = onOpenProfile) { Text(stringResource(R.string.rating_thanks_profile)) }
    }
}

/**
 * For callers that hold a Composer and change flags instead of a composable scope: both go to
 * callComposable with a lambda that draws BadgesScreenContent.
 */
fun BadgesScreen(
    viewModel: UserBadgeViewModel,
    response: UserBadgesResponse,
    onBack: () -> Unit,
    onCtaClick: (BadgeCTADestination) -> Unit,
    composer: Composer,
    changed: Int,
) = callComposable(composer, changed) { BadgesScreenContent(viewModel, response, onBack, onCtaClick) }

/**
 * Same pattern as BadgesScreen, for the close panel.
 */
fun CloseableInfoPanel(onClose: () -> Unit, composer: Composer, changed: Int) =
    callComposable(composer, changed) { CloseableInfoPanelContent(onClose) }

/**
 * Same pattern, for the rating thank-you.
 */
fun SmileyResultScreen(onDone: () -> Unit, onOpenProfile: () -> Unit, composer: Composer, changed: Int) =
    callComposable(composer, changed) { SmileyResultContent(onDone, onOpenProfile) }
