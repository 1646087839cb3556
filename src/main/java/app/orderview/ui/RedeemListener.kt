package app.orderview.ui

/** The order screen's redeem sheet callbacks: the swipe that redeems the order and the collect button. */
interface RedeemListener {
    fun redeem()

    fun onCollectClick()
}
