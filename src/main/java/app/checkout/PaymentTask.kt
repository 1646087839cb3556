/*
 * Finishes an Adyen payment after the biometrics step, as a zero-argument action chosen by kind.
 * Kind 0 enables biometrics in the banner controller before finishing. Any other kind records the
 * saved payment method as stored without biometrics. If there is no biometrics response, it
 * publishes a BiometricsResponseError instead. Either way, it then finishes the payment.
 */
package app.checkout

import app.checkout.payment.BiometricsResponseError
import app.userstate.AppPreferences

class PaymentTask(
    val fragment: AdyenPaymentFragment,
    val identifier: String?,
    val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                fragment.getBannerController().enableBiometrics()
                fragment.finishPayment(identifier)
            }
            else -> {
                val bannerController = fragment.getBannerController()
                val bioData = bannerController.biometricsResponse
                if (bioData == null) {
                    bannerController.getBiometricsResult().setValue(
                        BiometricsResponseError(Exception("BioData is null"))
                    )
                } else {
                    // Remember this payment method as stored without biometrics
                    val key = bioData.savedPaymentMethodIdentifier!!
                    val existingKeys = AppPreferences.getCardsWithoutBiometrics()
                    val updated = if (existingKeys.isEmpty()) {
                        key
                    } else {
                        // Keys are kept per user as one comma-joined string. For example, existing
                        // [a, b] plus c gives "a,b,c".
                        existingKeys.joinToString(",") + "," + key
                    }
                    AppPreferences.getPreferences().edit()
                        .putString(AppPreferences.getUserId() + "_storeCardNoBio", updated)
                        .apply()
                }
                fragment.finishPayment(identifier)
            }
        }
    }
}
