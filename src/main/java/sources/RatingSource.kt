package sources

/** Where a rating was started from; [trackingValue] is sent with the rating event. */
enum class RatingSource(val trackingValue: String) {
    ORDER("Order"),
}
