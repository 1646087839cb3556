package ratingnav

/** What the user rates about an order: the whole, then collection, food quality, variety and quantity. */
enum class RatingCategory {
    OVERALL,
    COLLECTION,
    QUALITY,
    VARIETY,
    QUANTITY,
}
