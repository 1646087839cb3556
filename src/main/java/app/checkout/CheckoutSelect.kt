/*
 * Wraps a single-line decimal text field for the checkout amount. It has a Compose entry point and
 * a static render bridge that runs that entry point through callComposable with a given composer
 * and change mask.
 */
package app.checkout

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import app.ui.components.callComposable
import com.app.tgtg.R

/** The amount field of the checkout: shows [text], every edit goes to [onChange]. */
object CheckoutSelect {
    @Composable
    fun Content(text: String, onChange: (Any?) -> Unit) {
        // Each keystroke passes the raw text to onChange, but the field shows only the text it is
        // given. The caller must feed the new value back in as text for an edit to appear.
        OutlinedTextField(
            value = text,
            onValueChange = { onChange(it) },
            label = { Text(stringResource(R.string.checkout_total)) },
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            modifier = Modifier.fillMaxWidth(),
        )
    }

    /**
     * The composer and change bits go straight to callComposable, which runs Content with the same
     * text and callback.
     */
    @JvmStatic
    fun render(text: String, scope: AnimatedVisibilityScope?, onChange: (Any?) -> Unit, composer: Composer, changed: Int) =
        callComposable(composer, changed) { Content(text, onChange) }
}
