/*
 * Acts as one function object for the fragment's observers and listeners, where the kind fixed at
 * construction decides what the argument means. It reads and writes the fragment's paging and
 * search state. It then calls back into the fragment to fetch, bind responses, or show dialogs and
 * the loading popup. Each kind casts its argument to a fixed type, so passing another type throws.
 */
package app.items.ui

import app.analytics2.Impression

import android.view.View

import com.app.tgtg.model.local.GenericErrors
import com.app.tgtg.model.remote.manufacturer.response.ManufacturerItemsV2Response

// Handles the fragment's observers and listeners, chosen by kind.
class ItemListCallback(private val owner: ManufacturerFragment, private val kind: Int) : (Any?) -> Unit {
    /**
     * Kinds are: 0 an impression, 1 and 2 the top and bottom flags, 3 a reload event, 4 a new
     * response, 5 the loading flag, and any other value an error. Only the error kind accepts
     * null.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val impression = p1 as Impression
                owner.viewModel().sendImpression(impression)
            }
            1 -> {
                val atTop = p1 as Boolean
                owner.isTopReached = atTop
            }
            2 -> {
                val atBottom = p1 as Boolean
                owner.isBottomReached = atBottom
            }
            3 -> {
                val view = p1 as View
                // While a load-more is pending, the event continues it. Otherwise a stored
                // response is rebound from scratch: search is reset, items and item count are
                // cleared, and the saved scroll state is restored after binding. Without a stored
                // response, paging restarts at offset 0 with a fresh fetch.
                if (owner.isLoadingMore) {
                    owner.loadMore()
                } else {
                    val cached = owner.lastResponse
                    if (cached != null) {
                        owner.isNewSearch = false
                        owner.searchQuery = ""
                        if (owner.adapter == null) owner.setupAdapter()
                        owner.adapter?.let { adapter ->
                            adapter.items!!.clear()
                            adapter.notifyDataSetChanged()
                        }
                        owner.viewModel().clearItemCount()
                        owner.bindResponse(cached)
                        owner.listState?.let { state ->
                            owner.binding.recyclerView.layoutManager?.onRestoreInstanceState(state)
                        }
                    } else {
                        owner.nextPageOffset = 0L
                        owner.viewModel().clearItemCount()
                        owner.fetchItems()
                    }
                }
            }
            4 -> {
                val response = p1 as ManufacturerItemsV2Response
                owner.cachedResponse = response
                owner.bindResponse(response)
            }
            5 -> {
                val show = p1 as Boolean
                // The popup shows only when asked for while the fragment is visible and the
                // activity is not finishing. Every other case hides it.
                if (show && owner.isVisible && !owner.requireActivity().isFinishing) {
                    owner.loadingPopup.show(owner.view)
                } else {
                    owner.loadingPopup.hide()
                }
            }
            else -> {
                val error = p1 as GenericErrors?
                if (error != null) {
                    // The three location errors open their dialogs on the UI thread. Any other
                    // error during a load-more ends it and reapplies an empty search instead of
                    // showing a dialog.
                    when {
                        error is GenericErrors.LocationNotAvailable -> {
                            owner.requireActivity().runOnUiThread { owner.showLocationNotAvailableDialog() }
                        }
                        error is GenericErrors.LocationServiceNotAvailable -> {
                            owner.requireActivity().runOnUiThread { owner.showLocationServiceNotAvailableDialog() }
                        }
                        error is GenericErrors.NoLocationSelected -> {
                            owner.requireActivity().runOnUiThread { owner.showNoLocationSelectedDialog() }
                        }
                        owner.isLoadingMore -> {
                            owner.isLoadingMore = false
                            owner.applySearch("")
                        }
                        else -> owner.requireActivity().runOnUiThread {
                            owner.showErrorDialog(error)
                        }
                    }
                }
            }
        }
    }
}
