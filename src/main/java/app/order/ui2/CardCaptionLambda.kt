/*
 * Emits one H3_2.b call into a ColumnScope slot, passing the value G0 returns for 2132018979 and a
 * modifier from a_2.q with 16f. Color, style and the remaining arguments are 0, 0L, false or null.
 */
package app.order.ui2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object CardCaptionLambda : Function3<Any?, Any?, Any?, Any?> {
    /** The same object, under the name the lowered Java callers read. */
    @JvmField val instance: CardCaptionLambda = this

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val cardScope = p1 as ColumnScope
        val composer = p2 as Composer
        val intValue = (p3 as Number).toInt()
        // Flags whose 0x11 bits equal 16, such as 16 or 48, skip only on a skipping composer; 17
        // or 0 always emit the call.
        if ((intValue and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val q = androidx.compose.foundation.layout.a_2.q(Modifier, 16f)
            U.H3_2.b(
                X.V_2.G0(2132018979, composer),
                q,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                48,
                0,
                131068
            )
        }
    }
}
