package app.permission

import android.content.Context
import androidx.core.content.ContextCompat

/** Runtime permission checks. */
object Permissions {
    /** 0 (granted) or -1 (denied), as PackageManager reports it. */
    @JvmStatic
    fun checkSelfPermission(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)
}
