package app.items.ui

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import app.profile.Banner
import com.app.tgtg.model.local.GenericErrors

/** Message banner view: a text line for a [GenericErrors] above an optional Compose slot, coloured by variant. */
class ClickListener(context: Context, val slot: ComposeView) : LinearLayout(context) {
    private val message = TextView(context)
    private var retry: (() -> Any?)? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        val pad = (16 * resources.displayMetrics.density).toInt()
        setPadding(pad, pad, pad, pad)
        addView(message)
        addView(slot)
        setOnClickListener { retry?.invoke() }
        setMessageVariant(Banner.Variant.INFO)
    }

    fun setBannerMessage(errors: GenericErrors?) {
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
        message.text = when (errors) {
            null -> ""
            GenericErrors.Offline -> "You are offline. Check your connection and try again."
            GenericErrors.NoLocationSelected -> "Choose a location to see what is near you."
            GenericErrors.LocationServiceNotAvailable, is GenericErrors.LocationNotAvailable ->
                "Your location is not available right now."
            GenericErrors.NoResultsWithCurrentLocation -> "Nothing found near this location."
            is GenericErrors.NoResultWithFilterOn, is GenericErrors.NoResultWithDiscoverSearchAndFilters ->
                "No results with these filters."
            is GenericErrors.NoResultWithDiscoverSearch -> "No results for this search."
            is GenericErrors.NoOrders -> "You have no orders yet."
            is GenericErrors.NoDranoNia -> "No impact to show yet."
            else -> "Something went wrong. Tap to try again."
        }
    }

    fun setMessageVariant(variant: Banner.Variant) {
        setBackgroundColor(variant.background)
        message.setTextColor(variant.text)
    }
}
