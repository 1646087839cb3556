/*
 * Reports whether the context fix is off, by asking the NullChecks object in package fixes.
 */
package fragments

import android.content.Context

object NullChecks {
    @JvmStatic
    fun isDisabled(context: Context?): Boolean = fixes.NullChecks.isContextFixDisabled(context)
}
