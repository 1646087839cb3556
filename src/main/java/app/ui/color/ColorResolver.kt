/*
 * Wraps ContextCompat so that colour lookups follow the context's theme, and also exposes its
 * permission check. The two colour methods are identical, as are the two state-list methods.
 */
package app.ui.color

import android.content.Context
import android.content.res.ColorStateList
import androidx.core.content.ContextCompat

/** Reads colours and permission state through the compat helpers, honouring the context's theme. */
object ColorResolver {
    @JvmStatic fun getColor(context: Context, resId: Int): Int = ContextCompat.getColor(context, resId)

    @JvmStatic fun resolveColor(context: Context, resId: Int): Int = ContextCompat.getColor(context, resId)

    /**
     * Returns a ColorStateList that may be null, so callers must handle the null case.
     */
    @JvmStatic fun resolve(context: Context, resId: Int): ColorStateList? = ContextCompat.getColorStateList(context, resId)

    @JvmStatic fun getColorStateList(context: Context, resId: Int): ColorStateList? = ContextCompat.getColorStateList(context, resId)

    /**
     * Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED.
     */
    @JvmStatic fun checkSelfPermission(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)
}
