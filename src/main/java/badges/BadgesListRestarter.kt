/*
 * Holds the arguments of one showBadgesList call and replays them whenever the composer invokes
 * it; the second argument is ignored, and each replay returns Unit.
 */
package badges

import app.badge.UserBadgeViewModel
import app.ui.util.showBadgesList
import com.app.tgtg.model.remote.badge.response.UserBadgesResponse
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Recomposes showBadgesList with the arguments of the first call. */
class BadgesListRestarter(
    @JvmField val modifier: Modifier?,
    @JvmField val data: UserBadgesResponse,
    @JvmField val viewModel: UserBadgeViewModel,
    @JvmField val onBadgeClick: Function1<*, *>,
    @JvmField val onEmptyStateCardClick: Function0<*>,
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        // The low bit is set on the stored changed flags before each replay, while the defaults
        // mask passes through as first given.
        showBadgesList(modifier, data, viewModel, onBadgeClick, onEmptyStateCardClick, composer as Composer, changed or 1, defaults)
        return Unit
    }
}
