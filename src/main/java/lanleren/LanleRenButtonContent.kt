/*
 * Content lambda for a send button. It reads the composer and the change flags, and either skips
 * the group or passes the general_send string, the app button style and the accent color to
 * H3_2.b.
 */
package lanleren

import Q0.P_2
import U.H3_2
import X.V_2
import androidx.compose.runtime.Composer
import com.app.tgtg.R
import theme.AppColors
import theme.AppTypography

object LanleRenButtonContent : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, flags: Any?): Any {
        val composerImpl = composer as Composer
        // Compose passes the change flags boxed, so they are unboxed through Number.
        val changed = (flags as Number).toInt()
        // Nothing changed and the composer may skip this group
        if ((changed and 0x11) == 16 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            val text = V_2.G0(R.string.general_send, composerImpl)
            val style = AppTypography.buttonStyle
            H3_2.b(
                text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                P_2.a(3, 16744446, AppColors.accent, 0L, 0L, 0L, null, style, null, null, null, null),
                composerImpl, 0, 0, 65534
            )
        }
        // The group produces no value, and Unit is returned to satisfy Function3.
        return Unit
    }
}
