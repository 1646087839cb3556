/*
 * Lazy list item that draws one divider line, passing 1f and the divider color, with a modifier
 * built by a_2.q from the activity vertical margin.
 */
package app.ui.badges

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import runtime.ComposeUtils
import app.ui.divider.Dividers
import theme.AppColors
import com.app.tgtg.R

internal object SpacerItemContent : Function3<LazyItemScope, Composer, Int, Unit> {
    /** The same object, under the name the lowered Java callers read. */
    @JvmField val instance: SpacerItemContent = this

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // With changed = 16 and a skipping composer the line is kept as it is. changed = 17 or 0
        // draws it again.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        Dividers.line(
            androidx.compose.foundation.layout.a_2.q(Modifier, ComposeUtils.dimen(R.dimen.activity_vertical_margin, composer)),
            1f, AppColors.divider, composer, 432, 0
        )
    }
}
