package badgescreens

import app.badge.UserBadgeViewModel
import com.app.tgtg.model.remote.badge.response.UserBadgeDetailsResponse
import com.app.tgtg.model.remote.badge.response.UserBadgesResponse
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The badges screen's parts for callers that pass the composer and changed/default flags themselves. */
object BadgeScreens {
    /** The badge collections of [response]; a tap on a badge goes to [onBadgeClick]. */
    @JvmStatic
    fun badgeList(
        modifier: Modifier?, response: UserBadgesResponse, viewModel: UserBadgeViewModel, onBadgeClick: Function1<*, *>,
        onEmptyStateCardClick: Function0<*>, composer: Composer?, changed: Int, defaults: Int,
    ) = app.ui.util.showBadgesList(modifier, response, viewModel, onBadgeClick, onEmptyStateCardClick, composer, changed, defaults)

    /** The sheet with one badge's [details]. */
    @JvmStatic
    fun badgeDetails(
        modifier: Modifier?, details: UserBadgeDetailsResponse, onDismiss: Function0<*>, onCTAClicked: Function1<*, *>,
        onFavoriteClicked: Function1<*, *>, onDisplayed: Function0<*>, composer: Composer?, changed: Int, defaults: Int,
    ) = app.ui.util.showBadgeDetails(modifier, details, onDismiss, onCTAClicked, onFavoriteClicked, onDisplayed, composer, changed, defaults)
}
