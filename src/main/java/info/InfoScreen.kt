/*
 * Shows a centred, full-screen column with a title, a body text and a full-width Done button. The
 * button calls the caller's action, and the whole column is tagged for UI tests.
 */
package info

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.components.callComposable
import com.app.tgtg.R
import theme.AppColors
import theme.AppTypography

/** The charity's post-purchase screen: the reservation is confirmed, and Done runs [onDone]. */
object InfoScreen {
    /**
     * The caller passes in the composer, the change flags and the defaults mask itself, and all of
     * them go to callComposable.
     */
    @JvmStatic
    fun show(modifier: Modifier?, onDone: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
        callComposable(composer, changed) {
            // If bit 1 of the defaults mask is set, or the modifier is null, a plain Modifier is
            // used instead. Size, background, padding and the test tag are then added in that
            // order, so the padding sits inside the background.
            Column(
                modifier = (if (defaults and 1 != 0 || modifier == null) Modifier else modifier)
                    .fillMaxSize()
                    .background(AppColors.background)
                    .padding(24.dp)
                    .testTag("CharityPostPurchase"),
                verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The title and body are centred both as blocks and line by line, and a 16dp gap
                // separates each child.
                Text(
                    text = stringResource(R.string.charity_post_purchase_title),
                    style = AppTypography.heading,
                    color = AppColors.textPrimary,
                    textAlign = TextAlign.Center,
                )
                Text(
                    text = stringResource(R.string.charity_post_purchase_text),
                    style = AppTypography.body,
                    color = AppColors.textSecondary,
                    textAlign = TextAlign.Center,
                )
                // onDone is passed straight through, so the screen itself neither closes nor
                // navigates.
                Button(
                    onClick = onDone,
                    modifier = Modifier.fillMaxWidth(),
                    colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary),
                ) {
                    // The label uses the surface colour so it stands out against the
                    // primary-coloured button.
                    Text(text = stringResource(R.string.charity_post_purchase_done), style = AppTypography.button, color = AppColors.surface)
                }
            }
        }
}
