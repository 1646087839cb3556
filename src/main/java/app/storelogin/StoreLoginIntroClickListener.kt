/*
 * Click handler for the intro screen, where type selects the action. Type 0 requests the store
 * sign-up screen, type 1 toggles store mode and closes the activity with RESULT_OK, and any other
 * value opens one of the two recommend-store screens.
 */
package app.storelogin

import android.app.Activity
import android.view.View
import app.events.UiEvent
import app.userstate.AppPreferences
import com.app.tgtg.R
import com.app.tgtg.activities.tabmepage.storelogin.StoreLoginIntroFragment

class StoreLoginIntroClickListener(
    private val fragment: StoreLoginIntroFragment,
    private val type: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        val view = p1 as View
        when(type) {
            0 -> {
                fragment.viewModel.navigateLiveData.i(UiEvent(R.id.storeSignUpFragment))
            }
            1 -> {
                // Flips the stored flag, so the outcome depends on the mode already saved.
                AppPreferences.setStoreMode(!AppPreferences.isStoreMode())
                // activity is nullable; if the fragment is detached, neither the result nor finish
                // happens.
                fragment.activity?.setResult(Activity.RESULT_OK)
                fragment.activity?.finish()
            }
            else -> {
                // A cached recommendation URL selects recommendStoreSignUpFragment; without one,
                // recommendStoreFragment is requested.
                if (fragment.viewModel.userRepository.getCachedUserSettings().getUserStoreRecommendationUrl() != null) {
                    fragment.viewModel.navigateLiveData.i(UiEvent(R.id.recommendStoreSignUpFragment))
                } else
                    fragment.viewModel.navigateLiveData.i(UiEvent(R.id.recommendStoreFragment))
            }
        }
    }
}
