/*
 * Invokes SpanStyle's synthetic defaults constructor reflectively through lowered.Lowered, with a
 * null marker; unlike the library, color may be any Object and is converted by
 * lowered.Units.color.
 */
package Q0

import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import kotlin.jvm.internal.DefaultConstructorMarker
import lowered.Lowered
import lowered.Units

/** SpanStyle(color, fontSize, fontWeight, ..., textDecoration, shadow) with its default mask. */
fun F_2(
    color: Any, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?, fontSynthesis: FontSynthesis?,
    fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: Long, baselineShift: BaselineShift?,
    textGeometricTransform: TextGeometricTransform?, localeList: LocaleList?, background: Long,
    textDecoration: TextDecoration?, shadow: Shadow?, defaults: Int,
): SpanStyle {
    val l = Long::class.javaPrimitiveType
    return Lowered.construct(
        SpanStyle::class.java,
        arrayOf(
            l, l, FontWeight::class.java, FontStyle::class.java, FontSynthesis::class.java, FontFamily::class.java,
            String::class.java, l, BaselineShift::class.java, TextGeometricTransform::class.java, LocaleList::class.java, l,
            TextDecoration::class.java, Shadow::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java,
        ),
        Units.color(color), fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing,
        baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow, defaults, null,
    )
}
