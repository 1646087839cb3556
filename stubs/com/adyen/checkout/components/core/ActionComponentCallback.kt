// Stand-in for Adyen Checkout's ActionComponentCallback (the Adyen SDK is not served).
package com.adyen.checkout.components.core

import com.adyen.checkout.core.PermissionHandlerCallback

interface ActionComponentCallback {
    fun onAdditionalDetails(actionComponentData: ActionComponentData)
    fun onError(componentError: ComponentError)
    fun onPermissionRequest(permission: String, callback: PermissionHandlerCallback) {
        callback.onPermissionDenied(permission)
    }
}
