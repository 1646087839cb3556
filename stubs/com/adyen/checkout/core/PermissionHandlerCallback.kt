// Stand-in for Adyen Checkout's PermissionHandlerCallback (the Adyen SDK is not served).
package com.adyen.checkout.core

interface PermissionHandlerCallback {
    fun onPermissionGranted(requestedPermission: String)
    fun onPermissionDenied(requestedPermission: String)
}
