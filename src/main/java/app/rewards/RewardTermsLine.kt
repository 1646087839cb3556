package app.rewards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import app.ui.components.callComposable
import theme.AppColors
import theme.AppTypography

/** The reward card's terms line, in its lowered form. */
object RewardTermsLine {
    /**
     * [textRes] followed by the link [linkRes] that opens [termsUrl] through [onTermsClick]; when both
     * ids are the same only the link shows. Light text on the expanded (dark) card.
     */
    @JvmStatic
    fun a(
        modifier: Modifier?,
        expanded: Boolean,
        textRes: Int,
        linkRes: Int,
        termsUrl: String?,
        onTermsClick: (String) -> Unit,
        composer: Composer,
        changed: Int,
    ) = callComposable(composer, changed) {
        val color = if (expanded) AppColors.SHEET_COLOR else AppColors.TextSecondary
        Row(modifier ?: Modifier) {
            if (textRes != linkRes) {
                Text(stringResource(textRes), color = color, style = AppTypography.caption, modifier = Modifier.padding(end = 4.dp))
            }
            Text(
                stringResource(linkRes),
                color = color,
                style = AppTypography.caption,
                textDecoration = TextDecoration.Underline,
                modifier = Modifier.clickable(enabled = !termsUrl.isNullOrBlank()) { termsUrl?.let(onTermsClick) },
            )
        }
    }
}
