/*
 * Draws referral steps as a column of rows, one per step, in list order. stepList is the entry
 * point for callers that pass the composer and flags themselves: it picks the default modifier
 * from bit 1, drops null steps and then calls StepList. Each row places a 40dp icon, a 12dp gap
 * and a text column side by side.
 */
package steplist

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.ui.components.callComposable
import steps.ReferralStep
import theme.AppColors
import theme.AppTypography

/** Lists of referral steps, each with its icon, title, text and optional action link. */
object StepLists {
    @Composable
    fun StepList(modifier: Modifier, steps: List<ReferralStep>) {
        Column(modifier) {
            // An empty list draws an empty column with only the modifier applied.
            steps.forEach { StepRow(it) }
        }
    }

    @Composable
    private fun StepRow(step: ReferralStep) {
        // Top alignment keeps the icon level with the title when the texts wrap over several
        // lines.
        Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.Top) {
            Image(painterResource(step.iconRes), contentDescription = null, modifier = Modifier.size(40.dp))
            Spacer(Modifier.width(12.dp))
            Column {
                Text(step.title, color = AppColors.title, style = AppTypography.subheading)
                Text(step.description, color = AppColors.subtitle, style = AppTypography.body)
                val action = step.action
                val onClick = step.onClick
                // Without action text no link is drawn, even if onClick is set; action text
                // without onClick is drawn as an underlined link that ignores taps.
                if (action != null) {
                    Text(
                        action,
                        modifier = if (onClick != null) Modifier.padding(top = 4.dp).clickable { onClick() } else Modifier.padding(top = 4.dp),
                        color = AppColors.primary,
                        style = AppTypography.bodyStrong.copy(textDecoration = TextDecoration.Underline),
                    )
                }
            }
        }
    }

    /** [StepList] in its lowered form; bit 1 of [defaults] leaves [modifier] out. */
    @JvmStatic
    fun stepList(modifier: Modifier?, steps: List<ReferralStep?>, composer: Composer, changed: Int, defaults: Int) =
        callComposable(composer, changed) { StepList(if (defaults and 1 != 0 || modifier == null) Modifier else modifier, steps.filterNotNull()) }
}
