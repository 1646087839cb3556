// Stand-in for the DataDome anti-bot SDK (not served): no bot check is made.
package co.datadome.sdk

import android.app.Application

class DataDomeSDK private constructor(val application: Application, val key: String, val version: String) {
    companion object {
        @JvmStatic
        fun with(application: Application, key: String, version: String): DataDomeSDK = DataDomeSDK(application, key, version)
    }
}
