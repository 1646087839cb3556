/*
 * Handles the result of the biometric prompt for a stored card. On success it reads the total and
 * order id from the checkout view model and fails the payment if either is missing. It then loads
 * the card's key pair and launches a BiometricPaymentDecryptor with the order and pricing details.
 * On error it either records a cancellation or reports a payment error.
 */
package app.checkout

import androidx.biometric.BiometricPrompt
import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty
import app.checkout2.BiometricPaymentDecryptor
import com.adyen.checkout.components.core.PaymentMethod
import com.app.tgtg.model.remote.payment.PaymentMethods
import timber.log.Timber
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.security.KeyPair
import java.security.PrivateKey

class BiometricAuthCallback(
    val fragment: AdyenPaymentFragment,
    val paymentMethod: PaymentMethods
) : BiometricPrompt.AuthenticationCallback() {
    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        // The fragment is notified first, so it learns of authentication even when a check below
        // fails the payment.
        fragment.onBiometricAuthenticated()
        val totalPrice = fragment.checkoutViewModel.priceSpecificationState.flow.value?.total
        if (totalPrice == null) {
            fragment.onPaymentFailed("totalPrice is null")
            return
        }
        val orderId = fragment.checkoutViewModel.currentOrderId()
        if (orderId != null) {
            val paymentViewModel = fragment.paymentViewModel
            val itemType = fragment.checkoutViewModel.currentItem()?.itemTypeForTrackingValue()
            val pickupWindowStart = fragment.checkoutViewModel.currentItem()?.pickupInterval?.pickupWindowStartSecond
            val flag = fragment.checkoutViewModel.flagState.flow.value
            val voucherWithPriceMap = fragment.checkoutViewModel.priceSpecificationState.flow.value?.voucherWithPriceMap
            val cardIdentifier = paymentMethod.cardIdentifier!!
            val keyStore = paymentViewModel.keyStoreManager.keyStore
            // Key pair stored under the card identifier; null when missing or unreadable
            val keyPair = try {
                // The alias is the card identifier. A key of another type makes this cast throw,
                // and the catch turns that into a null pair.
                val privateKey = keyStore.getKey(cardIdentifier, null) as PrivateKey?
                val publicKey = keyStore.getCertificate(cardIdentifier)?.publicKey
                if (privateKey != null && publicKey != null) KeyPair(publicKey, privateKey) else null
            } catch (e: Exception) {
                Timber.e(e)
                null
            }
            // The type comes from parsing the stored Adyen payload with the Adyen serializer.
            val type = PaymentMethod.SERIALIZER.deserialize(JSONObject(paymentMethod.adyenPayload!!)).type!!
            // The decryptor runs in the payment view model's scope, so it is tied to that view
            // model's lifetime; keyPair may be null here.
            paymentViewModel.viewModelScope.launch(
                block = BiometricPaymentDecryptor(
                    paymentViewModel,
                    paymentMethod,
                    keyPair,
                    type,
                    orderId,
                    totalPrice,
                    flag,
                    voucherWithPriceMap,
                    itemType,
                    pickupWindowStart,
                    null
                )
            )
        } else {
            fragment.onPaymentFailed("orderId is null")
        }
    }

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        // Code 13 is treated as a user cancellation, which notifies the view model and tracks
        // reason Cancelled; every other code is reported as a payment error.
        if (13 == errorCode) {
            fragment.paymentViewModel.onBiometricCancelled(paymentMethod)
            fragment.paymentViewModel.trackEvent(
                AnalyticsEvent.DEBUG_ADYEN_BIOMETRICS_FAILED,
                mapOf(Pair(AnalyticsProperty.REASON, "Cancelled"))
            )
        } else {
            AdyenPaymentFragment.reportPaymentError(fragment, "Payments - onAuthenticationError", 1)
        }
    }
}
