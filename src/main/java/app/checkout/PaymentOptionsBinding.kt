/*
 * Builds the payment options sheet's views in code, not from a layout: a FrameLayout root holding
 * one ComposeView, both returned in the binding.
 */
package app.checkout

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView

/** The payment options sheet's views: a frame holding the Compose checkout in [frameLayout]. */
class PaymentOptionsBinding(val root: FrameLayout, val frameLayout: ComposeView) {

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): PaymentOptionsBinding {
            val context = inflater.context
            val root = FrameLayout(context)
            val composeView = ComposeView(context)
            // The Compose view fills the frame's width but takes only the height its content
            // needs.
            root.addView(composeView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            // The root joins the container only when asked, and stays detached if the container is
            // null.
            if (attachToParent) container?.addView(root)
            return PaymentOptionsBinding(root, composeView)
        }
    }
}
