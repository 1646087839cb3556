/*
 * Scroll listener that passes a page limit, the list's LinearLayoutManager and a load-more
 * callback on to EndlessScrollListener; its three constructors differ only in the fragment type
 * they accept and in how the callback is given.
 */
package app.fragment

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.favorites.FavoritesFragment
import app.paging.EndlessScrollListener
import app.paging.PageLoader

public class PaginationListener : EndlessScrollListener {
    private val receiver: Fragment

    /**
     * The layout manager is cast to LinearLayoutManager, so passing any other kind throws
     * ClassCastException when the listener is built.
     */
    public constructor(
        fragment: BrowseListFragment,
        defaultThreshold: Int,
        layoutManager: RecyclerView.LayoutManager,
        callback: FragmentCallback,
    ) : super(
        defaultThreshold,
        layoutManager = layoutManager as LinearLayoutManager,
        loadMoreCallable = callback,
    ) {
        receiver = fragment
    }

    /**
     * Same as the BrowseListFragment form, but for the favourites screen.
     */
    public constructor(
        fragment: FavoritesFragment,
        defaultThreshold: Int,
        layoutManager: RecyclerView.LayoutManager,
        callback: FragmentCallback,
    ) : super(
        defaultThreshold,
        layoutManager = layoutManager as LinearLayoutManager,
        loadMoreCallable = callback,
    ) {
        receiver = fragment
    }

    /** The favourites list: [onLoadMore] gets the number of the next page, from 1. */
    public constructor(
        fragment: FavoritesFragment,
        maxItems: Int,
        layoutManager: RecyclerView.LayoutManager,
        onLoadMore: (Int) -> Unit,
    ) : super(
        maxItems,
        layoutManager = layoutManager as LinearLayoutManager,
        loadMoreCallable = PageLoader(onLoadMore),
    ) {
        receiver = fragment
    }
}
