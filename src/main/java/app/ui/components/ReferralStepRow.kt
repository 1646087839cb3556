/*
 * Draws a referral step as a numbered circle beside its title and an optional description. The
 * whole row is clickable only when the step has an onClick.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.referral.step.ReferralStep
import theme.AppColors
import theme.AppTypography

/** A referral step: its number in a circle, the title and, when given, a description under it. */
@Composable
fun ReferralStepRow(step: ReferralStep) {
    // onClick is copied into a local so the null check below can smart-cast it, and so the value
    // that was checked is the one that gets invoked.
    val click = step.onClick
    val modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)
    // Without an onClick, the row has no clickable modifier and does not react to taps.
    Row(
        modifier = if (click != null) modifier.clickable { click() } else modifier,
        verticalAlignment = Alignment.Top,
    ) {
        // The step number is centred in a 28dp circle filled with the primary colour.
        Box(
            modifier = Modifier.size(28.dp).background(AppColors.primary, CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            Text(text = step.number, color = Color.White, style = AppTypography.body)
        }
        // Leaves a 12dp gap between the number circle and the text column.
        Spacer(Modifier.width(12.dp))
        Column {
            Text(text = step.title, color = AppColors.title, style = AppTypography.subheading)
            // The description line appears only when it is non-null.
            step.description?.let { Text(text = it, color = AppColors.subtitle, style = AppTypography.body) }
        }
    }
}
