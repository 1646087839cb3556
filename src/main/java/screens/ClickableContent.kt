/*
 * Draws one of two pieces of UI, chosen by `kind`, and wires the same `onClick` into each. Kind 10
 * draws the info dialog's card. Every other kind draws a top app bar with a back arrow. Only kind
 * 2 gets the special rewards title; any other value, 11 included, gets the account title. The
 * class is a `(Composer, Int)` function, so it can be handed wherever a lowered composable lambda
 * is expected.
 */
package screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.components.callComposable
import com.app.tgtg.R
import theme.AppColors
import theme.AppTypography

/**
 * Content that runs [onClick]: kind 10 is the info dialog's body, closed by its button; kinds 2
 * (special rewards) and 11 (account) are a screen's top bar whose back arrow runs [onClick].
 */
class ClickableContent(@JvmField val kind: Int, private val onClick: () -> Unit) : Function2<Composer, Int, Unit> {

    /**
     * `TopAppBar` is an experimental Material3 API, so the opt-in is needed for the else branch.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke(composer: Composer, changed: Int) = callComposable(composer, changed) {
        // Only 10 is matched explicitly, so an unexpected kind falls through to the top bar rather
        // than drawing nothing.
        when (kind) {
            // The "InfoDialog" test tag and the 24 dp outer padding apply to the card as a whole.
            10 -> Card(
                modifier = Modifier.fillMaxWidth().padding(24.dp).testTag("InfoDialog"),
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(containerColor = AppColors.surface),
            ) {
                Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                    Text(text = stringResource(R.string.info_dialog_text), style = AppTypography.body, color = AppColors.textPrimary)
                    // `align(Alignment.End)` comes from the enclosing Column's scope and pushes
                    // the close button to the right edge in left-to-right layouts.
                    TextButton(onClick = onClick, modifier = Modifier.align(Alignment.End)) {
                        Text(text = stringResource(R.string.info_dialog_close), style = AppTypography.button, color = AppColors.primary)
                    }
                }
            }
            else -> TopAppBar(
                title = {
                    Text(
                        text = stringResource(if (kind == 2) R.string.manage_account_special_rewards else R.string.manage_account_title),
                        style = AppTypography.heading,
                    )
                },
                navigationIcon = {
                    IconButton(onClick = onClick, modifier = Modifier.testTag("Back")) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
        }
    }
}
