/*
 * Asks for more list pages as the user scrolls a RecyclerView. Each scroll counts visible and
 * total items, leaving out the footer adapter's rows, and measures the visible span once as a
 * threshold. When the first visible position plus that threshold reaches the unseen rows, it bumps
 * currentPage and calls onLoadMore. The loading and previousTotal pair allows one request for each
 * growth of the item count. onLoadMore records the page on the fragment but starts a load only for
 * page 1.
 */
package app.discover3

import adapters.AdapterGroupBase
import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import app.itemlist.LoadItemsAction
import app.util.AppUtils
import app.coroutines.CoroutineLauncher
import itemwrappers.ItemsWrapper

class PaginationScrollListener(
    val fragment: SearchFragment,
    val footerAdapter: AdapterGroupBase?,
) : RecyclerView.OnScrollListener() {

    var visibleItemCount: Int = 0
    var totalItemCount: Int = 0
    var isVertical: Boolean = false
    var orientationHelper: OrientationHelper? = null
    var layoutManager: RecyclerView.LayoutManager? = null
    val paginationEnabled: Boolean = true
    var previousTotal: Int = 0
    /**
     * Starts as true, so nothing is requested until the item count has risen above previousTotal
     * at least once.
     */
    var loading: Boolean = true

    // Number of visible items, measured once on the first scroll
    var visibleThreshold: Int = -1
    var currentPage: Int = 0

    /** The page asked for last. */
    var page: Int
        get() = currentPage
        set(value) {
            currentPage = value
        }

    /** Asks for [page] at once, whatever the scroll position. */
    fun requestPage(page: Int) = onLoadMore(page)

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (paginationEnabled) {
            // Taken from the RecyclerView on the first scroll and reused on every later call.
            if (layoutManager == null) {
                layoutManager = recyclerView.layoutManager
            }
            val adapter = footerAdapter
            // Items of the extra adapter are not counted as list items
            val extraCount = if (adapter != null) {
                (adapter.itemList as ItemsWrapper).items.size
            } else {
                0
            }
            if (visibleThreshold == -1) {
                val lastView = findOneVisibleChild(recyclerView.childCount - 1, -1)
                val lastPosition = if (lastView != null) {
                    recyclerView.getChildViewHolder(lastView)?.absoluteAdapterPosition ?: -1
                } else {
                    -1
                }
                val firstView = findOneVisibleChild(0, layoutManager!!.childCount)
                val firstPosition = if (firstView != null) {
                    recyclerView.getChildViewHolder(firstView)?.absoluteAdapterPosition ?: -1
                } else {
                    -1
                }
                // Example: a last visible child at position 5, a first at 0 and one footer row
                // give 5 - 0 - 1 = 4.
                visibleThreshold = lastPosition - firstPosition - extraCount
            }
            visibleItemCount = recyclerView.childCount - extraCount
            totalItemCount = layoutManager!!.itemCount - extraCount
            var firstVisiblePosition = -1
            val firstVisible = findOneVisibleChild(0, layoutManager!!.childCount)
            if (firstVisible != null) {
                val holder = recyclerView.getChildViewHolder(firstVisible)
                if (holder != null) {
                    firstVisiblePosition = holder.absoluteAdapterPosition
                }
            }
            if (loading) {
                if (totalItemCount > previousTotal) {
                    loading = false
                    previousTotal = totalItemCount
                }
            }
            // Example: 20 items, 6 visible, first visible 10 and threshold 4 give 14 <= 14, so the
            // next page is requested. With first visible 9 the test is 14 <= 13, and nothing
            // happens.
            if (!loading && totalItemCount - visibleItemCount <= firstVisiblePosition + visibleThreshold) {
                onLoadMore(++currentPage)
                loading = true
            }
        }
        // Runs on any scroll with |dy| above 10, even when pagination is off.
        if (dy < -10 || dy > 10) {
            SearchFragment.updateBottomPadding(fragment)
        }
    }

    /**
     * Walks layout children from fromIndex up to but not including toIndex, going backwards when
     * toIndex <= fromIndex. It returns the first child whose decorated span overlaps the padded
     * area, or null if none does. The helper is rebuilt when the orientation changes.
     */
    fun findOneVisibleChild(fromIndex: Int, toIndex: Int): View? {
        val canScrollVertically = layoutManager!!.canScrollVertically()
        var step = 1
        if (canScrollVertically != isVertical || orientationHelper == null) {
            isVertical = layoutManager!!.canScrollVertically()
            orientationHelper = if (isVertical) {
                OrientationHelper.createVerticalHelper(layoutManager!!)
            } else {
                OrientationHelper.createHorizontalHelper(layoutManager!!)
            }
        }
        val start = orientationHelper!!.startAfterPadding
        val end = orientationHelper!!.endAfterPadding
        if (toIndex <= fromIndex) {
            step = -1
        }
        var i = fromIndex
        while (i != toIndex) {
            val child = layoutManager!!.getChildAt(i)
            if (child != null) {
                val childStart = orientationHelper!!.getDecoratedStart(child)
                val childEnd = orientationHelper!!.getDecoratedEnd(child)
                // Partial overlap counts: a child from 150 to 250 in an area from 0 to 200 is
                // returned, but one ending exactly at 0 is not.
                if (childStart < end && childEnd > start) {
                    return child
                }
            }
            i += step
        }
        return null
    }

    fun onLoadMore(page: Int) {
        val fragment = this.fragment
        fragment.page = page
        if (page == 1) {
            val viewModel = fragment.itemListViewModel
            val timestamp = AppUtils.getCurrentTime()
            // Once more items are loaded than the total and the last page is reached, only
            // isLoadingMore is cleared and no request is made.
            if (viewModel.loadedCount > viewModel.totalCount && viewModel.isLastPage) {
                viewModel.isLoadingMore = false
            } else {
                viewModel.showLoading.value = true
                viewModel.pageSize = 400
                CoroutineLauncher.launch(
                    viewModel.viewModelScope,
                    null,
                    null,
                    LoadItemsAction(page, viewModel, timestamp, null),
                    3
                )
            }
        }
    }
}
