// The log-message lambdas of Braze's UriUtils.getQueryParameters under the app's R8 names (b, c). The served SDK
// keeps them as private static lambdas of the UriUtils file class; these hand on to them.
package com.braze.ui.support

import kotlin.jvm.internal.Ref

object UriUtilsLogs {
    private fun message(name: String, ref: Ref.ObjectRef<*>): Any? =
        Class.forName("com.braze.ui.support.UriUtils").getDeclaredMethod(name, Ref.ObjectRef::class.java)
            .apply { isAccessible = true }
            .invoke(null, ref)

    @JvmStatic fun c(ref: Ref.ObjectRef<*>): Any? = message("getQueryParameters\$lambda\$0", ref)
    @JvmStatic fun b(ref: Ref.ObjectRef<*>): Any? = message("getQueryParameters\$lambda\$2", ref)
}
