/*
 * Draws the allergens sheet's body by handing the stored callbacks and allergen info to
 * AllergensViews.content. The callbacks are stored untyped and cast back to their function types
 * on each call.
 */
package app.core

import allergensui.AllergensViews
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import com.app.tgtg.model.remote.item.response.AllergensInfo

/** The allergens sheet's body: the allergen information with its link and close buttons. */
class AllergensSheetContent(
    private val onClose: Function0<*>,
    private val onDismiss: Function0<*>,
    private val info: AllergensInfo,
    private val onLinkClick: Function1<*, *>,
) : Function3<ColumnScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // When the masked change bits equal 16 and the composer is skipping, the group is skipped
        // and what was drawn before stays.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        AllergensViews.content(
            onClose as () -> Unit,
            onDismiss as () -> Unit,
            info,
            onLinkClick as (Any?) -> Unit,
            composer,
            0,
        )
    }
}
