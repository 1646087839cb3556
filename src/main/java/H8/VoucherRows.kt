package H8

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.components.callComposable
import theme.AppColors
import theme.AppTypography

/** The voucher screens' rows, called with an explicit composer (R8 merged them into this class). */
object VoucherRows {

    /**
     * A detail row: icon, title and, below it, [text]; with [onClick] the row is tappable and ends
     * in an arrow. Bit 2 of [defaults] leaves text out, bit 3 leaves onClick out.
     */
    @JvmStatic
    fun s(iconRes: Int, titleRes: Int, text: String?, onClick: (() -> Unit)?, composer: Composer, changed: Int, defaults: Int) =
        callComposable(composer, changed) {
            val click = if (defaults and 8 != 0) null else onClick
            val value = if (defaults and 4 != 0) null else text
            Row(
                modifier = Modifier.fillMaxWidth()
                    .then(if (click != null) Modifier.clickable(onClick = click) else Modifier)
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(painter = painterResource(iconRes), contentDescription = null, modifier = Modifier.size(24.dp))
                Spacer(Modifier.width(16.dp))
                Column(Modifier.weight(1f)) {
                    Text(text = stringResource(titleRes), style = AppTypography.bodyStrong, color = AppColors.textPrimary)
                    value?.let { Text(text = it, style = AppTypography.body, color = AppColors.textSecondary) }
                }
                if (click != null) {
                    Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null, tint = AppColors.textSecondary)
                }
            }
        }

    /** A notification card's layer that only closes it (the app's, merged here by R8). */
    @JvmStatic
    fun b(cornerRadius: Float, height: androidx.compose.runtime.MutableState<*>, onDismiss: Function0<*>, composer: Composer, changed: Int) =
        common.cardDismissOverlay(cornerRadius, height, onDismiss, composer, changed)
}
