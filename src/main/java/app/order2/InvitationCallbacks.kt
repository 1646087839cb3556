package app.order2

/** What the accept-invitation sheet reports back to the order screen. */
interface InvitationCallbacks {
    fun onAccept()

    fun onDecline()
}
