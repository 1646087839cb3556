/*
 * With variant 0, wraps an observed Intent in a system chooser and starts it for a result with
 * request code 123. With any other variant, a Boolean loading flag shows or hides the popup held
 * in resumeAction.
 */
package sharing

import android.content.Intent
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import app.payment.dialog.LoadingPopupWindow
import com.app.tgtg.activities.postpurchase.success.purchase.PurchaseSuccessFragment

class ShareObserver(
        private val fragment: PurchaseSuccessFragment,
        private val variant: Int
) : Observer<Any> {

    override fun onChanged(value: Any) {
        when (variant) {
            0 -> {
                val shareIntent = value as Intent
                fragment.startActivityForResult(Intent.createChooser(shareIntent, ""), 123)
            }

            else -> {
                // The cast throws if the value is not a Boolean. The popup is anchored to the
                // binding's container, which must be a FrameLayout.
                val isLoading = value as Boolean
                if (isLoading) {
                    (fragment.resumeAction.value as LoadingPopupWindow).show(fragment.binding!!.container as FrameLayout)
                } else {
                    (fragment.resumeAction.value as LoadingPopupWindow).hide()
                }
            }
        }
    }
}
