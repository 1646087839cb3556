/*
 * Draws the plan tab's tooltip as a full-width column on the primary color, with its text and a
 * "got it" button aligned to the end. Tapping the button hides the tooltip at once through the
 * shared visible state, then records in a coroutine that the tooltip was seen, so it can stay
 * hidden later.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.CharityPlanViewModel
import app.ui.SaveTooltipSeenAction
import app.ui.components.callComposable
import com.app.tgtg.R
import kotlinx.coroutines.launch
import theme.AppColors
import theme.AppTypography

/**
 * The plan tab's tooltip (every kind), shown while [visible] holds true; "got it" hides it and
 * remembers that it was seen.
 */
class OverlayLambda(val kind: Int, val plan: CharityPlanViewModel, val visible: MutableState<Any?>) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = callComposable(composer, changed) {
        // The scope is remembered across recompositions, so the save started by the tap is tied to
        // this composition.
        val coroutineScope = rememberCoroutineScope()
        Column(
            Modifier.fillMaxWidth().background(AppColors.primary).padding(16.dp),
            horizontalAlignment = Alignment.End,
        ) {
            Text(stringResource(R.string.charity_plan_tooltip), style = AppTypography.body, color = AppColors.background,
                modifier = Modifier.fillMaxWidth())
            // The state is set before the save is launched, so the tooltip goes away even if the
            // save is slow or fails.
            TextButton(onClick = {
                visible.value = false
                coroutineScope.launch { SaveTooltipSeenAction(plan, true).run() }
            }) { Text(stringResource(R.string.got_it), color = AppColors.background) }
        }
    }
}
