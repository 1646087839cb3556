/*
 * Provides two bottom-sheet bodies that are composed inside a ColumnScope. One explains badges
 * with an image, heading lines, two icon rows and an optional dismiss button. The other lists
 * payment methods in two groups. The badges sheet hides the sheet through a launched coroutine and
 * only afterwards invokes the dismiss callback. The payment sheet forwards item selections to
 * onSelect and close clicks to onClose. The only state either keeps is the remembered scroll
 * position in the badges sheet.
 */
package app.ui.badges

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import theme.AppColors
import theme.AppTypography
import app.payment.PaymentMethodItem
import app.terms.state.InsetsPadding
import com.app.tgtg.model.remote.payment.PaymentMethods
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Bottom sheet content explaining badges; the action button is only shown when opened from [BadgesOrigin.DISCOVER]. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ColumnScope.BadgesInfoSheetContent(
    modifier: Modifier,
    origin: BadgesOrigin,
    scope: CoroutineScope,
    sheetState: SheetState,
    onDismiss: () -> Unit,
    label: String,
) {
    // Scrolls vertically so the content stays reachable when the sheet is shorter than the image,
    // heading lines and rows combined.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                start = dimensionResource(2131166122),
                end = dimensionResource(2131166122),
                bottom = dimensionResource(2131165287),
            )
            .verticalScroll(rememberScrollState()),
    ) {
        Image(
            painter = painterResource(2131231083),
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            contentScale = ContentScale.Crop,
        )
        // Splits the heading string on newlines and renders each piece as its own centered Text,
        // so a two-line resource gives two Text elements.
        for (line in stringResource(2132017223).split("\n")) {
            Text(
                text = line,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = AppColors.primary,
                style = AppTypography.heading,
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(top = dimensionResource(2131166122)),
        ) {
            Image(
                painter = painterResource(2131231081),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = dimensionResource(2131166120))
                    .align(Alignment.CenterVertically),
            )
            // String.format substitutes label into the resource's placeholder using the default
            // locale.
            Text(
                text = String.format(stringResource(2132017220), label),
                modifier = Modifier.align(Alignment.CenterVertically),
                style = AppTypography.body.copy(color = AppColors.text),
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(top = dimensionResource(2131166120)),
        ) {
            Image(
                painter = painterResource(2131231082),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = dimensionResource(2131166120))
                    .align(Alignment.CenterVertically),
            )
            Text(
                text = stringResource(2132017221),
                modifier = Modifier.align(Alignment.CenterVertically),
                style = AppTypography.body.copy(color = AppColors.text),
            )
        }
        // Only the DISCOVER origin gets the button; every other origin shows the informational
        // rows alone.
        if (origin == BadgesOrigin.DISCOVER) {
            // Hides the sheet in a coroutine on scope and calls onDismiss on completion, which
            // also runs if that coroutine is cancelled or fails.
            Button(
                onClick = {
                    scope.launch(block = ContinuationLambda(sheetState)).invokeOnCompletion { onDismiss() }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = dimensionResource(2131166122)),
                colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary),
                contentPadding = ButtonDefaults.ContentPadding,
                content = discoverButtonContent,
            )
        }
    }
}

/** Bottom sheet content listing payment methods, padded above the bottom inset. */
@Composable
fun ColumnScope.PaymentMethodsSheetContent(
    density: Density,
    insetsPadding: InsetsPadding,
    paymentMethods: List<PaymentMethods>,
    onClose: () -> Unit,
    onSelect: (PaymentMethods) -> Unit,
    otherPaymentMethods: List<PaymentMethods>,
) {
    // Converts the bottom inset from pixels to dp with the given density; for example, 96 px at
    // density 2.0 gives 48 dp.
    val bottomPadding = with(density) { insetsPadding.bottom.toDp() }
    Column(modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = bottomPadding)) {
        Spacer(modifier = Modifier.height(16.dp))
        // The Box overlays the centered title and the end-aligned close icon on one row, so the
        // title stays centered regardless of the icon width.
        Box(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = stringResource(2132017616),
                modifier = Modifier.align(Alignment.Center),
                color = AppColors.text,
                style = AppTypography.title,
            )
            Image(
                painter = painterResource(2131231701),
                contentDescription = stringResource(2132019655),
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(horizontal = 16.dp)
                    .clickable(role = Role.Button, onClick = { onClose() }),
            )
        }
        // The first group and its 24 dp top spacing are skipped entirely when empty, while the
        // second group's header always shows, even with no items.
        if (paymentMethods.isNotEmpty()) {
            Spacer(modifier = Modifier.height(24.dp))
            Column {
                for (methods in paymentMethods) {
                    // Each item gets 8 dp above and below, so adjacent items end up 16 dp apart.
                    Spacer(modifier = Modifier.height(8.dp))
                    PaymentMethodItem(methods, onSelect)
                    Spacer(modifier = Modifier.height(8.dp))
                }
            }
        }
        Spacer(modifier = Modifier.height(24.dp))
        Text(
            text = stringResource(2132019082),
            color = AppColors.text,
            style = AppTypography.sectionHeader,
        )
        Column {
            // Items here reach the same onSelect as the first group, so the caller cannot tell the
            // groups apart by callback alone.
            for (methods in otherPaymentMethods) {
                Spacer(modifier = Modifier.height(8.dp))
                PaymentMethodItem(methods, onSelect)
                Spacer(modifier = Modifier.height(8.dp))
            }
        }
    }
    // This spacer lies outside the padded Column, so it lands in the caller's ColumnScope below
    // the inset padding rather than inside it.
    Spacer(modifier = Modifier.height(24.dp))
}
