package app.store.view2

import app.calendar.LambdaDispatcher
import app.coroutine.ActionRunner
import app.parcel.DisplayParameters
import com.app.tgtg.activities.tabdiscover.discoverbuckets.favoritesV2.FavoriteV2CardView
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.item.response.ExtraCard

internal fun FavoriteV2CardView.setExtraCard(card: ExtraCard?) {
    extraCard = card
}

/** The listener gets the extra card shown when it is tapped. */
internal fun FavoriteV2CardView.setOnExtraCardClicked(listener: (ExtraCard) -> Unit) {
    onExtraCardClicked = { extraCard?.let(listener) }
}

internal fun FavoriteV2CardView.setItem(value: BasicItem?) {
    item = value
}

internal fun FavoriteV2CardView.getItem(): BasicItem? = item

internal fun FavoriteV2CardView.setOnCardClicked(listener: () -> Unit) {
    onCardClicked = listener
}

/** A tapped favourite opens its item screen. */
internal fun FavoriteItemView.itemViewClickEvent(item: DisplayParameters) {
    LambdaDispatcher(18, this, item).invoke()
}

/** The extra card below the favourites leads to the Favourites tab. */
internal fun FavoriteItemView.extraCardClickEvent(card: ExtraCard) {
    ActionRunner(this, 24).invoke()
}
