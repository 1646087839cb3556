package app.util

import android.content.Context
import app.di.Components

object ContextUtils {
    /** The activity behind [context], past any context wrappers. */
    @JvmStatic
    fun unwrap(context: Context?): Context? = context?.let { Components.findActivity(it) }

    @JvmStatic
    fun findActivity(context: Context): Context = Components.findActivity(context)

    /** [findActivity] for a context that may be gone, such as a detached fragment's. */
    @JvmStatic
    @JvmName("findActivityOrNull")
    fun findActivity(context: Context?): Context? = context?.let { Components.findActivity(it) }

    @JvmStatic
    fun findActivityContext(context: Context): Context = Components.findActivity(context)
}
