/*
 * Callback that receives a PaymentProvider together with an Adyen Action and a SatispayPayload in
 * a single call.
 */
package app.payment.dialog;

import com.adyen.checkout.components.core.action.Action;
import com.app.tgtg.model.remote.order.response.PaymentProvider;
import com.app.tgtg.model.remote.payment.SatispayPayload;

public interface PaymentHandler {
    void handlePayment(PaymentProvider paymentProvider, Action action, SatispayPayload satispayPayload);
}
