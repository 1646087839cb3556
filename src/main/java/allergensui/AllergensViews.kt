/*
 * Draws the allergens sheet's three faces for callers that pass a composer and changed flags.
 * Content lays out the info's optional title, description and link above a close button. Loading
 * shows a centred spinner, and error shows one message. Each body runs inside callComposable.
 * AllergensScreens picks the face from the view model's state.
 */
package allergensui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.components.callComposable
import com.app.tgtg.R
import com.app.tgtg.model.remote.item.response.AllergensInfo
import theme.AppColors
import theme.AppTypography

/** The allergens sheet's three faces, for callers that pass the composer themselves. */
object AllergensViews {

    /** The allergen information; its link goes to [onLinkClick] with the url, and close runs [onClose]. */
    @JvmStatic
    fun content(
        onClose: () -> Unit,
        onDismiss: () -> Unit,
        info: AllergensInfo,
        onLinkClick: (Any?) -> Unit,
        composer: Composer,
        changed: Int,
    ) = callComposable(composer, changed) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(24.dp).testTag("AllergensSheet"),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Title, description and url are each optional, and a null one adds no row. An info
            // with all three null shows only the close button.
            info.title?.let { Text(text = it, style = AppTypography.heading, color = AppColors.textPrimary) }
            info.description?.let { Text(text = it, style = AppTypography.body, color = AppColors.textPrimary) }
            // The url is passed unchanged to onLinkClick; opening it is left to the caller.
            info.url?.let { url ->
                TextButton(onClick = { onLinkClick(url) }) {
                    Text(text = url, style = AppTypography.link, color = AppColors.brand)
                }
            }
            // Align works here because the button sits in the Column's scope. It puts the button
            // at the end edge, and tapping it runs onClose.
            TextButton(onClick = onClose, modifier = Modifier.align(Alignment.End)) {
                Text(text = stringResource(R.string.allergens_close), style = AppTypography.link, color = AppColors.brand)
            }
        }
    }

    @JvmStatic
    fun loading(composer: Composer, changed: Int) = callComposable(composer, changed) {
        // The spinner sits in a full-width box with the same 24 dp padding as the content face.
        Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(color = AppColors.brand)
        }
    }

    @JvmStatic
    fun error(composer: Composer, changed: Int) = callComposable(composer, changed) {
        // A single message with the content face's width and padding, drawn in the secondary text
        // colour.
        Text(
            text = stringResource(R.string.allergens_error),
            modifier = Modifier.fillMaxWidth().padding(24.dp),
            style = AppTypography.body,
            color = AppColors.textSecondary,
        )
    }
}
