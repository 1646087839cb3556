package app.explore

/** The yes/no questions of the rating flow about the user's shopping at the store. */
enum class CheckoutState {
    SHOPPED_BEFORE,
    RETURN_FOR_SURPRISE_BAG,
    BOUGHT_MORE,
    BUY_AGAIN,
}
