// The log-message lambda of Braze's CachedConfigurationProvider.readResourceValue under the app's R8 name (c). The
// served SDK keeps it as a private static lambda; this hands on to it.
package com.braze.configuration

object CachedConfigurationLogs {
    @JvmStatic
    fun c(source: bo.app.n2, key: String, value: Any?): Any? =
        CachedConfigurationProvider::class.java
            .getDeclaredMethod("readResourceValue\$lambda\$4", bo.app.n2::class.java, String::class.java, Any::class.java)
            .apply { isAccessible = true }
            .invoke(null, source, key, value)
}
