/*
 * Exposes the phone number field's label, a Text with the checkout phone string, as a field that
 * callers invoke directly with a Composer and an Int.
 */
package app.phoneinput

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.app.tgtg.R

/** The phone number field's label. */
object PhoneComposables {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val label: Function2<Composer, Int, Unit> = labelContent() as Function2<Composer, Int, Unit>

    private fun labelContent(): @Composable () -> Unit = { Text(stringResource(R.string.checkout_address_phone)) }
}
