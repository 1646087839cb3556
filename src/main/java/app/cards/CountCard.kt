/*
 * Draws a reminder card inside a caller's Column: a header with an image and a close icon, a
 * count-based headline, a description, a keep button and a delete link. The class is itself a
 * composable function of ColumnScope, so invoking it with a scope runs Content in that scope. The
 * close icon and the keep button both call onPrimaryClick, and only the delete link calls
 * onSecondaryClick. The count picks the plural form of both texts.
 */
package app.cards

import com.app.tgtg.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import theme.AppColors
import theme.AppTypography
import app.ui.util.WidgetUtils

class CountCard(
    private val count: Int,
    private val title: String,
    private val subtitle: String,
    private val onPrimaryClick: () -> Unit,
    private val onSecondaryClick: () -> Unit
) : @Composable (ColumnScope) -> Unit {

    @Composable
    private fun ColumnScope.Content() {
        // The inner Column fills the width, and its uneven padding leaves the largest gap at the
        // bottom of the card.
        Box(modifier = Modifier.fillMaxWidth(1.0f).wrapContentHeight()) {
            Column(
                modifier = Modifier.fillMaxWidth(1.0f).wrapContentHeight().padding(
                    start = dimensionResource(R.dimen.margin_default),
                    top = dimensionResource(R.dimen.margin_large),
                    end = dimensionResource(R.dimen.margin_default),
                    bottom = dimensionResource(R.dimen.margin_extra_large)
                )
            ) {
                // The Box lets the close button sit on top of the centred image in the top-right
                // corner without moving the image.
                Box(modifier = Modifier.fillMaxWidth(1.0f).wrapContentHeight()) {
                    Image(
                        painter = painterResource(R.drawable.ic_close_ring),
                        contentDescription = null,
                        modifier = Modifier.align(Alignment.Center)
                    )
                    // Fixed at 24dp so the close target stays small and does not push the header
                    // taller than the image.
                    IconButton(
                        onClick = { onPrimaryClick() },
                        modifier = Modifier.size(24.dp).align(Alignment.TopEnd),
                        content = CountCardSingletons.iconButtonContent
                    )
                }
                // Only count is passed, so the headline has no format arguments and count just
                // picks the plural form: for example, 1 picks the singular form and 3 the plural
                // one.
                Text(
                    text = pluralStringResource(R.plurals.widget_topic_reminders, count),
                    modifier = Modifier.fillMaxWidth(1.0f).wrapContentHeight()
                        .padding(top = dimensionResource(R.dimen.margin_medium)),
                    color = AppColors.headline,
                    style = AppTypography.title.copy(textAlign = TextAlign.Center)
                )
                // The first count chooses the plural form, and count, title and subtitle then fill
                // the format arguments in that order. The string's placeholders must match that
                // order.
                Text(
                    text = pluralStringResource(R.plurals.weekly_digest_sources_description, count, count, title, subtitle),
                    modifier = Modifier.fillMaxWidth(1.0f).wrapContentHeight().padding(
                        start = dimensionResource(R.dimen.margin_large),
                        top = dimensionResource(R.dimen.margin_medium),
                        end = dimensionResource(R.dimen.margin_large)
                    ),
                    style = AppTypography.body.copy(color = AppColors.accent, textAlign = TextAlign.Center)
                )
                // Centred on its own width inside the full-width column, with the largest top gap
                // separating the actions from the text.
                WidgetUtils.LabelButton(
                    modifier = Modifier.wrapContentWidth().align(Alignment.CenterHorizontally)
                        .padding(top = dimensionResource(R.dimen.margin_largest)),
                    text = stringResource(R.string.weekly_digest_keep),
                    colors = ButtonDefaults.buttonColors(containerColor = AppColors.accent, contentColor = AppColors.onAccent)
                ) { onPrimaryClick() }
                // Padding comes before clickable, so the top gap is not part of the tap area. Only
                // the text itself responds to taps.
                Text(
                    text = stringResource(R.string.weekly_digest_delete),
                    modifier = Modifier.padding(top = dimensionResource(R.dimen.margin_large))
                        .align(Alignment.CenterHorizontally)
                        .clickable(onClick = { onSecondaryClick() }),
                    color = AppColors.accent,
                    style = AppTypography.link
                )
            }
        }
    }

    /**
     * Lets the card be passed wherever a ColumnScope content lambda is expected.
     */
    @Composable
    override fun invoke(p1: ColumnScope) {
        p1.Content()
    }
}
