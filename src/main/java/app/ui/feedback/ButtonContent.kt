/*
 * Draws a button's label as centered text in the app's label style, tinted with the current color
 * from a Compose State; invoking the object renders it inside the caller's RowScope.
 */
package app.ui.feedback

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import theme.AppTypography

class ButtonContent(
    private val text: String,
    private val colorState: State<Color>,
    private val variant: Int
) {

    @Composable
    fun renderButton(buttonScope: RowScope) {
        val baseStyle = AppTypography.labelStyle
        // Reading the State during composition makes the label recompose whenever the color
        // changes.
        val color = colorState.value
        val style = baseStyle.copy(color = color, textAlign = TextAlign.Center)
        Text(text = text, style = style)
    }

    @Composable
    operator fun invoke(p1: RowScope) {
        when (variant) {
            0 -> renderButton(p1)
            1 -> renderButton(p1)
            else -> renderButton(p1)
        }
    }
}
