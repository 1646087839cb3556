package app.util

import android.content.Context

/** Shows what went wrong to the user. */
object ErrorHandler {
    @JvmStatic
    fun showError(context: Context, throwable: Throwable) = AppUtils.showError(context, throwable)
}
