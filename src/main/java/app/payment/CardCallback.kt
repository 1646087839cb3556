/*
 * Turns the card component's callbacks into checkout outcomes. A valid submission becomes a
 * CREDITCARD authorization payload for the handler's submit listener, and component errors go to
 * its error listener. The billing flag and both listeners are read from the CardPaymentHandler at
 * callback time.
 */
package app.payment

import com.adyen.checkout.card.CardComponentState
import com.adyen.checkout.components.core.ActionComponentData
import com.adyen.checkout.components.core.ComponentCallback
import com.adyen.checkout.components.core.ComponentError
import com.adyen.checkout.components.core.paymentmethod.PaymentMethodDetails
import com.adyen.checkout.core.PermissionHandlerCallback
import com.app.tgtg.model.remote.order.AuthPayloadType
import com.app.tgtg.model.remote.order.AuthorizationPayload

import app.checkout.AuthorizationPayloadHandler
import app.checkout.OrderFragment

class CardCallback(val handler: CardPaymentHandler) : ComponentCallback<CardComponentState> {
    override fun onAdditionalDetails(actionComponentData: ActionComponentData) {
		// Additional details are not handled for card payments.
    }

	/**
	 * The cast holds because CardPaymentHandler accepts only an OrderFragment as its error
	 * listener, and the CREDITCARD tag matches the one used in the payload.
	 */
	override fun onError(componentError: ComponentError) {
		// Called when the component throws an error.
		(handler.errorListener as OrderFragment).onPaymentError("CREDITCARD", componentError.errorMessage)
	}

	override fun onPermissionRequest(permission: String, callback: PermissionHandlerCallback) {
		super.onPermissionRequest(permission, callback)
	}

	override fun onStateChanged(state: CardComponentState) {
		super.onStateChanged(state)
	}

    /**
     * A submission with invalid input returns without notifying either listener.
     */
    override fun onSubmit(state: CardComponentState) {
        // Only valid card input is turned into an authorization payload.
        if (state.isValid) {
            // The !! throws if a valid state carries no payment method; otherwise the details are
            // serialized into the JSON string used as payloadDetails.
            val paymentMethodJSON = PaymentMethodDetails.SERIALIZER.serialize(state.data.paymentMethod!!).toString()
            val auth = AuthorizationPayload(
                paymentMethod = "CREDITCARD",
                payloadType = AuthPayloadType.ADYEN_AUTH_PAYLOAD,
                payloadDetails = paymentMethodJSON,
                storePaymentMethod = state.data.storePaymentMethod ?: false
            )
            // For example, a required billing address with postal code 1234 sets zipcode, while an
            // empty or missing code, or no requirement, leaves zipcode untouched.
            if (handler.billingAddressRequired && !state.data.billingAddress?.postalCode.isNullOrEmpty()) {
                auth.zipcode = state.data.billingAddress?.postalCode
            }
            (handler.submitListener as AuthorizationPayloadHandler).handleAuthorizationPayload(auth)
        }
    }

}
