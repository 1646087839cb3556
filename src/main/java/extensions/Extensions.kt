/*
 * Gathers small view helpers: click listeners routed through DebouncedClickListener, visibility
 * and padding setters, price and distance formatting, the choice of item screen, and LiveData
 * observation of one-time UiEvents. Each helper has a static twin for Java callers, either a
 * top-level function renamed with @JvmName or a member of Extensions or ViewExtensions, and the
 * twin only forwards to it. The distance helpers read the default locale's country on every call
 * to choose metric or imperial units.
 */
@file:JvmName("ExtensionsKt")

package extensions

import android.app.Activity
import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.ImageViewCompat
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import app.events.UiEvent
import clicks.DebouncedClickListener
import com.app.tgtg.activities.itemview.ItemViewActivity
import com.app.tgtg.activities.main.fragments.manufacturers.ManufacturerItemDetailsActivity
import com.app.tgtg.activities.seltaria.item.SeltaRiaItemActivity
import com.app.tgtg.model.remote.item.LatLngInfo
import com.app.tgtg.model.remote.item.response.BasicItem
import com.app.tgtg.model.remote.item.response.ItemType
import com.app.tgtg.model.remote.payment.Price
import com.google.android.gms.maps.model.LatLng
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale

/**
 * Exact number of kilometres in one international mile.
 */
private const val KM_PER_MILE = 1.609344
/**
 * Country codes compared with the default locale's country after uppercasing; any other country,
 * or none at all, gets metric units.
 */
private val imperialCountries = setOf("US", "GB", "LR", "MM")

private fun usesImperialUnits(): Boolean = Locale.getDefault().country.uppercase(Locale.ROOT) in imperialCountries

/**
 * Every click helper in this file ends here, so each listener runs inside a
 * DebouncedClickListener.
 */
fun View.setDebouncedClickListener(listener: (View) -> Any?) {
    setOnClickListener(DebouncedClickListener(listener))
}

@JvmName("setDebouncedClickListenerOn")
fun setDebouncedClickListener(view: View, listener: (View) -> Any?) = view.setDebouncedClickListener(listener)

fun View.setDebounceClickListener(listener: (View) -> Any?) = setDebouncedClickListener(listener)

fun View.setSafeOnClickListener(listener: (View) -> Any?) = setDebouncedClickListener(listener)

fun Collection<*>?.isNotNullOrEmpty(): Boolean = this != null && !isEmpty()

@JvmName("isNotNullOrEmptyOf")
fun isNotNullOrEmpty(collection: Collection<*>?): Boolean = collection.isNotNullOrEmpty()

/**
 * Uses GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
 */
fun View.setVisibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

@JvmName("setVisibleOrGoneOn")
fun setVisibleOrGone(view: View, visible: Boolean) = view.setVisibleOrGone(visible)

fun View.visibleOrGone(visible: Boolean) = setVisibleOrGone(visible)

/** Formats [units] times this price in its currency, e.g. "€3.99"; empty when there is no currency. */
fun Price?.formatPriceTimes(units: Int): String {
    val price = this ?: return ""
    // An empty code would make Currency.getInstance throw, so the function returns empty before
    // any formatting.
    if (price.currency.isEmpty()) return ""
    return try {
        val format = NumberFormat.getCurrencyInstance(Locale.getDefault())
        // An unknown currency code throws IllegalArgumentException here, and the catch below turns
        // it into an empty string.
        format.currency = Currency.getInstance(price.currency)
        format.minimumFractionDigits = price.decimals
        format.maximumFractionDigits = price.decimals
        // Worked example: minorUnits 399, decimals 2 and units 3 give 3.99 times 3 = 11.97, shown
        // with exactly two fraction digits in the locale's currency format.
        val amount = BigDecimal(price.minorUnits).movePointLeft(price.decimals).multiply(BigDecimal(units))
        format.format(amount)
    } catch (e: IllegalArgumentException) {
        ""
    }
}

@JvmName("formatPriceTimesOf")
fun formatPriceTimes(price: Price?, units: Int): String = price.formatPriceTimes(units)

/** Formats a distance given in kilometres as metres/kilometres, or feet/miles where imperial units are used. */
fun Double.formatDistance(): String {
    val km = this
    // Imperial output switches from feet to miles at 1000 ft, about 0.3048 km: 0.2 km gives 656
    // ft, while 0.4 km gives 1312 ft and so shows as 0.2 mi.
    return if (usesImperialUnits()) {
        val feet = km * 3280.84
        if (feet < 1000.0) String.format(Locale.getDefault(), "%.0f ft", feet)
        else String.format(Locale.getDefault(), "%.1f mi", km / KM_PER_MILE)
    } else if (km < 1.0) {
        // Metric output uses whole metres under 1 km (0.75 gives 750 m), one decimal under 10 km
        // (3.456 gives 3.5 km) and whole kilometres above that (12.4 gives 12 km). Decimal
        // separators follow the default locale.
        String.format(Locale.getDefault(), "%.0f m", km * 1000)
    } else if (km < 10.0) {
        String.format(Locale.getDefault(), "%.1f km", km)
    } else {
        String.format(Locale.getDefault(), "%.0f km", km)
    }
}

@JvmName("formatDistanceOf")
fun formatDistance(distanceKm: Double): String = distanceKm.formatDistance()

/** A distance in kilometres in the units shown to the user (miles where imperial units are used). */
fun Double.toDisplayDistance(): Double = if (usesImperialUnits()) this / KM_PER_MILE else this

fun LatLngInfo.toLatLng(): LatLng = LatLng(latitude, longitude)

/** Adds [top] and [bottom] to the view's current padding. */
fun View.applyViewPadding(top: Int = 0, bottom: Int = 0) {
    // Adds to the current values: on a view with top padding 8, two calls with top 16 leave 40,
    // not 24.
    setPadding(paddingLeft, paddingTop + top, paddingRight, paddingBottom + bottom)
}

/** Sets the given top or bottom padding; a side left out keeps its padding. */
fun View.applyViewPadding(topPadding: Int? = null, bottomPadding: Int? = null) {
    // Only null keeps a side; 0 sets it to zero, and the left and right padding are always kept.
    setPadding(paddingLeft, topPadding ?: paddingTop, paddingRight, bottomPadding ?: paddingBottom)
}

/**
 * [applyViewPadding] with R8's default mask: sets the top padding to [top], and the bottom padding
 * to [bottom] unless bit 1 of [defaults] leaves it as it is.
 */
fun View.applyViewPadding(top: Int, bottom: Int, defaults: Int) {
    setPadding(paddingLeft, top, paddingRight, if (defaults and 2 != 0) paddingBottom else bottom)
}

fun TextView.applyFontStyle(styleRes: Int) = TextViewCompat.setTextAppearance(this, styleRes)

/** The screen that shows this item: manufacturer parcels, flash sales and store bags each have their own. */
fun BasicItem.resolveItemActivity(): Class<out Activity> = when (itemType) {
    // A null item type, or any type not listed here, falls through to ItemViewActivity.
    ItemType.MANUFACTURER -> ManufacturerItemDetailsActivity::class.java
    ItemType.FLASH_SALES -> SeltaRiaItemActivity::class.java
    else -> ItemViewActivity::class.java
}

@JvmName("resolveItemActivityOf")
fun resolveItemActivity(item: BasicItem): Class<out Activity> = item.resolveItemActivity()

/**
 * The cast throws ClassCastException for an activity that is not a LifecycleOwner.
 */
fun Activity.activityScope(): LifecycleCoroutineScope = (this as LifecycleOwner).lifecycleScope

/**
 * Shared by all the observe helpers. A UiEvent reaches the observer only when
 * getContentIfNotHandled gives non-null content; any other value, null included, is passed
 * straight on.
 */
private fun deliver(value: Any?, observer: (Any?) -> Any?) {
    if (value is UiEvent<*>) {
        value.getContentIfNotHandled()?.let { observer(it) }
    } else {
        observer(value)
    }
}

/** Observes one-time [UiEvent]s (or plain values) while [owner] is active; each event is handled once. */
@Suppress("UNCHECKED_CAST")
fun <T> LiveData<out UiEvent<T>?>.observeLifecycleEvents(owner: LifecycleOwner, observer: (T) -> Any?) {
    // LiveData calls the lambda only while owner is at least STARTED and removes it when owner is
    // destroyed. The cast to T is unchecked, so a wrong type fails only where the value is used.
    observe(owner) { deliver(it) { v -> observer(v as T) } }
}

@Suppress("UNCHECKED_CAST")
@JvmName("observeLifecycleEventsOf")
fun <T> observeLifecycleEvents(stateFlow: LiveData<*>, lifecycleOwner: LifecycleOwner, observer: (T) -> Unit) {
    // Takes LiveData of any type, so plain values work here as well as UiEvents.
    stateFlow.observe(lifecycleOwner) { deliver(it) { v -> observer(v as T) } }
}

@Suppress("UNCHECKED_CAST")
fun <T> LiveData<out UiEvent<T>?>.observeEvents(owner: LifecycleOwner, observer: (T) -> Any?) {
    observe(owner) { deliver(it) { v -> observer(v as T) } }
}

@Suppress("UNCHECKED_CAST")
fun <T> LiveData<out UiEvent<T>?>.observeEvent(owner: LifecycleOwner, observer: (T) -> Any?) {
    observe(owner) { deliver(it) { v -> observer(v as T) } }
}

object Extensions {
    @JvmStatic fun lifecycleScope(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    @JvmStatic fun setImageTint(view: ImageView, tint: ColorStateList?) = ImageViewCompat.setImageTintList(view, tint)
}

/**
 * Static forwarders for Java callers; each only calls the extension of the same name.
 */
object ViewExtensions {
    @JvmStatic fun setDebouncedClickListener(view: View, listener: (View) -> Any?) = view.setDebouncedClickListener(listener)

    @JvmStatic fun isNotNullOrEmpty(collection: Collection<*>?): Boolean = collection.isNotNullOrEmpty()

    @JvmStatic fun setVisibleOrGone(view: View, visible: Boolean) = view.setVisibleOrGone(visible)

    @JvmStatic fun formatPriceTimes(price: Price?, units: Int): String = price.formatPriceTimes(units)

    @JvmStatic fun formatDistance(distanceKm: Double): String = distanceKm.formatDistance()
}
