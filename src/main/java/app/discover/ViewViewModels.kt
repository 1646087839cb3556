package app.discover

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.util.ContextUtils

/** The view model of type [T] of the activity this view is shown in (shared by its views). */
internal inline fun <reified T : ViewModel> View.getViewModel(): T =
    ViewModelProvider(ContextUtils.findActivity(context) as ViewModelStoreOwner)[T::class.java]
