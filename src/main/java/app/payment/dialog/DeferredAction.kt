/*
 * Bundles unrelated deferred calls into one zero-argument function. The constructor captures an
 * integer kind and two untyped values, and invoke casts those values to the types that kind
 * expects before running its branch. Some branches drive app UI (popup links, payment
 * cancellation, Lottie haptics, address warnings, keyboard hiding), some forward straight to
 * library helpers, and the rest build or inspect kotlinx.serialization descriptors. The branch's
 * value, often Unit, is what the caller gets back. A kind given values of other types fails with
 * ClassCastException at its first cast.
 */
package app.payment.dialog

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Vibrator
import android.text.style.URLSpan
import android.view.View
import android.view.ViewGroup
import androidx.activity.DonationPaymentAbort
import androidx.compose.ui.focus.b_2
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsProperty
import app.deferred.PlatformApi
import app.item.viewmodel.ItemViewPopupRunnable
import app.ui.components.LottieMarkerData
import com.app.tgtg.activities.donations.DonationActivity
import com.app.tgtg.activities.itemview.ItemViewActivity
import com.app.tgtg.customview.manufactureaddressfragment.XmlCheckoutAddressFragment
import com.app.tgtg.model.remote.user.requests.UserAddress
import com.braze.Braze
import app.payment.dialog.BrazeUserLambdas
import com.braze.enums.Channel
import com.braze.images.DefaultBrazeImageLoader
import com.braze.models.FeatureFlag
import com.braze.models.inappmessage.IInAppMessageZippedAssetHtml
import com.braze.push.BrazePushReceiver
import app.payment.dialog.BrazeImageUtilsLambdas
import com.braze.support.IntentUtils
import com.braze.support.WebContentUtils
import app.payment.dialog.UriActionLambdas
import com.braze.ui.actions.brazeactions.BrazeActionParser
import app.payment.dialog.StepDataLambdas
import com.braze.ui.inappmessage.jsinterface.c_2
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer
import app.payment.dialog.ViewUtilsLambdas
import com.google.android.material.datepicker.f_2
import enumserial.ClassSerialInfo
import enumserial.ScreenDescriptor
import java.io.File
import java.net.URL
import java.util.Locale
import kotlinx.serialization.json.JsonNames
import kotlinx.serialization.json.Json
import jsonnames.checkJsonNames
import jsonnames.putJsonName
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.serialization.descriptors.SerialDescriptor
import app.di.Navigator
import org.json.JSONArray
import polymorphic.SealedClassBuilder
import kotlinx.serialization.KSerializer
import builders.DescriptorBuilders
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.PolymorphicKind

// Runs one of several deferred calls, chosen by kind, on the two captured values.
class DeferredAction(val kind: Int, val first: Any?, val second: Any?) : () -> Any? {

    /**
     * Kinds 0 to 24 each have their own branch, and any other kind falls to the last one.
     */
    override fun invoke(): Any? = when (kind) {
        // Kind 0: PopupDialogBuilder passes itself and a link span from the popup body here, so
        // tapping a link opens its URL in an in-app web view. Nothing opens if the builder has no
        // activity.
        0 -> {
            val builder = first as PopupDialogBuilder
            val urlSpan = second as URLSpan
            val url: String = urlSpan.url
            builder.activity?.let { activity ->
                Navigator.openWebViewWithTitle(activity, "allergensCustomUrl", url, 2132018251, false, 48)
            }
            Unit
        }
        // Kind 1: cancels a third-party payment from the payment dialog. If the dialog is null,
        // the whole branch does nothing, not even tracking.
        1 -> {
            val paymentDialog = first as PaymentDialog
            val orderId = second as String?
            paymentDialog.dialog?.let { dialog ->
                when (paymentDialog.activity) {
                    is ItemViewActivity -> {
                        val activity = paymentDialog.activity as ItemViewActivity
                        // For item and donation screens, a follow-up runnable is posted to the
                        // main thread 500 ms later, so it runs after the dismiss below. Other
                        // activity types get no follow-up.
                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed(ItemViewPopupRunnable(activity, 1), 500L)
                    }
                    is DonationActivity -> {
                        val activity = paymentDialog.activity as DonationActivity
                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed(DonationPaymentAbort(activity, 25), 500L)
                    }
                }
                // Tracking happens before the dismiss, and a null order id is sent as an empty
                // string.
                paymentDialog.eventTrackingManager.trackEventWithProperty(AnalyticsEvent.ACTION_CANCEL_THIRDPARTY_PAYMENT, AnalyticsProperty.ORDER_ID, orderId ?: "")
                dialog.dismiss()
            }
            Unit
        }
        // Kind 2: runs the marker's action, then plays any haptic data as an alternating on/off
        // vibration waveform.
        2 -> {
            val markerData = first as LottieMarkerData
            val vibrator = second as Vibrator
            val action = markerData.action
            action?.invoke()

            // The branch yields this let's result, which is null when hapticAction is null and
            // Unit otherwise.
            markerData.hapticAction?.let { hapticData ->
                val timings = mutableListOf<Long>()
                val amplitudes = mutableListOf<Int>()

                // An odd number of intervals so the pattern ends on a pulse
                val intervals = hapticData.intervals.let { if (it % 2 == 0) it + 1 else it }

                // Frequency and intensity are both clamped to 1..100, with integer division
                // throughout. Example: frequency 20 gives 1000 / 20 = 50 ms per interval, and
                // intensity 50 gives 50 * 255 / 100 = 127 as the pulse amplitude.
                val frequency = hapticData.frequency.coerceAtLeast(1).coerceAtMost(100)
                val intervalDurationTime = 1000 / frequency
                val intensity = hapticData.intensity.coerceAtLeast(1).coerceAtMost(100)
                val max = intensity.times(255).div(100)
                var current = max
                var i = 1
                // The do-while runs exactly intervals times, alternating between max and 0 and
                // starting with max. Example: 4 intervals become 5, giving amplitudes 127, 0, 127,
                // 0, 127 with five 50 ms timings. Zero becomes 1, but a negative count skips the
                // loop.
                if ((1 <= intervals)) {
                    do {
                        timings.add(intervalDurationTime.toLong())
                        amplitudes.add(current)
                        if (current == max) {
                            current = 0
                        } else {
                            current = max
                        }
                    } while ((i++ != intervals))
                }

                // A negative interval count leaves timings empty, so nothing vibrates.
                if (!timings.isEmpty()) {
                    vibrator.vibrate(PlatformApi.createWaveform(amplitudes.toIntArray(), timings.toLongArray()))
                }
                Unit
            }
        }
        // Kind 3: records that the user ignored an address warning, then re-saves the current
        // address unchanged except for the passed warning code, which may be null. With no
        // address, only the event is tracked.
        3 -> {
            val fragment = first as XmlCheckoutAddressFragment
            val warningCode = second as String?
            fragment.viewModel.eventTrackingManager.trackEvent(AnalyticsEvent.ACTION_IGNORE_INPUT_WARNING)
            fragment.userAddress?.let { address ->
                fragment.updateAddress(
                    UserAddress(
                        name = address.name,
                        email = address.email,
                        phoneCountryCode = address.phoneCountryCode,
                        phone = address.phone,
                        address1 = address.address1,
                        address2 = address.address2,
                        city = address.city,
                        state = address.state,
                        postalCode = address.postalCode,
                        country = address.country,
                        streetName = address.streetName,
                        houseNumber = address.houseNumber,
                        houseNumberAddition = address.houseNumberAddition,
                        userAddressType = address.userAddressType,
                        warningCode
                    )
                )
                Unit
            }
            Unit
        }
        4 -> {
            val keyboardController = first as SoftwareKeyboardController?
            val focusOwner = second as b_2
            // The keyboard is hidden first, and only when a controller was passed.
            keyboardController?.hide()
            focusOwner.a(8, true, true)
            Unit
        }
        // Kinds 5 to 20 only cast the two values and forward them to a library or helper call,
        // returning its result. Kind 18 also throws NullPointerException when the second value is
        // null.
        5 -> Braze.V(first as Braze, second as Context)
        6 -> BrazeUserLambdas.x(first as String, second as JSONArray)
        7 -> DefaultBrazeImageLoaderLambdas.b(first as String, second as DefaultBrazeImageLoader)
        8 -> DefaultBrazeImageLoaderLambdas.d(first as Map.Entry<*, *>, second as Uri)
        9 -> FeatureFlagLambdas.a(first as String, second as FeatureFlag)
        10 -> BrazePushReceiver.Companion.x(first as String, second as Intent)
        11 -> BrazeImageUtilsLambdas.b(first as Uri, second as BitmapFactory.Options)
        12 -> BrazeImageUtilsLambdas.t(first as URL, second as BitmapFactory.Options)
        13 -> BrazeImageUtilsLambdas.j(first as String, second as Exception)
        14 -> IntentUtils.b(first as ComponentName, second as Intent)
        15 -> WebContentUtils.j(first as File, second as String)
        16 -> UriActionLambdas.g(first as Uri, second as Bundle)
        17 -> BrazeActionParser.j(first as Channel, second as Uri)
        18 -> StepDataLambdas.e(first as IntRange, second!!)
        19 -> BackgroundInAppMessagePreparer.a(first as IInAppMessageZippedAssetHtml, second as String)
        20 -> ViewUtilsLambdas.f(first as View, second as ViewGroup)
        // Kind 21: builds a sealed polymorphic descriptor under the given serial name, with no
        // type parameters, configured by a SealedClassBuilder holding the captured serializer.
        21 -> {
            val serialName = first as String
            val serializer = second as KSerializer<*>
            DescriptorBuilders.buildDescriptor(serialName, PolymorphicKind.SEALED, arrayOf<SerialDescriptor>(), SealedClassBuilder(serializer, 0))
        }
        // Kind 22: returns the serializer's overridden descriptor when it has one. Otherwise it
        // builds a new ClassSerialInfo, named by the second value, with one element per enum
        // constant, in the values array's order. Example: constants RED and GREEN give element RED
        // at 0 and GREEN at 1.
        22 -> {
            val enumSerializer = first as ScreenDescriptor
            val serialName = second as String
            var descriptor = enumSerializer.overriddenDescriptor
            if (descriptor == null) {
                val values = enumSerializer.values as Array<Enum<*>>
                val enumDescriptor = ClassSerialInfo(serialName, values.size)
                descriptor = enumDescriptor
                for (value in values) {
                    enumDescriptor.addElement(value.name, false)
                }
            }
            descriptor
        }
        // Kind 23: builds an ENUM-kind descriptor under the serial name, with no type parameters,
        // passing the enum serializer into the builder argument.
        23 -> {
            val serialName = first as String
            val enumSerializer = second as ScreenDescriptor
            DescriptorBuilders.buildDescriptor(serialName, SerialKind.ENUM, arrayOf<SerialDescriptor>(), c_2(enumSerializer, 4))
        }
        24 -> {
            // Maps every accepted name of an element (alternative names and, for
            // case-insensitive enums, the lowercased element name) to its index
            val descriptor = first as SerialDescriptor
            val json = second as Json
            // Entries follow element index order, with each element's alternative names before its
            // lowercased name. Example: for a case-insensitive enum whose element 0, Red, carries
            // the names R and Rouge, the strings r, rouge and red are each passed to putJsonName
            // with index 0.
            val map = LinkedHashMap<String, Int>()
            // Lowercasing applies only when the Json instance decodes enums case-insensitively and
            // the descriptor is an enum. Otherwise element names themselves are never passed; only
            // alternative names are.
            val lowercase = json.configuration.decodeEnumsCaseInsensitive && descriptor.kind == SerialKind.ENUM
            checkJsonNames(descriptor, json)
            for (index in 0 until descriptor.elementsCount) {
                // singleOrNull yields null when an element carries more than one JsonNames,
                // so none of its alternatives are added.
                val alternativeNames = descriptor.getElementAnnotations(index).filterIsInstance<JsonNames>().singleOrNull()?.names
                alternativeNames?.forEach { alternativeName ->
                    val name = if (lowercase) alternativeName.lowercase(Locale.ROOT) else alternativeName
                    putJsonName(map, descriptor, name, index)
                }
                val elementName = if (lowercase) descriptor.getElementName(index).lowercase(Locale.ROOT) else null
                if (elementName != null) {
                    putJsonName(map, descriptor, elementName, index)
                }
            }
            // When no names were found, the shared empty map is returned in place of the new
            // LinkedHashMap.
            if (map.isEmpty()) emptyMap<String, Int>() else map
        }
        else -> {
            val descriptor = first as SerialDescriptor
            f_2.B(second)
            val count = descriptor.elementsCount
            val names = arrayOfNulls<String>(count)
            if (count > 0) {
                descriptor.getElementName(0)
                throw NullPointerException()
            }
            names
        }
    }
}
