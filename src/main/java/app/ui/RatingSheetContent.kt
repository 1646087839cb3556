/*
 * Draws the scrollable body of a bottom sheet: a close icon, an info banner, a round image whose
 * model is the headline string, message and subtitle texts, a tappable location row and
 * resource-based sections. The close icon hides the sheet in the given scope and calls onDismiss
 * only after the sheet reports it is no longer visible. Tapping the location row calls
 * onCloseClick at once, without hiding first. isAlternate swaps the last two texts between two
 * resource pairs.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import theme.AppColors
import theme.AppTypography
import coil.compose.AsyncImage
import com.app.tgtg.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
internal class RatingSheetContent(
    private val headline: String,
    private val message: String,
    private val subtitle: String,
    private val footer: String,
    private val isAlternate: Boolean,
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val onDismiss: () -> Unit,
    private val onCloseClick: () -> Unit,
) {
    /**
     * The ColumnScope argument is not used; the content builds its own Column, and verticalScroll
     * with a remembered scroll state keeps tall content reachable inside the sheet.
     */
    @Composable
    operator fun invoke(card: ColumnScope) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
        ) {
            // pointerInput is keyed on Unit, so the tap detector is not restarted on
            // recomposition; it only reads this instance's fields, which never change.
            Image(
                painter = painterResource(R.drawable.ic_libtgtg_close),
                contentDescription = "CloseButton",
                modifier = Modifier
                    .padding(top = 16.dp, end = 16.dp)
                    .pointerInput(Unit) {
                        // Hide the sheet, then dismiss once it is no longer visible
                        detectTapGestures {
                            // invokeOnCompletion also fires after a cancelled hide, so the
                            // visibility check stops onDismiss while the sheet is still showing;
                            // each tap starts its own hide.
                            scope.launch { sheetState.hide() }.invokeOnCompletion {
                                if (!sheetState.isVisible) onDismiss()
                            }
                        }
                    }
                    .align(Alignment.End)
            )

            // Padding is applied both before and after background and border: the outer paddings
            // space the banner from the edges, and the trailing 16dp sits inside the rounded 12dp
            // box around the text.
            Text(
                text = stringResource(2132017508),
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = 16.dp)
                    .padding(top = 24.dp)
                    .background(AppColors.infoBackground, RoundedCornerShape(12.dp))
                    .border(1.dp, AppColors.infoBorder, RoundedCornerShape(12.dp))
                    .padding(16.dp),
                color = AppColors.textPrimary,
                style = AppTypography.bodyStyle,
            )

            // clip comes before size and background, so the 65dp background is drawn as a circle;
            // if loading fails the error painter is shown, and Crop fills the circle without
            // stretching.
            AsyncImage(
                model = headline,
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 24.dp)
                    .align(Alignment.CenterHorizontally)
                    .clip(CircleShape)
                    .size(65.dp)
                    .background(AppColors.avatarBackground)
                    .border(0.8.dp, AppColors.dividerColor, CircleShape),
                error = painterResource(2131231173),
                contentScale = ContentScale.Crop,
            )

            Text(
                text = message,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp),
                color = AppColors.textPrimary,
                textAlign = TextAlign.Center,
                style = AppTypography.titleStyle,
            )

            // The subtitle has no top padding, so it sits directly under the message text.
            Text(
                text = subtitle,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = 16.dp),
                color = AppColors.textPrimary,
                textAlign = TextAlign.Center,
                style = AppTypography.subtitleStyle,
            )

            // pointerInput comes before the padding modifiers, so taps anywhere in the padded row,
            // including the 32dp bottom margin, reach onCloseClick.
            Row(
                modifier = Modifier
                    .pointerInput(Unit) { detectTapGestures { onCloseClick() } }
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp, bottom = 32.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(2131231303),
                    contentDescription = "LocationIcon",
                    modifier = Modifier.size(20.dp)
                )
                Text(
                    text = stringResource(2132017503),
                    modifier = Modifier
                        .wrapContentWidth()
                        .padding(start = 8.dp),
                    color = AppColors.locationText,
                    textAlign = TextAlign.Center,
                    style = AppTypography.labelStyle,
                )
            }

            // The divider is inset 16dp on each side instead of spanning the full sheet width.
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                thickness = 1.dp,
                color = AppColors.dividerColor,
            )

            Text(
                text = stringResource(2132017502),
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = 16.dp)
                    .padding(top = 24.dp),
                color = AppColors.textPrimary,
                textAlign = TextAlign.Center,
                style = AppTypography.sectionTitleStyle,
            )

            // The footer wraps its width and is centred; the outer padding sits outside the
            // highlight background, and the 16 by 4dp padding pads the text inside the rounded
            // pill.
            Text(
                text = footer,
                modifier = Modifier
                    .wrapContentWidth()
                    .align(Alignment.CenterHorizontally)
                    .padding(horizontal = 16.dp)
                    .padding(top = 16.dp)
                    .background(AppColors.highlightBackground, RoundedCornerShape(12.dp))
                    .padding(horizontal = 16.dp, vertical = 4.dp),
                color = AppColors.textPrimary,
                style = AppTypography.bodyStyle,
            )

            // Here the top padding is applied before the horizontal inset, giving 24dp of space
            // above the line.
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 24.dp)
                    .padding(horizontal = 16.dp),
                thickness = 1.dp,
                color = AppColors.dividerColor,
            )

            // The same isAlternate flag also picks the body text below, so the title and body
            // always come from the same resource pair.
            Text(
                text = stringResource(if (isAlternate) 2132017506 else 2132017500),
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = 16.dp)
                    .padding(top = 24.dp),
                color = AppColors.textPrimary,
                textAlign = TextAlign.Center,
                style = AppTypography.sectionTitleStyle,
            )

            Text(
                text = stringResource(if (isAlternate) 2132017507 else 2132017501),
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(horizontal = 16.dp)
                    .padding(vertical = 8.dp),
                color = AppColors.textPrimary,
                textAlign = TextAlign.Center,
                style = AppTypography.bodyStyle,
            )
        }
    }
}
