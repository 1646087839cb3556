/*
 * Defers a status-bar update as a no-argument function. Case 0 hands the view and flag to b.b; any
 * other case recolors the hosting activity's status bar and sets isAppearanceLightStatusBars from
 * flag.
 */
package app.deferred

import android.app.Activity
import android.view.View
import androidx.compose.ui.graphics.a_2
import theme.AppColors
import app.theme.AppThemeLocals
import bo.app.b
import kotlin.jvm.functions.Function0

class WindowInsetsFunction0(
    val flag: Boolean,
    val caseIndex: Int,
    val view: Any?
) : Function0<Any?> {
    override fun invoke(): Any? =
        when (caseIndex) {
            0 -> {
                b.b(view, flag)
            }

            else -> {
                // The view's context must itself be an Activity; a wrapped context fails this cast
                // before anything is changed.
                val contactUsView = view as View
                val themeLocal = AppThemeLocals.themeLocal
                (contactUsView.context as Activity).window.setStatusBarColor(a_2.y(AppColors.statusBarColor))
                // If getWindowInsetsController returns null, d is not called.
                androidx.core.view.ViewCompat.getWindowInsetsController(contactUsView)?.isAppearanceLightStatusBars = flag
                Unit
            }
        }
}
