package fixes

import android.content.Context

/**
 * Whether a fragment's getContext may keep answering after detach. The fix (answering null once
 * detached) is on unless the application turns it off through [Switch].
 */
object NullChecks {
    interface Switch {
        val fragmentGetContextFixDisabled: Boolean
    }

    @JvmStatic
    fun isContextFixDisabled(context: Context?): Boolean =
        (context?.applicationContext as? Switch)?.fragmentGetContextFixDisabled ?: false
}
