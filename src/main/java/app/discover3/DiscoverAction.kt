package app.discover3

import com.app.tgtg.activities.main.MainActivity

/**
 * The Discover screen's argument-less actions, chosen by [kind]: 0 load the feed (from the cache
 * while it is fresh), 1 and 2 change the location, 3 close the search, 4 hide the loyalty card
 * banner, 5 reload the feed.
 */
class DiscoverAction(
    private val fragment: DiscoverFragment,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> fragment.discoverViewModel.loadItems(false, false)
            1, 2 -> (fragment.activity as? MainActivity)?.openLocationPicker()
            3 -> fragment.resetSearch()
            4 -> fragment.animateLoyaltyBanner(false)
            else -> fragment.refreshDiscover()
        }
    }
}
