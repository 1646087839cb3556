package P9

import android.content.Context

object g_2 {
    /** Whether a detached Hilt fragment may keep answering getContext (see fixes.NullChecks). */
    @JvmStatic
    fun t(context: Context?): Boolean = fixes.NullChecks.isContextFixDisabled(context)
}
