/*
 * Two-role callback for StoreLoginBaseFragment: type 0 takes a destination id from
 * navigateLiveData and navigates to it, and any other type handles the toolbar back click through
 * finishIfDone.
 */
package app.storelogin

import android.view.View
import app.navigation.findNavController

class StoreLoginObserver(
    private val fragment: StoreLoginBaseFragment,
    private val type: Int
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when(type) {
            0 -> {
                val navRes = p1 as Int
                // No arguments bundle is passed to the destination.
                findNavController(fragment).navigate(navRes, null)
            }
            else -> {
                val view = p1 as View
                StoreLoginBaseFragment.finishIfDone(
                    findNavController(fragment),
                    fragment.requireActivity()
                )
            }
        }

    }
}
