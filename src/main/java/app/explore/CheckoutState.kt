package app.explore

/** The yes/no questions of the rating flow about the user's shopping at the store. */
enum class CheckoutState(private val trackingProperty: app.analytics2.AnalyticsProperty) {
    SHOPPED_BEFORE(app.analytics2.AnalyticsProperty.SHOPPED_HERE_BEFORE),
    RETURN_FOR_SURPRISE_BAG(app.analytics2.AnalyticsProperty.WENT_FOR_SURPRISE_BAG),
    BOUGHT_MORE(app.analytics2.AnalyticsProperty.BOUGHT_ANYTHING_ELSE),
    BUY_AGAIN(app.analytics2.AnalyticsProperty.WOULD_BUY_AGAIN),
    ;

    /** The question's name in analytics (e.g. the page a close of the rating is reported from). */
    val trackingKey: String get() = trackingProperty.attr
}
