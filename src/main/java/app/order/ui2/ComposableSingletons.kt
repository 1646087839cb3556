package app.order.ui2

/** The order screen's shared card contents, by the names the lowered callers read them under. */
object ComposableSingletons {
    /** The body of the card that appears and hides with the order's state (VisibilityContentLambda). */
    @JvmField
    val visibilityCardContent: f0.b_2 = ComposableHolderN.contentC

    /** The same body for the wider card of the animated variant (VisibilityContentAltLambda). */
    @JvmField
    val visibilityAltCardContent: f0.b_2 = ComposableHolderN.contentC
}
