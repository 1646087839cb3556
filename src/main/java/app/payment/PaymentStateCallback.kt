/*
 * Adapts a payment form's callbacks to the order's listeners. A valid submit, or a follow-up
 * details step, becomes an AuthorizationPayload tagged with paymentMethodName and goes to
 * resultListener. A form error goes to errorListener under the same name. When the matching
 * listener is null, that event is dropped without any report.
 */
package app.payment

import app.listener.AuthorizationListener
import app.listener.PaymentErrorListener
import com.adyen.checkout.components.core.ActionComponentData
import com.adyen.checkout.components.core.ComponentCallback
import com.adyen.checkout.components.core.ComponentError
import com.adyen.checkout.components.core.PaymentComponentState
import com.adyen.checkout.components.core.paymentmethod.PaymentMethodDetails
import com.app.tgtg.model.remote.order.AuthPayloadType
import com.app.tgtg.model.remote.order.AuthorizationPayload

/**
 * What a payment form hands back, turned into an authorization payload for the order's payment;
 * a failing form is reported as a payment error of [paymentMethodName].
 */
open class PaymentStateCallback(
    val paymentMethodName: String,
    private val resultListener: AuthorizationListener?,
    private val errorListener: PaymentErrorListener?,
) : ComponentCallback<PaymentComponentState<*>> {

    /**
     * Runs when the form is submitted, with the state of the form at that moment.
     */
    override fun onSubmit(state: PaymentComponentState<*>) {
        // An invalid state sends nothing, so the user has to correct the form and submit again.
        if (!state.isValid) return
        // When there are no method details, nothing is sent either.
        val details = state.data.paymentMethod ?: return
        // The details are serialized to JSON text for the payload, and a null store flag counts as
        // not storing the method.
        resultListener?.handleAuthorizationPayload(
            AuthorizationPayload(
                paymentMethod = paymentMethodName,
                payloadType = AuthPayloadType.ADYEN_AUTH_PAYLOAD,
                payloadDetails = PaymentMethodDetails.SERIALIZER.serialize(details).toString(),
                storePaymentMethod = state.data.storePaymentMethod ?: false,
            )
        )
    }

    /**
     * Runs for a follow-up step of the same payment; its details go on as text, or as null when
     * there are none.
     */
    override fun onAdditionalDetails(actionComponentData: ActionComponentData) {
        // A follow-up step never asks to store the payment method.
        resultListener?.handleAuthorizationPayload(
            AuthorizationPayload(
                paymentMethod = paymentMethodName,
                payloadType = AuthPayloadType.ADYEN_AUTH_PAYLOAD,
                payloadDetails = actionComponentData.details?.toString(),
                storePaymentMethod = false,
            )
        )
    }

    override fun onError(componentError: ComponentError) {
        // Only the error's message goes on, together with the method name, so the listener can
        // tell which method failed.
        errorListener?.onPaymentError(paymentMethodName, componentError.errorMessage)
    }
}
