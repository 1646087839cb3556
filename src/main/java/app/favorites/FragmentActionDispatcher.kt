/*
 * Runs one of three favourites-screen actions, chosen by actionType, and returns its result: a new
 * loading popup, opening the favourites list screen, or showing content and reloading.
 */
package app.favorites

import android.content.Intent

import app.payment.dialog.LoadingPopupWindow
import app.util.ActivityTransitions

import com.app.tgtg.activities.seltaria.favorites.SeltaRiaFavoritesListActivity

class FragmentActionDispatcher(
    val fragment: FavoritesFragment,
    val actionType: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (actionType) {
            0 -> {
                val companion = FavoritesFragment.DEFAULT_INDEX
                LoadingPopupWindow(fragment.requireContext())
            }

            1 -> {
                val companion = FavoritesFragment.DEFAULT_INDEX
                val activity = fragment.requireActivity()
                val intent = Intent(activity, SeltaRiaFavoritesListActivity::class.java)
                val options = ActivityTransitions.makeOptions(activity)
                // The activity starts the screen, so the result arrives in the activity's
                // onActivityResult with request code 701, not in the fragment's.
                activity.startActivityForResult(intent, 701, options)
            }

            else -> {
                val companion = FavoritesFragment.DEFAULT_INDEX
                fragment.showContent()
                fragment.resetAndLoad()
                Unit
            }
        }
    }
}
