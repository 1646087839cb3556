package P9

import android.content.Context
import dagger.internal.Preconditions

object g_2 {
    @JvmStatic
    fun <T> i(instance: T): T = Preconditions.checkNotNullFromProvides(instance)

    /** Whether a detached Hilt fragment may keep answering getContext (see fixes.NullChecks). */
    @JvmStatic
    fun t(context: Context?): Boolean = fixes.NullChecks.isContextFixDisabled(context)
}
