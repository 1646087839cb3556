/*
 * Emits one button label into a RowScope slot: unless the composer may skip, it passes the value
 * G0 returns for 2132018971 to H3_2.b with AppColors.buttonText, AppTypography.actionLabel and
 * b1.j_2(3).
 */
package app.order.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import theme.AppColors
import theme.AppTypography

object ButtonLabelLambda : Function3<Any?, Any?, Any?, Any?> {
    /** The same object, under the name the lowered Java callers read. */
    @JvmField val instance: ButtonLabelLambda = this

    /**
     * p1, p2 and p3 must be a RowScope, a Composer and a Number, or the casts throw
     * ClassCastException; flags 16 on a skipping composer emit nothing, while 17 or 0 always emit
     * the label.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val buttonScope = p1 as RowScope
        val composer = p2 as Composer
        val intValue = (p3 as Number).toInt()
        if ((intValue and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val s = X.V_2.G0(2132018971, composer)
            val q = AppTypography.actionLabel
            U.H3_2.b(
                s,
                null,
                AppColors.buttonText,
                0L,
                null,
                null,
                null,
                0L,
                null,
                b1.j_2(3),
                0L,
                0,
                false,
                0,
                0,
                null,
                q,
                composer,
                384,
                1572864,
                65018
            )
        }
    }
}
