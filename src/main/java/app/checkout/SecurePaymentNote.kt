/*
 * Draws the secure-payment note at the foot of the payment options as a plain three-argument
 * function object, so it can be passed where a content lambda taking a scope, the Composer and a
 * change mask is expected.
 */
package app.checkout

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.components.callComposable
import com.app.tgtg.R
import theme.AppColors
import theme.AppTypography

/** Visibility content at the foot of the payment options: the note that the payment is secure. */
object SecurePaymentNote : Function3<Any?, Composer, Int, Unit> {
    /**
     * The scope argument is never read; the composer and change mask go to callComposable along
     * with the Text block.
     */
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = callComposable(composer, changed) {
        Text(
            text = stringResource(R.string.checkout_secure_payment),
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            style = AppTypography.bodySmall,
            color = AppColors.textSecondary,
            textAlign = TextAlign.Center,
        )
    }
}
