/*
 * Lets callers that pass their composer explicitly draw text through callComposable, with 0 always
 * given as its change bits.
 */
package app.ui.util

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import app.ui.components.callComposable

/** Material's Text for lowered callers that hand over their composer. */
object TextComposable {
    /**
     * Every style argument has a default, but composer has none and must always be passed.
     */
    @JvmStatic
    fun Text(
        text: String,
        modifier: Modifier = Modifier,
        color: Color = Color.Unspecified,
        textAlign: TextAlign? = null,
        style: TextStyle = TextStyle.Default,
        composer: Composer,
    ) = callComposable(composer, 0) {
        // This call has no composer argument, so it cannot match TextComposable.Text and resolves
        // to Material's Text.
        Text(text = text, modifier = modifier, color = color, textAlign = textAlign, style = style)
    }
}
