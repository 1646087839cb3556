package badges

import app.ui.util.showBadgeDetails
import com.app.tgtg.model.remote.badge.response.UserBadgeDetailsResponse
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Recomposes showBadgeDetails with the arguments of the first call. */
class BadgeDetailsRestarter(
    @JvmField val modifier: Modifier?,
    @JvmField val data: UserBadgeDetailsResponse,
    @JvmField val onDismiss: Function0<*>,
    @JvmField val onCTAClicked: Function1<*, *>,
    @JvmField val onFavoriteClicked: Function1<*, *>,
    @JvmField val onDisplayed: Function0<*>,
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        showBadgeDetails(modifier, data, onDismiss, onCTAClicked, onFavoriteClicked, onDisplayed, composer as Composer, changed or 1, defaults)
        return Unit
    }
}
