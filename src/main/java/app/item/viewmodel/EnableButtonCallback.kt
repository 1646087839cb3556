/*
 * Reacts to a dismissed dialog by kind. Kinds 0 to 3 re-enable the action button, and any other
 * kind posts ItemViewPopupRunnable kind 2 to the main thread 500 ms later.
 */
package app.item.viewmodel

import android.os.Handler
import android.os.Looper
import app.checkout.DismissCallback
import com.app.tgtg.activities.itemview.ItemViewActivity

class EnableButtonCallback(private val activity: ItemViewActivity, private val kind: Int) : DismissCallback {
    override fun onDismiss() {
        when (kind) {
            0, 1, 2, 3 -> {
                activity.binding.actionButton.isEnabled = true
            }
            else -> {
                Handler(Looper.getMainLooper()).postDelayed(ItemViewPopupRunnable(activity, 2), 500)
            }
        }

    }
}
