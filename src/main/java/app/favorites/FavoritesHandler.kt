/*
 * Routes values from the favorites screen's observed streams into the fragment. The constructor
 * index picks the kind of value each instance handles: 0 impressions, 1 the loaded favorites list,
 * 2 a loading flag, 3 errors, 4 a for-sale flag, 5 the title, and anything else a view. Each
 * branch casts the value to the type it expects, so an instance must only receive values matching
 * its index, or the cast throws. All branches act through the fragment's binding, adapter, view
 * model or host activity.
 */
package app.favorites

import android.view.View
import app.analytics2.Impression
import app.list.ListItem
import app.payment.dialog.LoadingPopupWindow
import app.util.MainActivityLauncher
import app.util.NavigationTab
import com.app.tgtg.activities.main.MainActivity
import com.app.tgtg.listeners.FavoritesForSaleListener
import com.app.tgtg.model.local.GenericErrors

class FavoritesHandler(
    private val fragment: FavoritesFragment,
    private val index: Int
) : (Any?) -> Unit {
    /**
     * The when on index picks the branch for every call; the index is fixed per instance.
     */
    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                val impression = value as Impression
                fragment.viewModel.impressionTracker.onImpression(impression)
            }

            1 -> {
                val favoriteItemWrappers = value as List<ListItem<*>>
                // The refresh spinner stops whether or not the list came back empty.
                fragment.binding!!.refreshLayout.isRefreshing = false
                if (favoriteItemWrappers.isNotEmpty()) {
                    if (fragment.binding != null) {
                        // Clearing before adding replaces the rows instead of appending to them.
                        fragment.favoritesAdapter.clearItems()
                        fragment.favoritesAdapter.addItems(favoriteItemWrappers)
                        fragment.binding!!.favoritesRv.visibility = 0
                        // The flag is set when the list is shorter than maxItems or loadingPage
                        // has reached pageSize. For example, with maxItems 20, a list of 12 sets
                        // it.
                        if (favoriteItemWrappers.size < fragment.viewModel.maxItems || fragment.viewModel.loadingPage >= fragment.viewModel.pageSize) {
                            fragment.viewModel.isFavouriteChanging = true
                        }
                        // 8 and 0 are the Android View GONE and VISIBLE values, so this hides the
                        // empty state and shows the title.
                        fragment.binding!!.emptyFavorite.emptyFavoriteContent.visibility = 8
                        fragment.binding!!.tvTitle.visibility = 0
                        fragment.binding!!.favoritesRv.visibility = 0
                        fragment.trackScreenView(false)
                    }
                    return
                } else if (fragment.viewModel.loadingPage == 1) {
                    fragment.showEmptyState()
                    return
                } else {
                    return
                }
            }

            2 -> {
                val bool = value as Boolean
                // The popup is shown only when the flag is true and the fragment is visible;
                // otherwise it is hidden.
                if (!bool || !fragment.isVisible) {
                    (fragment.impressionTimer.value as LoadingPopupWindow).hide()
                } else {
                    (fragment.impressionTimer.value as LoadingPopupWindow).show(fragment.view)
                }
            }

            3 -> {
                val errors = value as GenericErrors
                if (errors is GenericErrors.LocationNotAvailable) {
                    // The location error is replaced by one whose action opens the Discover tab
                    // with no transition.
                    fragment.showError(GenericErrors.LocationNotAvailable {
                        val launcher =
                            MainActivityLauncher(fragment.requireActivity() as MainActivity).apply {
                                setDestination(NavigationTab.DISCOVER)
                                useTransition = false
                            }
                        launcher.launch()
                    })
                } else {
                    fragment.showError(errors)
                }
            }

            4 -> {
                val bool = value as Boolean
                if (fragment.requireActivity() is FavoritesForSaleListener) {
                    (fragment.requireActivity() as MainActivity).onFavoritesForSaleChanged(
                        bool
                    )
                }
            }

            5 -> {
                val title = value as String
                fragment.binding!!.tvTitle.text = title
            }

            else -> {
                // This branch covers every index other than 0 to 5 and opens the Discover tab.
                val view = value as View
                MainActivityLauncher(fragment.requireActivity()).apply {
                    setDestination(
                        NavigationTab.DISCOVER
                    )
                    useTransition = false
                }.launch()
            }
        }
    }
}
