package com.app.tgtg.model.local.payment

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import com.adyen.checkout.adyen3ds2.Adyen3DS2Component
import com.adyen.checkout.await.AwaitComponent
import com.adyen.checkout.components.core.ActionComponentCallback
import com.adyen.checkout.qrcode.QRCodeComponent
import com.adyen.checkout.redirect.RedirectComponent

/**
 * Makes the payment provider's components for the extra steps a payment may need (3-D Secure,
 * redirect, QR code, waiting), each kept under the owning fragment's key.
 */
class AdyenActionComponents(
    private val activity: ComponentActivity,
    owner: Fragment
) {
    private val key: String = owner.javaClass.name

    fun getThreeDSecureComponent(callback: ActionComponentCallback): Adyen3DS2Component =
        Adyen3DS2Component.PROVIDER.get(activity, callback, key)

    fun getRedirectComponent(callback: ActionComponentCallback): RedirectComponent =
        RedirectComponent.PROVIDER.get(activity, callback, key)

    fun getQrComponent(callback: ActionComponentCallback): QRCodeComponent =
        QRCodeComponent.PROVIDER.get(activity, callback, key)

    fun getAwaitComponent(callback: ActionComponentCallback): AwaitComponent =
        AwaitComponent.PROVIDER.get(activity, callback, key)
}
