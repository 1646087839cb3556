package app.ui.text

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

/** TextStyle.copy with its default mask, lowered. */
object TextStyleSpec {
    @JvmStatic
    fun derive(
        textAlign: Int, defaults: Int, color: Any?, fontSize: Long, letterSpacing: Long, lineHeight: Long,
        unused6: Any?, style: TextStyle, unused8: Any?, fontWeight: FontWeight?, unused10: Any?, textDecoration: TextDecoration?,
    ): TextStyle = Q0.P_2.a(textAlign, defaults, color, fontSize, letterSpacing, lineHeight, unused6, style, unused8, fontWeight, unused10, textDecoration)
}
