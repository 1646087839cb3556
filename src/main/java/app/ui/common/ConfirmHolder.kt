package app.ui.common

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.ui.badges.BadgeView
import app.ui.components.callComposable
import com.app.tgtg.model.remote.badge.Badge

/** Lowered entry points of the badge screens: a badge cell and the view-model factory of an owner. */
object ConfirmHolder {
    /** hiltViewModel's factory for [owner]. */
    @JvmStatic
    fun createFactory(owner: ViewModelStoreOwner, composer: Composer): ViewModelProvider.Factory =
        viewmodels.ViewModelFactories.create(owner, composer)

    /** One badge cell; a tap hands the badge to [onBadgeClick]. [modifier] is unused by the cell. */
    @JvmStatic
    fun showBadge(modifier: Modifier?, badge: Badge, onBadgeClick: (Any?) -> Unit, composer: Composer, changed: Int, defaults: Int) {
        callComposable(composer, changed) { BadgeView(badge = badge, onBadgeClick = onBadgeClick) }
    }
}
