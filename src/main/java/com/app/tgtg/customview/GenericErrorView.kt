/*
 * Shows one GenericErrors case in place of a list. showError maps each case to a title, an
 * optional message and an optional button label with a click action, and bind writes these into
 * the three child views built in init. show and showErrors only forward to showError. Each call
 * makes the view VISIBLE and records the case in error; nothing in this class hides it again. The
 * button appears only when a case supplies both a label and an action, so cases passing null for
 * either leave it gone with no listener.
 */
package com.app.tgtg.customview

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import app.lambdas.SwitchAction
import app.profile.GenericErrorActionHandler
import com.app.tgtg.R
import com.app.tgtg.model.local.GenericErrors

/** The error shown in place of a list: a title, a message and, for errors that offer one, a button. */
class GenericErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : LinearLayout(context, attrs, defStyle) {

    /** The (context, attrs, mask, flags) shape that callers of the defaults constructor use. */
    constructor(context: Context, attrs: AttributeSet?, mask: Int, flags: Int) : this(context, attrs)

    /**
     * Child views built in code rather than inflated; init adds them top to bottom in this order.
     */
    val titleView = TextView(context)
    val messageView = TextView(context)
    val actionButton = Button(context)

    /**
     * The case last passed to showError, null until the first call; callers can read it but only
     * showError sets it.
     */
    var error: GenericErrors? = null
        private set

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        // 24 dp turned into pixels, e.g. 72 px at density 3; the same value is reused as the
        // button's top margin.
        val pad = dp(24f)
        setPadding(pad, pad, pad, pad)
        titleView.gravity = Gravity.CENTER
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
        messageView.gravity = Gravity.CENTER
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(messageView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(actionButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply { topMargin = pad })
        // The button stays hidden until bind receives both a label and an action.
        actionButton.visibility = GONE
    }

    /** Shows [error] in place of the list. */
    fun showError(error: GenericErrors) {
        // Recorded before binding, so error already holds the new case while its texts are being
        // set.
        this.error = error
        visibility = VISIBLE
        val c = context
        // The first five branches match single instances by equality; the `is` branches match by
        // type and hand the instance itself to GenericErrorActionHandler together with a different
        // number for each case.
        when (error) {
            GenericErrors.Generic -> bind(c.getString(R.string.oops_sorry_something_went_wrong_please_try_again), null, null, null)
            GenericErrors.Offline -> bind(c.getString(R.string.app_no_connection_error), c.getString(R.string.no_internet_try_again_str), null, null)
            GenericErrors.NoLocationSelected -> bind(c.getString(R.string.generic_error_no_location_title), c.getString(R.string.generic_error_no_location_subtitle), null, null)
            // The only button here not using GenericErrorActionHandler: its lambda ignores the
            // clicked view and builds and invokes a SwitchAction on this view.
            GenericErrors.LocationServiceNotAvailable -> bind(
                c.getString(R.string.map_error_location_service_not_available_title),
                c.getString(R.string.map_error_location_service_not_available_subtitle),
                c.getString(R.string.map_error_location_service_not_available_button),
            ) { SwitchAction(this, 15).invoke() }
            GenericErrors.NoResultsWithCurrentLocation -> bind(c.getString(R.string.map_error_no_item_near_you_title), c.getString(R.string.map_error_no_item_near_you_subtitle), null, null)
            is GenericErrors.NoResultWithFilterOn -> bind(c.getString(R.string.map_error_no_results_title), c.getString(R.string.generic_error_filters_subtitle), c.getString(R.string.generic_error_filters_button), GenericErrorActionHandler(error, 1))
            is GenericErrors.NoResultWithDiscoverSearch -> bind(c.getString(R.string.map_error_no_results_title), c.getString(R.string.generic_error_search_subtitle), c.getString(R.string.generic_error_search_button), GenericErrorActionHandler(error, 2))
            is GenericErrors.NoResultWithDiscoverSearchAndFilters -> bind(c.getString(R.string.map_error_no_results_title), c.getString(R.string.generic_error_search_filters_subtitle), c.getString(R.string.generic_error_filters_button), GenericErrorActionHandler(error, 3))
            is GenericErrors.LocationNotAvailable -> bind(c.getString(R.string.generic_error_location_title), c.getString(R.string.generic_error_location_subtitle), c.getString(R.string.map_try_again), GenericErrorActionHandler(error, 4))
            is GenericErrors.NoOrders -> bind(c.getString(R.string.generic_error_no_orders_title), c.getString(R.string.generic_error_no_orders_subtitle), c.getString(R.string.generic_error_discover_button), GenericErrorActionHandler(error, 5))
            is GenericErrors.NoDranoNia -> bind(c.getString(R.string.generic_error_no_impact_title), c.getString(R.string.generic_error_no_impact_subtitle), c.getString(R.string.generic_error_discover_button), GenericErrorActionHandler(error, 6))
            is GenericErrors.UnknownError -> bind(c.getString(R.string.oops_sorry_something_went_wrong_please_try_again), null, c.getString(R.string.map_try_again), GenericErrorActionHandler(error, 7))
        }
    }

    /**
     * Same as showError, under another name for callers that use it.
     */
    fun show(error: GenericErrors) = showError(error)

    /**
     * Same as showError, under another name for callers that use it.
     */
    fun showErrors(error: GenericErrors) = showError(error)

    /**
     * The title is always set; the message line and the button each hide themselves when their
     * input is missing.
     */
    private fun bind(title: String, message: String?, button: String?, onClick: ((Any?) -> Unit)?) {
        titleView.text = title
        messageView.text = message
        // A null or empty message hides the line, so the title is centred on its own.
        messageView.visibility = if (message.isNullOrEmpty()) GONE else VISIBLE
        // Both a label and an action are needed; if either is null the button is hidden.
        if (button == null || onClick == null) {
            actionButton.visibility = GONE
            // Dropping the listener also releases the previous case's handler held by the lambda.
            actionButton.setOnClickListener(null)
        } else {
            actionButton.text = button
            actionButton.visibility = VISIBLE
            // The clicked view is passed through as the action's only argument.
            actionButton.setOnClickListener { onClick(it) }
        }
    }

    /**
     * Converts dp to whole pixels; the fraction is dropped, e.g. 24 dp at density 2.625 gives 63.
     */
    private fun dp(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()
}
