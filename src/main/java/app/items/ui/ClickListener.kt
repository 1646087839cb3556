/*
 * A vertical banner whose text comes from a GenericErrors value and whose tap reruns the action
 * that error carries. setBannerMessage always sets the retry action and the text together, so both
 * follow the last error passed. setMessageVariant changes the colours on its own and can be called
 * at any time. The init block lays out the views and starts in the INFO colours.
 */
package app.items.ui

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import app.profile.Banner
import com.app.tgtg.R
import com.app.tgtg.model.local.GenericErrors

/** Message banner view: a text line for a [GenericErrors] above an optional Compose slot, coloured by variant. */
class ClickListener(context: Context, val slot: ComposeView) : LinearLayout(context) {
    private val message = TextView(context)
    /**
     * Null for errors that carry no action, such as Offline, and after a null error, so a tap then
     * does nothing.
     */
    private var retry: (() -> Any?)? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        // 16 dp converted to pixels; at density 2.0 this gives 32 px on each side.
        val pad = (16 * resources.displayMetrics.density).toInt()
        setPadding(pad, pad, pad, pad)
        addView(message)
        addView(slot)
        // The listener reads retry at tap time, so it runs whatever setBannerMessage stored last.
        setOnClickListener { retry?.invoke() }
        setMessageVariant(Banner.Variant.INFO)
    }

    fun setBannerMessage(errors: GenericErrors?) {
        // Only the kinds listed here expose an action; every other kind, and null, clears any
        // earlier retry.
        retry = when (errors) {
            is GenericErrors.NoResultWithFilterOn -> errors.action
            is GenericErrors.NoResultWithDiscoverSearch -> errors.action
            is GenericErrors.NoResultWithDiscoverSearchAndFilters -> errors.action
            is GenericErrors.NoOrders -> errors.action
            is GenericErrors.NoDranoNia -> errors.action
            is GenericErrors.UnknownError -> errors.action
            is GenericErrors.LocationNotAvailable -> errors.action
            else -> null
        }
        // A null error empties the text, and any kind not matched below falls back to the generic
        // error string.
        message.text = when (errors) {
            null -> ""
            GenericErrors.Offline -> context.getString(R.string.banner_offline)
            GenericErrors.NoLocationSelected -> context.getString(R.string.banner_no_location_selected)
            // An unavailable location service and an unavailable location show the same string.
            GenericErrors.LocationServiceNotAvailable, is GenericErrors.LocationNotAvailable ->
                context.getString(R.string.banner_location_not_available)
            GenericErrors.NoResultsWithCurrentLocation -> context.getString(R.string.banner_nothing_near)
            is GenericErrors.NoResultWithFilterOn, is GenericErrors.NoResultWithDiscoverSearchAndFilters ->
                context.getString(R.string.banner_no_results_filters)
            is GenericErrors.NoResultWithDiscoverSearch -> context.getString(R.string.banner_no_results_search)
            is GenericErrors.NoOrders -> context.getString(R.string.banner_no_orders)
            is GenericErrors.NoDranoNia -> context.getString(R.string.banner_no_impact)
            else -> context.getString(R.string.banner_generic_error)
        }
    }

    fun setMessageVariant(variant: Banner.Variant) {
        setBackgroundColor(variant.background)
        message.setTextColor(variant.text)
    }
}
