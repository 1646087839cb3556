package app.login.email

import android.view.View
import app.util.AppUtils

// The email screens keep their header below the status bar and their content above the
// navigation bar, as padding.

fun AppUtils.applyTopInset(top: Int, view: View) {
    view.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)
}

fun AppUtils.applyBottomInset(bottom: Int, view: View) = app.util.applyBottomInset(bottom, view)
