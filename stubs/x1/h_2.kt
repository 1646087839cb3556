// R8-shrunk name of androidx.core's ContextCompat: hands on to the served one.
package x1

import android.content.Context
import androidx.core.content.ContextCompat

object h_2 {
    /** ContextCompat.checkSelfPermission. */
    @JvmStatic fun a(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)

    /** ContextCompat.getColor. */
    @JvmStatic fun b(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

    /** ContextCompat.getSystemService. */
    @JvmStatic fun <T> e(context: Context, serviceClass: Class<T>): T? = ContextCompat.getSystemService(context, serviceClass)
}
