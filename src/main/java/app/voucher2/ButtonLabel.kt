/*
 * Implements a composable row-scope label as a plain Function3. invoke casts the untyped
 * arguments, and content either skips the unchanged group or passes the V_2.G0 result,
 * AppColors.onPrimary and AppTypography.label to H3_2.b.
 */
package app.voucher2

import androidx.compose.foundation.layout.RowScope

import U.H3_2

import X.V_2
import androidx.compose.runtime.Composer


import theme.AppColors
import theme.AppTypography

object ButtonLabel : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Arguments of any other type throw ClassCastException here.
        content(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
        return Unit
    }

    private fun content(scope: RowScope, composer: Composer, changed: Int) {
        // Nothing changed: let the composer skip this group
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val label = V_2.G0(2132019075, composer)
            val style = AppTypography.label
            H3_2.b(label, null, AppColors.onPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                style, composer, 384, 1572864, 65530)
        }
    }
}
