package app.factory

import android.content.Context

/** The context a view-model factory builds its view models' dependencies from. */
class ContextHolder(@JvmField val context: Context)
