/*
 * Implements a composable row-scope label as a plain Function3. invoke casts the untyped arguments
 * to RowScope, Composer and an Int mask. content then either skips the unchanged group or makes
 * two calls: H3_2.b with a V_2.G0 value and AppTypography.label, followed by F0_2.a with an
 * N8.m_2.C result.
 */
package app.voucher2

import androidx.compose.foundation.layout.RowScope

import U.F0_2
import U.H3_2

import X.V_2
import androidx.compose.runtime.Composer


import theme.AppColors
import theme.AppTypography

object TextButtonLabel : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // A wrong scope or composer type, or a non-Number mask, throws ClassCastException.
        content(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
        return Unit
    }

    private fun content(scope: RowScope, composer: Composer, changed: Int) {
        // Nothing changed: let the composer skip this group
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val label = V_2.G0(2132019712, composer)
            val style = AppTypography.label
            // One color value goes to both H3_2.b and F0_2.a, so changing AppColors.accent changes
            // both together.
            val color = AppColors.accent
            H3_2.b(label, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer,
                384, 1572864, 65530)
            F0_2.a(N8.m_2.C(2131231245, composer, 6), null, null, color, composer, 3120, 4)
        }
    }
}
