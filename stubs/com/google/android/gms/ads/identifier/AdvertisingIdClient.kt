// Stand-in for Google's AdvertisingIdClient (an ad service: README): there are no Google
// Play services here, so asking for the advertising id fails as it does on such a device.
package com.google.android.gms.ads.identifier

import android.content.Context
import java.io.IOException

object AdvertisingIdClient {
    class Info(private val id: String?, private val limitAdTrackingEnabled: Boolean) {
        fun getId(): String? = id
        fun isLimitAdTrackingEnabled(): Boolean = limitAdTrackingEnabled
    }

    @JvmStatic
    fun getAdvertisingIdInfo(context: Context): Info = throw IOException("Google Play services not available")
}
