package app.parcel

import kotlinx.parcelize.Parcelize

/** A stand-in card of a Discover row that has no items yet; [isPlaceholder] draws it as a placeholder. */
@Parcelize
data class DiscoverHeaderItem(val isPlaceholder: Boolean) : DisplayParameters {
    override fun displayedParametersAreEqual(obj: Any?): Boolean = obj == this
}
