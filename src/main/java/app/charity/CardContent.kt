/*
 * Draws one of four card layouts inside a column, chosen by the integer passed as kind, with two
 * caller-supplied callbacks wired to the layout's controls. The class itself is a composable
 * function taking a ColumnScope, so an instance can be handed straight to any API that expects
 * column content. Every layout calls primaryAction from its main button and secondaryAction from
 * its dismiss-style control (a link, a close icon or an outlined button). The callbacks run only
 * on user taps; the class keeps no state of its own.
 */
package app.charity

import theme.AppColors
import theme.AppTypography
import theme.Dimens
import theme.ButtonVariant
import com.app.tgtg.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * Content of a Card; [kind] selects which of the layouts is shown.
 */
internal class CardContent(
    val primaryAction: () -> Unit,
    val secondaryAction: () -> Unit,
    val kind: Int
) : @Composable (ColumnScope) -> Unit {
    /**
     * Reads kind on every composition, so the same instance always yields the same layout; to
     * switch layouts a caller creates a new instance with a different kind.
     */
    @Composable
    override fun invoke(scope: ColumnScope) {
        // Only 0, 1 and 2 have their own branch; any other value, including negative numbers,
        // falls through to the last layout.
        when (kind) {
            // Layout 0 stacks a title, body text, a full-width divider, a primary button and a
            // centred link. It has a solid card background with square corners.
            0 -> Column(
                modifier = Modifier.background(color = AppColors.cardBackground, shape = RectangleShape)
            ) {
                // Text here has 16dp side padding while the divider below has none, so the divider
                // runs edge to edge under inset text. Vertically the title sits 32dp from the top
                // and the body 24dp below it.
                Text(
                    text = stringResource(R.string.login_tocharity_title),
                    modifier = Modifier.padding(start = 16.dp, top = 32.dp, end = 16.dp),
                    color = AppColors.text,
                    style = AppTypography.title
                )
                Text(
                    text = stringResource(R.string.login_tocharity_welcome),
                    modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp),
                    color = AppColors.text,
                    style = AppTypography.body
                )
                // Adds 24dp above and below a 1dp line, so the button starts 49dp below the end of
                // the body text.
                HorizontalDivider(
                    modifier = Modifier.padding(vertical = 24.dp),
                    thickness = 1.dp,
                    color = AppColors.divider
                )
                // The lambda wraps primaryAction rather than passing it directly, which makes the
                // button call the property's value at tap time.
                IconContent(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    text = stringResource(R.string.login_tocharity_button),
                    icon = R.drawable.twitter,
                    onClick = { primaryAction() }
                )
                // Tap handling goes through pointerInput rather than a clickable modifier, so this
                // text reacts to taps but gets no click ripple. Keying on Unit keeps the same
                // gesture detector across recompositions instead of restarting it.
                Text(
                    text = stringResource(R.string.login_tocharity_cancel),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 16.dp)
                        .pointerInput(Unit) { detectTapGestures { secondaryAction() } },
                    color = AppColors.link,
                    textAlign = TextAlign.Center,
                    style = AppTypography.link
                )
            }

            // Uses the same structure and spacing as layout 0, so a spacing change usually has to
            // be made in both branches to keep them matching.
            1 -> Column(
                modifier = Modifier.background(color = AppColors.cardBackground, shape = RectangleShape)
            ) {
                Text(
                    text = stringResource(R.string.login_twitter_title),
                    modifier = Modifier.padding(start = 16.dp, top = 32.dp, end = 16.dp),
                    color = AppColors.text,
                    style = AppTypography.title
                )
                Text(
                    text = stringResource(R.string.login_twitter_description),
                    modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp),
                    color = AppColors.text,
                    style = AppTypography.body
                )
                HorizontalDivider(
                    modifier = Modifier.padding(vertical = 24.dp),
                    thickness = 1.dp,
                    color = AppColors.divider
                )
                // Unlike layout 0, no icon is passed, so the button uses whatever IconContent does
                // when icon is left out.
                IconContent(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    text = stringResource(id = R.string.login_twitter_button),
                    onClick = { primaryAction() }
                )
                // Reuses the cancel string from layout 0, so editing that string changes the link
                // text in both layouts.
                Text(
                    text = stringResource(id = R.string.login_tocharity_cancel),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 16.dp)
                        .pointerInput(Unit) { detectTapGestures { secondaryAction() } },
                    color = AppColors.link,
                    textAlign = TextAlign.Center,
                    style = AppTypography.link
                )
            }

            // Layout 2 drops the card background and pads every side with a dimension resource. It
            // shows a row of image, text and close button, with a wide action button underneath.
            2 -> Column(
                modifier = Modifier.padding(dimensionResource(R.dimen.card_padding))
            ) {
                Row(
                    modifier = Modifier
                        .padding(bottom = dimensionResource(R.dimen.card_section_spacing))
                        .fillMaxWidth()
                ) {
                    // The image is fixed at 64dp and centred vertically, so taller text beside it
                    // leaves it in the middle of the row.
                    Image(
                        painter = painterResource(id = R.drawable.completecircle),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .wrapContentSize()
                            .size(64.dp)
                    )

                    // weight(1f) gives this text column all the row width left after the 64dp
                    // image and the 24dp close button. Long text wraps instead of pushing the
                    // close button out of the row.
                    Column(
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .padding(
                                start = dimensionResource(R.dimen.card_inner_spacing),
                                end = dimensionResource(R.dimen.card_inner_spacing)
                            )
                            .fillMaxWidth()
                            .weight(1f)
                    ) {
                        Text(
                            text = stringResource(R.string.login_twitter_connected_screen_title),
                            color = AppColors.title,
                            style = AppTypography.subtitle
                        )
                        Text(
                            text = stringResource(id = R.string.login_twitter_connected_screen_description),
                            modifier = Modifier.padding(top = dimensionResource(R.dimen.card_inner_spacing)),
                            color = AppColors.text,
                            textAlign = TextAlign.Start,
                            style = AppTypography.caption
                        )
                    }

                    // The close icon calls secondaryAction, so in this layout the secondary
                    // callback acts as dismissal. The button is limited to 24dp, smaller than the
                    // default IconButton touch target.
                    IconButton(
                        onClick = { secondaryAction() },
                        modifier = Modifier.size(24.dp)
                    ) {
                        Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                    }
                }
                // primaryAction is passed as the callback itself rather than wrapped in a lambda
                // as in the other branches.
                ActionButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(id = R.string.login_twitter_connected_screen_button),
                    onClick = primaryAction
                )
            }
            else -> Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(dimensionResource(R.dimen.card_section_spacing))
            ) {
                // The last layout uses a full-width title and then two stacked buttons, both also
                // full width.
                Text(
                    text = stringResource(R.string.twitter_connected_title),
                    modifier = Modifier.fillMaxWidth(),
                    style = AppTypography.title.copy(color = AppColors.text)
                )

                // The DANGER variant draws the primary action with the theme's danger styling,
                // unlike the plain buttons of layouts 0 and 1. Its start padding comes from
                // Dimens.large and its end padding from Dimens.medium, so the insets are uneven
                // when those values differ.
                IconContent(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = Dimens.large, top = Dimens.medium, end = Dimens.medium)
                        .align(Alignment.CenterHorizontally),
                    text = stringResource(R.string.twitter_connected_push_tweets),
                    variant = ButtonVariant.DANGER,
                    onClick = { primaryAction() }
                )

                // The outlined GREY button carries the secondary callback, keeping the filled
                // button for the main action. Its symmetric Dimens.large side padding differs from
                // the button above, so the two may not line up exactly.
                OutlinedIconContent(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Dimens.large)
                        .align(Alignment.CenterHorizontally),
                    text = stringResource(R.string.twitter_connected_disconnect),
                    variant = ButtonVariant.GREY,
                    onClick = { secondaryAction() }
                )
            }
        }
    }
}
