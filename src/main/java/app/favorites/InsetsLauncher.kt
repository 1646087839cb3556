/*
 * Applies the main activity's window insets to the favorites screen. The top inset becomes the top
 * container's top padding. The bottom inset plus the bottom bar's height becomes the bottom
 * padding of the list and of the empty-state content. The other padding sides are re-read and kept
 * each time.
 */
package app.favorites

import androidx.fragment.app.FragmentActivity
import app.terms.state.InsetsPadding
import com.app.tgtg.activities.main.MainActivity

class InsetsLauncher(
    private val mainActivity: MainActivity,
    private val fragment: FavoritesFragment,
    private val hostActivity: FragmentActivity
) {
    /**
     * This suspends while collecting, so it returns only when the flow completes or the caller's
     * coroutine is cancelled.
     */
    suspend fun launch() {

        // Each emission is skipped while the fragment has no binding.
        mainActivity.insetsFlow.collect { insets: InsetsPadding ->
            fragment.binding?.let { binding ->
                binding.topContainer.setPadding(
                    binding.topContainer.paddingLeft,
                    insets.top,
                    binding.topContainer.paddingRight,
                    binding.topContainer.paddingBottom
                )
                // The bottom padding is the bar height plus the inset: a 56 px bar and a 24 px
                // inset give 80 px.
                binding.favoritesRv.setPadding(
                    binding.favoritesRv.paddingLeft,
                    binding.favoritesRv.paddingTop,
                    binding.favoritesRv.paddingRight,
                    (hostActivity as MainActivity).getBottomBarHeight(true) + insets.bottom
                )
                binding.emptyFavorite.emptyFavoriteContent.setPadding(
                    binding.emptyFavorite.emptyFavoriteContent.paddingLeft,
                    binding.emptyFavorite.emptyFavoriteContent.paddingTop,
                    binding.emptyFavorite.emptyFavoriteContent.paddingRight,
                    (hostActivity as MainActivity).getBottomBarHeight(true) + insets.bottom
                )
            }
        }
    }
}
