package app.checkout

import app.checkout.payment.Ideal
import app.checkout.payment.PayPal
import app.checkout.payment.Sofort
import app.checkout.payment.Twint
import app.checkout.payment.Vipps
import app.payment.dialog.PaymentDialog
import com.adyen.checkout.components.core.PaymentMethod
import com.adyen.checkout.components.core.action.Action
import com.app.tgtg.R
import com.app.tgtg.model.remote.order.response.PaymentProvider
import com.app.tgtg.model.remote.payment.PaymentMethods
import com.app.tgtg.model.remote.payment.PaymentType
import com.app.tgtg.model.remote.payment.SatispayPayload
import org.json.JSONObject

/** The name of the payment type, shown as the payment sheet's title and in the processing dialog. */
val PaymentType.titleResId: Int
    get() = when (this) {
        PaymentType.CREDITCARD -> R.string.payment_type_credit_card
        PaymentType.BCMCCARD -> R.string.payment_type_bancontact
        PaymentType.GOOGLEPAY -> R.string.payment_type_google_pay
        PaymentType.MBWAY -> R.string.payment_type_mbway
        PaymentType.BLIK -> R.string.payment_type_blik
        PaymentType.CASH_APP_PAY -> R.string.payment_type_cash_app_pay
        PaymentType.FAKE_DOOR -> R.string.payment_type_other
    }

// The redirect operations carry the Adyen payment method as its JSON payload.
private fun adyenMethod(payload: String): PaymentMethod = PaymentMethod.SERIALIZER.deserialize(JSONObject(payload))

val Ideal.method: PaymentMethod get() = adyenMethod(payload)
val PayPal.method: PaymentMethod get() = adyenMethod(payload)
val Sofort.method: PaymentMethod get() = adyenMethod(payload)
val Twint.method: PaymentMethod get() = adyenMethod(payload)
val Vipps.method: PaymentMethod get() = adyenMethod(payload)

/** Points an open payment dialog at a new provider step (e.g. the redirect the payment now waits for). */
fun PaymentDialog.updatePaymentState(provider: PaymentProvider, action: Action?, payload: SatispayPayload?) {
    arguments?.apply {
        putSerializable("providerType", provider)
        putParcelable("action", action)
        putParcelable("payload", payload)
    }
    if (view != null) setupProvider(provider, action, payload)
}

/** The saved instrument a payment is made again with: a stored card's or voucher's identifier. */
class RecurringInfo(val recurringId: String)

val PaymentMethods.recurringInfo: RecurringInfo? get() = cardIdentifier?.let { RecurringInfo(it) }
