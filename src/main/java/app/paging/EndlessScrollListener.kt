package app.paging

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.ActionCallback
import app.fragment.BrowseListFragment
import app.fragment.FragmentCallback

/**
 * Asks for the next page when the list is scrolled down to within [visibleThreshold] rows of its
 * end. [isLoading] stays set until the list grows, so one scroll asks once.
 */
open class EndlessScrollListener(
    private val visibleThreshold: Int,
    private val layoutManager: LinearLayoutManager,
    private val loadMoreCallable: ActionCallback?,
) : RecyclerView.OnScrollListener() {

    var isLoading = false
        private set
    private var previousTotal = 0

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy <= 0) return
        val total = layoutManager.itemCount
        if (isLoading && total > previousTotal) {
            isLoading = false
            previousTotal = total
        }
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        if (!isLoading && total > 0 && lastVisible + visibleThreshold >= total) {
            isLoading = true
            previousTotal = total
            loadMore()
        }
    }

    /** The list was reloaded from its first page. */
    fun reset() {
        isLoading = false
        previousTotal = 0
        (loadMoreCallable as? PageLoader)?.reset()
    }

    private fun loadMore() {
        if (loadMoreCallable is PageLoader) {
            loadMoreCallable.loadNext()
            return
        }
        val callback = loadMoreCallable as? FragmentCallback ?: return
        when (val fragment = callback.fragment) {
            is BrowseListFragment -> fragment.loadNextPage()
        }
    }
}

/** Asks for the next page by its number; the screen loads page 0 itself when it opens. */
class PageLoader(private val onLoadMore: (Int) -> Unit) : ActionCallback {
    private var page = 0

    fun loadNext() = onLoadMore(++page)

    fun reset() {
        page = 0
    }
}
