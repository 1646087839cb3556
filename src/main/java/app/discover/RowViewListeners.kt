package app.discover

import com.app.tgtg.model.remote.item.CityGuide

/** Sets what a tap on one of the row's city cards does; the Java-style setter the Discover adapter calls. */
fun CityGuideBucketView.setOnCardClicked(listener: (CityGuide) -> Unit) {
    onCardClicked = listener
}
