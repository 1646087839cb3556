/*
 * Passes all twelve arguments unchanged to Q0.P_2.a.
 */
package uitext

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

/** TextStyle.copy with its defaults mask (as Q0.P_2.a). */
object TextStyle {
    @JvmStatic
    fun copyOf(
        textAlign: Int, defaults: Int, color: Any?, fontSize: Long, letterSpacing: Long, lineHeight: Long,
        unused6: Any?, style: androidx.compose.ui.text.TextStyle, unused8: Any?, fontWeight: FontWeight?, unused10: Any?,
        textDecoration: TextDecoration?,
    ): androidx.compose.ui.text.TextStyle =
        Q0.P_2.a(textAlign, defaults, color, fontSize, letterSpacing, lineHeight, unused6, style, unused8, fontWeight, unused10, textDecoration)
}
