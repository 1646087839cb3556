package com.app.tgtg.model.local

import com.app.tgtg.R
import kotlinx.serialization.Serializable

/** How a list of items is sorted; [nameRes] is the option's label. */
@Serializable
enum class SortingPreference(val nameRes: Int) {
    RELEVANCE(R.string.Relevance),
    DISTANCE(R.string.Distance),
    PRICE(R.string.Price),
    RATING(R.string.Rating)
}
