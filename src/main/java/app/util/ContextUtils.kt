package app.util

import android.content.Context
import app.di.Components

object ContextUtils {
    /** The activity behind [context], past any context wrappers. */
    @JvmStatic
    fun unwrap(context: Context): Context = Components.findActivity(context)

    @JvmStatic
    fun findActivity(context: Context): Context = Components.findActivity(context)
}
