package Y2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.components.callComposable
import com.app.tgtg.R

/** The app's buttons, in their lowered form (composer and changed flags given). */
object AppButtons {
    /** A top-end close button that runs [onClose]. */
    @JvmStatic
    fun I(onClose: () -> Unit, composer: Composer, changed: Int) = callComposable(composer, changed) {
        Box(Modifier.fillMaxWidth()) {
            IconButton(onClick = onClose, modifier = Modifier.align(Alignment.TopEnd)) {
                Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.info_dialog_close))
            }
        }
    }

    /** The order screen's primary button: more options for the order. */
    @JvmStatic
    fun Q(onClick: () -> Unit, composer: Composer, changed: Int) = callComposable(composer, changed) {
        androidx.compose.material3.OutlinedButton(onClick = onClick) {
            androidx.compose.material3.Text(stringResource(R.string.help_order_more_options_heading))
        }
    }

    /** The order screen's secondary button: cancel the order. */
    @JvmStatic
    fun P(onClick: () -> Unit, composer: Composer, changed: Int) = callComposable(composer, changed) {
        androidx.compose.material3.TextButton(onClick = onClick) {
            androidx.compose.material3.Text(stringResource(R.string.order_view_cancel), color = theme.AppColors.alert)
        }
    }
}
