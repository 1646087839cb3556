/*
 * Passes an authorization payload back to AdyenPaymentFragment once an action finishes. Every
 * kind, including unknown ones, takes the same path. The fragment first clears its current action
 * component and only then handles the payload, so the finished component is released before the
 * authorization result is processed.
 */
package app.checkout

import com.app.tgtg.model.remote.order.AuthorizationPayload
import app.listener.AuthorizationListener

class AuthorizationPayloadHandler(
    val fragment: AdyenPaymentFragment,
    val kind: Int
) : AuthorizationListener {

    override fun handleAuthorizationPayload(payload: AuthorizationPayload) {

        when (kind) {
            0 -> fragment.let { it.clearActionComponent(); it.handleAuthorization(payload) }
            1 -> fragment.let { it.clearActionComponent(); it.handleAuthorization(payload) }
            2 -> fragment.let { it.clearActionComponent(); it.handleAuthorization(payload) }
            3 -> fragment.let { it.clearActionComponent(); it.handleAuthorization(payload) }
            4 -> fragment.let { it.clearActionComponent(); it.handleAuthorization(payload) }
            5 -> fragment.let { it.clearActionComponent(); it.handleAuthorization(payload) }
            else -> fragment.let { it.clearActionComponent(); it.handleAuthorization(payload) }
        }
    }
}
