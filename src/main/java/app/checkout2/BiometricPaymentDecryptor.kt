/*
 * Turns a card's stored, encrypted payment secret into an authorization payload and starts payment
 * with it. The class is itself a suspending function of a coroutine scope, so it can be launched
 * directly. Invoking it runs decrypt, which reads the Base64 secret for the card identifier from
 * the biodata table through Room, decrypts it with the key pair's private key on the helper's
 * cipher, and hands a payload built from it to the controller's startPayment. Any exception while
 * loading or decrypting makes the controller forget the card, logs a failure event and ends
 * without starting payment.
 */
package app.checkout2

import android.os.CancellationSignal
import android.util.Base64
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty
import app.local.dao.BioDataDaoImpl
import app.local.query.QueryCallable
import com.app.tgtg.model.remote.order.AuthPayloadType
import com.app.tgtg.model.remote.order.AuthorizationPayload
import com.app.tgtg.model.remote.payment.AdyenCustomPayload
import com.app.tgtg.model.remote.payment.PaymentMethods
import com.app.tgtg.model.remote.payment.Price
import java.security.KeyPair
import javax.crypto.Cipher

class BiometricPaymentDecryptor(
    private val viewModel: BannerController,
    private val paymentMethods: PaymentMethods,
    private val keyPair: KeyPair?,
    private val paymentTypeName: String,
    private val checkoutId: String,
    private val price: Price,
    private val includeExtras: Boolean,
    private val extras: Map<String, Any?>?,
    private val redirectUrl: String?,
    private val failureUrl: String?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The fingerprint checkout's form: the item's tracking values go with the vouchers' prices as payment extras. */
    constructor(
        viewModel: BannerController,
        paymentMethods: PaymentMethods,
        keyPair: KeyPair?,
        paymentTypeName: String,
        checkoutId: String,
        price: Price,
        includeExtras: Boolean,
        voucherWithPriceMap: Map<Boolean, Price>?,
        itemType: String?,
        pickupWindowStart: Int?,
        redirectUrl: String?,
    ) : this(
        viewModel, paymentMethods, keyPair, paymentTypeName, checkoutId, price, includeExtras,
        mapOf("voucherWithPriceMap" to voucherWithPriceMap, "itemType" to itemType, "pickupWindowStart" to pickupWindowStart),
        redirectUrl, null,
    )

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = decrypt()

    suspend fun decrypt() {
        // Everything from the database read to the string conversion sits in one try, so a missing
        // or null row, a null keyPair or bad cipher input all end in the same catch branch.
        val secret: String = try {
            val cryptoHelper = viewModel.biometricCryptoHelper
            // Loads the encrypted secret stored for this card
            val bioDataDao = viewModel.paymentRepository.bioDataDao as BioDataDaoImpl
            val query = Y2.J_2.h(1, "SELECT secret FROM biodata WHERE id = ?")
            query.n(1, paymentMethods.cardIdentifier)
            val cancellationSignal = CancellationSignal()
            val encryptedString = androidx.room.CoroutinesRoom.execute(
                bioDataDao.__db,
                false,
                cancellationSignal,
                QueryCallable(2, bioDataDao, query)
            ) as String
            // The helper's cipher is shared, so it is initialised for decryption on each call and
            // whatever mode it was left in before does not matter.
            cryptoHelper.cipher.init(Cipher.DECRYPT_MODE, keyPair!!.private)
            val decryptedCipherBytes = cryptoHelper.cipher.doFinal(
                Base64.decode(encryptedString, Base64.DEFAULT)
            )
            // Kotlin's String(ByteArray) decodes with UTF-8.
            String(decryptedCipherBytes)
        } catch (e: Exception) {
            // On failure the card is removed through the controller before the event is reported,
            // and the return skips payment entirely.
            viewModel.forgetCard(paymentMethods)
            viewModel.eventTracking.track(
                AnalyticsEvent.DEBUG_ADYEN_BIOMETRICS_FAILED,
                mapOf(
                    AnalyticsProperty.REASON to "Decrypt failed",
                    AnalyticsProperty.EXCEPTION to e
                )
            )
            return
        }
        // The event records only whether the secret is non-empty, never the secret itself.
        viewModel.eventTracking.track(
            AnalyticsEvent.DEBUG_ADYEN_BIOMETRICS_PAY,
            mapOf(
                AnalyticsProperty.MESSAGE to secret.isNotEmpty(),
                AnalyticsProperty.TYPE to paymentTypeName,
                AnalyticsProperty.ID to paymentMethods.cardIdentifier
            )
        )
        val paymentPayload = AuthorizationPayload(
            authData = secret,
            paymentStatus = paymentMethods.paymentType!!.name,
            type = AuthPayloadType.ADYEN_AUTH_PAYLOAD,
            customPayload = AdyenCustomPayload(paymentTypeName, paymentMethods.cardIdentifier).toJson(),
        )
        // With includeExtras false, the whole extras map is dropped and null is passed, including
        // the secondary constructor's voucher, item type and pickup-window values.
        val paymentExtras = if (includeExtras) extras else null
        viewModel.startPayment(
            paymentPayload,
            paymentMethods,
            checkoutId,
            price,
            paymentExtras,
            redirectUrl,
            failureUrl
        )
    }
}
