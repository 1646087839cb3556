package app.map.browse

import android.view.View
import androidx.fragment.app.Fragment
import app.payment.dialog.SnackbarHelper

/**
 * Delayed steps of the screens, picked by [kind]: 1 takes a faded-out overlay [target] off the
 * screen, 3 and 4 reload the [target] fragment's view, 12 shows the [target] snackbar.
 */
class BannerShowAction(
    private val target: Any,
    private val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            1 -> (target as View).visibility = View.GONE
            3, 4 -> {
                val fragment = target as Fragment
                if (fragment.isAdded && !fragment.parentFragmentManager.isStateSaved) {
                    fragment.parentFragmentManager.beginTransaction().detach(fragment).commitNow()
                    fragment.parentFragmentManager.beginTransaction().attach(fragment).commitNow()
                }
            }
            12 -> (target as SnackbarHelper).show()
        }
    }
}
