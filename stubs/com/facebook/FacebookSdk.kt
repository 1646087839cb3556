// Stand-in for the Facebook SDK's FacebookSdk (Facebook sign-in is not connected here): keeps the app id.
package com.facebook

object FacebookSdk {
    @Volatile private var applicationId: String? = null

    @JvmStatic
    fun setApplicationId(applicationId: String?) {
        this.applicationId = applicationId
    }

    @JvmStatic
    fun getApplicationId(): String? = applicationId
}
