/*
 * Acts as a zero-argument factory chosen by kind. Kinds 0 to 3 first store a label in the
 * fragment's actionComponentName, then ask its actionComponents holder for the matching action
 * component, wired to the fragment's componentCallback. Kind 4 builds a new AdyenActionComponents
 * for the fragment's activity. Any other kind returns no component and leaves checkout instead.
 */
package app.checkout

import com.app.tgtg.model.local.payment.AdyenActionComponents
import app.util.MainActivityLauncher as NavigationBuilder
import app.util.NavigationTab

class ActionComponentProvider(
    val fragment: AdyenPaymentFragment,
    val kind: Int
) : () -> Any? {

    override fun invoke(): Any? {

        return when (kind) {
            0 -> {
                fragment.actionComponentName = "3DS2"
                fragment.actionComponents.value.getThreeDSecureComponent(fragment.componentCallback)
            }
            1 -> {
                fragment.actionComponentName = "Redirect"
                fragment.actionComponents.value.getRedirectComponent(fragment.componentCallback)
            }
            2 -> {
                fragment.actionComponentName = "QRcode"
                fragment.actionComponents.value.getQrComponent(fragment.componentCallback)
            }
            3 -> {
                fragment.actionComponentName = "Await"
                fragment.actionComponents.value.getAwaitComponent(fragment.componentCallback)
            }
            4 -> AdyenActionComponents(fragment.requireActivity(), fragment)
            else -> {
                NavigationBuilder(fragment.requireActivity()).apply {
                    setTab(NavigationTab.DISCOVER)
                    this.clearBackStack = true
                }.start()
                // Unit keeps the when an expression. For example, kind 7 opens the discover tab
                // with the back stack cleared.
                Unit
            }
        }
    }
}
