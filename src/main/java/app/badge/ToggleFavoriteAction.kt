/*
 * Toggles an item's favorite flag through the item repository. Only inside onSuccess does it flip
 * the local flag, mark favorites as changed in preferences, log an add-to-favorites event when the
 * item became a favorite, and refresh the favourite widget.
 */
package app.badge

import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty
import app.userstate.AppPreferences
import com.app.tgtg.model.remote.item.response.Item
import kotlin.coroutines.Continuation

class ToggleFavoriteAction(
    private val actionDsl: UserBadgeViewModel,
    private val item: Item
) {
    /** The R8 form that hands over a continuation; the toggle starts its own. */
    constructor(actionDsl: UserBadgeViewModel, item: Item, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
        this(actionDsl, item)

    suspend fun toggle() {
        actionDsl.itemRepository.toggleFavorite(item, null).onSuccess {
            // The local flag changes only after the repository call succeeds, so a failed toggle
            // leaves the item as it was.
            item.changeFavorite(!item.favorite)
            AppPreferences.markFavoritesChanged()
            // This reads the flag after the flip, so only a change to favorite is tracked;
            // removing a favorite logs nothing.
            if (item.favorite) {
                actionDsl.eventTrackingManager.trackEvent(
                    AnalyticsEvent.ACTION_ADD_TO_FAVORITES, mapOf(
                        AnalyticsProperty.SOURCE to "Item",
                        AnalyticsProperty.ITEM_TYPE to item.itemTypeForTrackingValue()
                    )
                )
            }
            // The widget refresh runs on every successful toggle, in either direction.
            actionDsl.favouriteWidgetRepository.refresh()
        }
    }
}
