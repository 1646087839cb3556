/*
 * Builds an Adyen card component for one stored payment method, with the order amount set and,
 * when the stored brand maps to a known CardType, card types limited to that type. At construction
 * the factory hands itself to a PaymentComponentListener, and that one listener is given to every
 * component it creates as its callback.
 */
package app.payment

import androidx.fragment.app.FragmentActivity

import com.adyen.checkout.card.CardComponent
import com.adyen.checkout.card.CardConfiguration
import com.adyen.checkout.components.core.Amount
import com.adyen.checkout.components.core.StoredPaymentMethod
import com.adyen.checkout.core.CardType
import com.app.tgtg.model.local.AppConstants

import app.checkout.AuthorizationPayloadHandler

import app.listener.AuthorizationListener
import app.listener.PaymentErrorListener

class StoredCardPaymentFactory(
    val fragmentActivity: FragmentActivity,
    val paymentMethod: StoredPaymentMethod,
    val isStoredFlag: Boolean,
    paymentInterface: AuthorizationPayloadHandler,
    val paymentErrorInterface: PaymentErrorListener,
) {
    /**
     * The handler is kept under its AuthorizationListener type, so only that interface is
     * reachable through this field.
     */
    val paymentInterface: AuthorizationListener = paymentInterface

    val componentListener: PaymentComponentListener = PaymentComponentListener(this)

    fun createCardComponent(amount: Amount): CardComponent {
        // If brand is null or getByBrandName finds no match, the chain yields null and the
        // fallback configuration without a card-type restriction is used.
        val cardConfig = paymentMethod.brand
            ?.let { CardType.getByBrandName(it) }
            ?.let {
                CardConfiguration.Builder(
                    AppConstants.adyenEnvironment,
                    AppConstants.adyenClientKey
                )
                    .setAmount(amount)
                    .setSupportedCardTypes(it)
                    .build()
            } ?: CardConfiguration.Builder(
            AppConstants.adyenEnvironment,
            AppConstants.adyenClientKey
        )
            .setAmount(amount)
            .build()

        // Components are keyed by the payment method id, so different stored cards get separate
        // components.
        return CardComponent.PROVIDER.get(
            fragmentActivity,
            paymentMethod,
            cardConfig,
            componentListener,
            key = paymentMethod.id
        )
    }

}
