package app.discover3

import com.app.tgtg.activities.tabdiscover.model.buckets.DiscoverRow
import com.app.tgtg.model.remote.UserSettings

/**
 * What the Discover view model's status LiveData carry. A status is whatever its writer posts
 * (rows, a flag, a bucket or a response), so the holder is untyped; the type argument names it.
 */
typealias Result<T> = Any

/** The rows of a Discover load. */
typealias ItemsResponse = List<DiscoverRow>

/** The user's settings as the referral calls hand them back. */
typealias UserSettingsResponse = UserSettings

/** A favourite toggled from Discover: the item's new favourite state. */
typealias DiscoverNavigationEvent = Boolean
