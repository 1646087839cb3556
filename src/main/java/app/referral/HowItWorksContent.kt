/*
 * Draws the referral "how it works" section in Compose, either as one item inside a caller's lazy
 * list or as a whole scrollable screen. The invoke operator picks the path from kind. Padded wraps
 * the same Item in a one-item LazyColumn, so both paths draw identical content. The three
 * callbacks are only called from click handlers: the button calls onInviteClick, the underlined
 * hint text calls onShareClick, and the third step calls onStepThreeClick. Nothing is held beyond
 * the constructor values.
 */
package app.referral

import com.app.tgtg.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.referral.step.ReferralStep
import app.ui.components.PrimaryButton
import app.ui.components.ReferralStepRow
import theme.AppColors
import theme.AppTypography
import theme.ButtonSize
import theme.ButtonVariant

class HowItWorksContent(
    val onStepThreeClick: () -> Unit,
    val onInviteClick: () -> Unit,
    val onShareClick: () -> Unit,
    val kind: Int,
) {
    // kind 0 renders the list item, any other value the padded screen content.
    @Composable
    operator fun invoke(arg: Any) {
        // The type of arg must match kind: a LazyItemScope for 0, PaddingValues for anything else.
        // The `as` casts throw ClassCastException during composition if the caller passes the
        // wrong type.
        when (kind) {
            // Item is an extension on LazyItemScope, so the cast supplies the receiver that the
            // call needs.
            0 -> (arg as LazyItemScope).Item()
            else -> Padded(arg as PaddingValues)
        }
    }

    @Composable
    fun LazyItemScope.Item() {
        // Padding comes before background in the chain, so the outer margin stays unpainted and
        // only the inset area is filled with the primary colour.
        Column(
            modifier = Modifier
                .padding(dimensionResource(R.dimen.referral_horizontal_padding))
                .background(AppColors.primary)
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            // The border is applied before the inner padding, so the rounded outline sits at the
            // card edge and the content margin falls inside it.
            Column(
                modifier = Modifier
                    .border(1.dp, AppColors.border, RoundedCornerShape(12.dp))
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(dimensionResource(R.dimen.referral_content_margin))
            ) {
                Text(
                    text = stringResource(R.string.referral_how_title),
                    modifier = Modifier.fillMaxWidth(),
                    color = AppColors.title,
                    textAlign = TextAlign.Center,
                    style = AppTypography.heading
                )
                Text(
                    text = stringResource(R.string.referral_how_invite_message),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = dimensionResource(R.dimen.referral_bottom_margin)),
                    color = AppColors.subtitle,
                    textAlign = TextAlign.Center,
                    style = AppTypography.body
                )
                // The image reserves 44.dp of bottom padding. The button is aligned to
                // BottomCenter of the same Box, so it overlaps that band instead of stacking below
                // the image. The image, with its padding, sets the Box height.
                Box {
                    Image(
                        painter = painterResource(R.drawable.referral_how_it_works),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(
                                top = dimensionResource(R.dimen.referral_content_margin),
                                bottom = 44.dp
                            )
                    )
                    // Pressing the button forwards to onInviteClick.
                    PrimaryButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.BottomCenter),
                        text = stringResource(R.string.referral_how_share),
                        variant = ButtonVariant.REGULAR,
                        size = ButtonSize.MEDIUM,
                        onClick = { onInviteClick() }
                    )
                }
                // The whole full-width row is clickable and calls onShareClick, not just the
                // glyphs.
                Text(
                    text = stringResource(R.string.referral_how_code_hint),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = dimensionResource(R.dimen.referral_content_margin))
                        .composed { clickable { onShareClick() } },
                    color = AppColors.secondary,
                    textDecoration = TextDecoration.Underline,
                    textAlign = TextAlign.Center,
                    style = AppTypography.link
                )
            }
            // This heading sits outside the bordered card, directly below it, and keeps the
            // default start alignment.
            Text(
                text = stringResource(R.string.referral_how_expect),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = dimensionResource(R.dimen.referral_content_margin),
                        bottom = dimensionResource(R.dimen.referral_small_margin)
                    ),
                color = AppColors.subtitle,
                style = AppTypography.subheading
            )
            // The list is rebuilt on every recomposition from string resources. Step numbers are
            // passed as strings. Only the third step gets a description and a click callback, and
            // that callback forwards to onStepThreeClick.
            val steps = listOf(
                ReferralStep(number = "1", title = stringResource(R.string.referral_step_1)),
                ReferralStep(number = "2", title = stringResource(R.string.referral_step_2)),
                ReferralStep(
                    number = "3",
                    title = stringResource(R.string.referral_step_3),
                    description = stringResource(R.string.referral_step_4),
                    onClick = { onStepThreeClick() }
                ),
            )
            // The rows are emitted in list order inside the Column, not as lazy items, so all
            // three are composed together with the rest of the card.
            for (step in steps) {
                ReferralStepRow(step)
            }
        }
    }

    @Composable
    fun Padded(values: PaddingValues) {
        // Here background comes before padding(values), the reverse of Item, so the colour also
        // fills the scaffold insets. fillMaxHeight keeps it covering the screen when the content
        // is short. navigationBarsPadding adds the navigation bar inset on top of the given
        // values.
        LazyColumn(
            modifier = Modifier
                .background(AppColors.primary)
                .padding(values)
                .fillMaxWidth()
                .fillMaxHeight()
                .navigationBarsPadding()
        ) {
            // The item lambda supplies the LazyItemScope receiver for Item. The single item gives
            // scrolling when the section is taller than the screen.
            item { Item() }
        }
    }
}
