// Stand-in for Adyen Checkout's ComponentCallback (the Adyen SDK is not served).
package com.adyen.checkout.components.core

import com.adyen.checkout.core.PermissionHandlerCallback

interface ComponentCallback<T> {
    fun onSubmit(state: T)
    fun onAdditionalDetails(actionComponentData: ActionComponentData)
    fun onError(componentError: ComponentError)
    fun onStateChanged(state: T) {}
    fun onPermissionRequest(permission: String, callback: PermissionHandlerCallback) {
        callback.onPermissionDenied(permission)
    }
}
