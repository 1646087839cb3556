package app.explore

/** The parts of a pickup the user rates: the whole, then collection, quality, variety and quantity. */
enum class ExploreCategory {
    OVERALL,
    COLLECTION,
    QUALITY,
    VARIETY,
    QUANTITY,
}
