/*
 * Draws a navigation destination's content, with kind deciding what captured holds. Kind 3 treats
 * captured as an Activity that is also a ScreenHost and hands it the back-stack entry. Any other
 * kind treats captured as a no-argument callback and shows a thanks page whose button runs it. If
 * kind and captured are mismatched, drawing fails with a ClassCastException.
 */
package app.actions

import android.app.Activity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import app.components.PrimaryButton
import app.screens.ScreenHost
import app.ui.components.callComposable
import com.app.tgtg.R
import theme.AppColors
import theme.AppTypography

/**
 * A destination's content by [kind]: 3 the screen graph's way out, drawn by the [captured] activity
 * (a ScreenHost); 4 the thanks page of the question dialog, whose button runs the [captured]
 * dismiss callback.
 */
class ActionLambda(val captured: Any?, val kind: Int) :
    (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {

    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        // Drawing goes through callComposable, which is handed the composer and the change flags.
        callComposable(composer, changed) { Content(entry) }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Content(entry: NavBackStackEntry) {
        // Only 3 is matched explicitly; every other kind, including 4, takes the thanks-page
        // branch.
        when (kind) {
            3 -> {
                val activity = captured as Activity
                (activity as ScreenHost).ExternalScreen(activity, entry)
            }
            else -> ThanksPage(captured as () -> Unit)
        }
    }

    @Composable
    private fun ThanksPage(onDone: () -> Unit) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // The title sits above the done button, centred and 16 dp apart inside 24 dp of
            // padding. The button closes nothing itself; it only calls onDone.
            Text(stringResource(R.string.rating_thanks_title), style = AppTypography.Title, color = AppColors.textDark)
            PrimaryButton(text = stringResource(R.string.rating_thanks_done), onClick = onDone)
        }
    }
}
