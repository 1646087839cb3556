/*
 * Renders the bottom call to action of the reminder prompt. Index 0 shows a centred clickable
 * text, and any other index shows a full-width rounded button whose label comes from
 * ReminderButtonContent. Both variants pass their clicks to AddReminderNotificationSettingsAction,
 * where codes 4 and 5 follow the same dismissal steps.
 */
package reminder

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.app.tgtg.R
import com.app.tgtg.activities.postpurchase.notification.AddReminderFragment
import theme.AppColors
import theme.AppTypography

/**
 * index is fixed at construction, so a given instance always renders the same branch.
 */
class AddReminderAnimatedContent(private val fragment: AddReminderFragment, private val index: Int) {
    // Content is aligned within the enclosing column
    @Composable
    fun AnimatedVisibilityScope.renderContent(columnScope: ColumnScope) {
        when(index) {
            0 -> {
                val spotlightText = stringResource(id = R.string.spotlight_lcta_friendly_reminder_permission_denied_cta)
                // with(columnScope) is required because align(Alignment.CenterHorizontally) is a
                // ColumnScope member and cannot be called on a plain Modifier. remember(fragment)
                // keeps one action instance across recompositions and builds a new one only when
                // the fragment changes.
                Text(modifier = with(columnScope) { Modifier.padding(bottom = 24.dp).align(Alignment.CenterHorizontally) }
                    .clickable(onClick = remember(fragment) { AddReminderNotificationSettingsAction(fragment, 4) }),
                    text = spotlightText,
                    color = AppColors.ctaText,
                    style = AppTypography.late)
            }
            else -> {
                // Code 5 matches no explicit case in AddReminderNotificationSettingsAction and
                // lands in its else branch, so tapping the button dismisses the prompt just as the
                // text does.
                Button(
                    modifier = with(columnScope) { Modifier.padding(horizontal = 16.dp, vertical = 24.dp).align(Alignment.CenterHorizontally) }
                        .fillMaxWidth(),
                    shape = RoundedCornerShape(20),
                    colors = ButtonDefaults.buttonColors(containerColor = AppColors.buttonContainer),
                    onClick = remember(fragment) { AddReminderNotificationSettingsAction(fragment, 5) },
                    content = ReminderButtonContent.content)
            }
        }
    }
}
