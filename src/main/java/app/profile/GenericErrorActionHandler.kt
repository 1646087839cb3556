/*
 * Acts as a callback for generic error views: type 0 shows the error in the GenericErrorView
 * passed in, and each other type runs the action held by the GenericErrors subtype tied to that
 * type.
 */
package app.profile

import com.app.tgtg.customview.GenericErrorView
import com.app.tgtg.model.local.GenericErrors

import android.view.View

class GenericErrorActionHandler(
    val error: GenericErrors,
    val type: Int
) : Function1<Any?, Unit> {

    // type 0 binds the error to the view; every other type runs the error's action on click
    override fun invoke(target: Any?) {
        when (type) {
            // The target must be a GenericErrorView or the cast throws ClassCastException.
            0 -> (target as GenericErrorView).showError(error)
            1 -> {
                // The target is only cast, never used; the error must be the subtype matching this
                // type, else its cast throws.
                target as View
                (error as GenericErrors.NoResultWithFilterOn).action.invoke()
            }
            2 -> {
                target as View
                (error as GenericErrors.NoResultWithDiscoverSearch).action.invoke()
            }
            3 -> {
                target as View
                (error as GenericErrors.NoResultWithDiscoverSearchAndFilters).action.invoke()
            }
            4 -> {
                target as View
                (error as GenericErrors.LocationNotAvailable).action.invoke()
            }
            5 -> {
                target as View
                (error as GenericErrors.NoOrders).action.invoke()
            }
            6 -> {
                target as View
                (error as GenericErrors.NoDranoNia).action.invoke()
            }
            else -> {
                // All types outside 0 to 6 expect an UnknownError.
                target as View
                (error as GenericErrors.UnknownError).action.invoke()
            }
        }
    }
}
