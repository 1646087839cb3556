// Shrunk name of a two-field holder that R8 merged from several classes: the app's style configs
// (a, b) and the OSS-licences screens' "resources of the package that holds the licence layouts".
// play-services-oss-licenses is not served, so d() does what its helper does, on the platform.
package com.google.android.gms.internal.measurement

import android.content.Context
import android.content.pm.PackageManager

class i2_2(@JvmField val a: Any?, @JvmField val b: Any?) {
    val resources: Any? get() = a
    val packageName: Any? get() = b

    companion object {
        /** The Resources of packageName (the licence layouts' package), or the caller's own. */
        @JvmStatic
        fun d(context: Context, packageName: String?): i2_2 {
            if (packageName != null) {
                try {
                    return i2_2(context.packageManager.getResourcesForApplication(packageName), packageName)
                } catch (e: PackageManager.NameNotFoundException) {
                }
            }
            return i2_2(context.resources, context.packageName)
        }
    }
}
