package app.listener

import com.app.tgtg.model.remote.order.AuthorizationPayload

/** Receives what a payment component produced, to authorize the order's payment with it. */
interface AuthorizationListener {
    fun handleAuthorizationPayload(payload: AuthorizationPayload)
}
