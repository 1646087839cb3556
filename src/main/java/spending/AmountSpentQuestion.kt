/*
 * A decimal-keyboard text field for an amount that shows the currency code as a suffix and passes
 * on only edits made of digits, commas and dots.
 */
package spending

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType

/** How much else was spent in the store, typed as a decimal amount in [currencyCode]. */
@Composable
fun AmountSpentQuestion(amount: String, currencyCode: String, modifier: Modifier, onAmountChange: (String) -> Unit) {
    // An edit with any other character is dropped without calling onAmountChange, so the field
    // keeps its old value. For example, "12.5a" is ignored while "12,50" and an empty string pass.
    OutlinedTextField(
        value = amount,
        onValueChange = { text -> if (text.all { it.isDigit() || it == ',' || it == '.' }) onAmountChange(text) },
        modifier = modifier,
        suffix = { Text(currencyCode) },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
    )
}
