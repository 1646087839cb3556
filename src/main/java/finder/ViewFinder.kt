/*
 * Draws a single-line search field whose text lives in the InputSource. Each keystroke writes to
 * source.text, and the keyboard's search action hands the trimmed text to source.onSubmit.
 */
package finder

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.ui.components.callComposable
import input.InputSource

/** The search field, in its lowered form (composer and changed flags given). */
object ViewFinder {
    @JvmStatic
    fun FinderContent(source: InputSource, composer: Composer, changed: Int) = callComposable(composer, changed) {
        // Trimming affects only what is submitted: typing "  soup " submits "soup" while the field
        // still shows the spaces. ImeAction.Search makes the keyboard show a search key, which
        // triggers onSearch.
        OutlinedTextField(
            value = source.text.value,
            onValueChange = { source.text.value = it },
            placeholder = { Text(source.hint) },
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = { source.onSubmit(source.text.value.trim()) }),
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        )
    }
}
