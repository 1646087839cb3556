package app.items.ui

import android.view.View

/**
 * One card of the parcel feed to report as seen: the item it shows, its view, its place in its
 * carousel ([horPos]) and the carousel's place in the feed ([carouselIndex]).
 */
class MenuImpressionElement(
    val leanImpression: ItemReference?,
    val view: View?,
    val horPos: Int,
    val carouselIndex: Int = 0,
) {
    val horizontalPosition: Int get() = horPos

    val verticalPosition: Int get() = carouselIndex

    val itemId: String? get() = leanImpression?.itemId

    val info: ItemReference? get() = leanImpression
}
