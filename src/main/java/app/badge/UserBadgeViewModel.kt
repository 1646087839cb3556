/*
 * Holds the state for the badge screens in four state flows: the badge collections, the selected
 * badge's details, an achieved-date string and a loading flag. Read-only views sit over two of
 * these flows. formatAchievedDate does not read those flows: it takes the latest achieved badge
 * from the current user that UserRepository returns. Each read of locationProvider wraps the
 * injected LocationManager in a new BadgeLocation.
 */
package app.badge

import android.content.Context
import android.text.format.DateUtils
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.api2.DiscoverBucketsRepository
import app.api2.UserBadgeRemoteSource
import app.api2.UserRepository
import app.analytics2.EventTrackingManager
import app.userstate.LocationManager
import app.util.DateFormatter
import app.widget.FavouriteWidgetRepository
import com.app.tgtg.model.remote.badge.response.UserBadgeBannerDetailsResponse
import com.app.tgtg.model.remote.badge.response.UserBadgeDetailsResponse
import com.app.tgtg.model.remote.badge.response.UserBadgesResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class UserBadgeViewModel(private val savedStateHandle: SavedStateHandle,
                                                  val badgesRepository: UserBadgeRemoteSource,
                                                  private val locationManager: LocationManager,
                                                  val itemRepository: DiscoverBucketsRepository,
                                                  private val userRepository: UserRepository,
                                                  val favouriteWidgetRepository: FavouriteWidgetRepository,
                                                  val eventTrackingManager: EventTrackingManager
) : ViewModel() {


    var hasLoaded = false

    private val _userBadge: MutableStateFlow<UserBadgesResponse?> = MutableStateFlow(null)
    /**
     * This exposes the same MutableStateFlow as _userBadge, so callers can write to it;
     * userBadgeState is the read-only view over it.
     */
    val userBadge = _userBadge

    /** The badge collections the overview shows, once loaded. */
    val userBadgeState: StateFlow<UserBadgesResponse?> get() = userBadge

    private val _achievedAt: MutableStateFlow<String?> = MutableStateFlow(null)
    /**
     * The achievedAt flow is public and mutable, and nothing shown here writes to it.
     */
    val achievedAt = _achievedAt

    private val _loading: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * The loading flag starts as false and is exposed as the mutable flow itself.
     */
    val loading: MutableStateFlow<Boolean> = _loading

    /** The details of the badge the screen shows, once loaded. */
    val userBadgeDetails: MutableStateFlow<UserBadgeDetailsResponse?> = MutableStateFlow(null)

    /** The details of the selected badge, once loaded. */
    val badgeDetails: StateFlow<UserBadgeDetailsResponse?> get() = userBadgeDetails

    /** The user's settings, which hold the badges' info page. */
    val appRepository: UserRepository get() = userRepository

    /** The title of the badges screen's dialogs. */
    fun titleFor(context: Context): String = context.getString(com.app.tgtg.R.string.h11_profile_badges_title)

    /** Where the user is, sent with a badge details request. */
    val locationProvider: BadgeLocation get() = BadgeLocation(locationManager)


    /**
     * The result has three cases: "*" when the current user has no badge details, no latest
     * achieved badge or no achieved time; "-" when the time parses to 0 millis; otherwise a date
     * with the year and an abbreviated month.
     */
    fun formatAchievedDate(context: Context): String {
        // This local shadows the achievedAt property, so the method only returns the string and
        // leaves the flow unchanged.
        var achievedAt = "*"

        val userBadgeDetails = userRepository.getCurrentUser().userBadgeDetails

        userBadgeDetails?.latestAchievedBadge?.achievedAt?.let {
            // parseToMillis is expected to give 0 when it cannot parse the value, and that 0 is
            // shown as "-" instead of being formatted as a date.
            achievedAt = DateFormatter.parseToMillis(it)
                .let { if (it != 0L) DateUtils.formatDateTime(context, it, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_ABBREV_MONTH) else "-" }
        }
        return achievedAt
    }

}
