// Stand-in for the Facebook SDK's application-context holder (the Facebook SDK stays out: README).
package sdk

import android.content.Context

object ApiConfig {
    @Volatile private var context: Context? = null

    @JvmStatic
    fun initialize(context: Context) {
        this.context = context.applicationContext
    }

    @JvmStatic
    fun getApplicationContext(): Context = checkNotNull(context) { "The SDK has not been initialized" }

    @JvmStatic
    fun isInitialized(): Boolean = context != null
}
