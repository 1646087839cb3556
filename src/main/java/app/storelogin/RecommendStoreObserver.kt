/*
 * One observer class serving three roles on the recommend-store screen, chosen by type. Type 0
 * shows or hides the fragment's loading popup, type 1 shows a retry toast for an error, and any
 * other value routes to the success screen. Each branch casts the untyped argument to what its
 * LiveData carries, so pairing a type with the wrong source throws ClassCastException.
 */
package app.storelogin

import android.widget.Toast
import app.events.UiEvent
import app.payment.dialog.LoadingPopupWindow
import com.app.tgtg.R
import com.app.tgtg.activities.tabmepage.storelogin.RecommendStoreFragment

class RecommendStoreObserver(
    private val fragment: RecommendStoreFragment,
    private val type: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when(type) {
            0 -> {
                val isLoading = p1 as Boolean
                if (isLoading) {
                    // The popup is created once on the first loading event and reused afterwards;
                    // hiding keeps the instance.
                    if (fragment.loadingPopup == null)
                        fragment.loadingPopup = LoadingPopupWindow(context = fragment.context)
                    fragment.loadingPopup?.show(view = fragment.view)
                } else {
                    fragment.loadingPopup?.hide()
                }
            }
            1 -> {
                val errorResponse = p1 as Throwable
                // The error's content is not shown; every failure gets the same retry message.
                Toast.makeText(
                    fragment.context,
                    R.string.retry_snackbar_message,
                    Toast.LENGTH_LONG
                )
                    .show()
            }
            else -> {
                val apiResponse = p1 as Boolean
                // Navigation is requested through the shared navigateLiveData, not through the
                // NavController directly.
                fragment.viewModel.navigateLiveData.i(UiEvent(R.id.recommendStoreSuccessFragment))
            }
        }
    }
}
