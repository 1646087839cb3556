/*
 * Serves both as a pull-to-refresh listener and as a Runnable. With kind 0 a refresh goes straight
 * to a BrowseListFragment target. Every other kind goes through run(), which dispatches on the
 * target's runtime type.
 */
package app.deferred

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.fragment.BrowseListFragment

/**
 * One listener for several pull-to-refresh and queued-refresh sites, chosen by kind.
 */
class RefreshListener(val target: Any?, val kind: Int) : SwipeRefreshLayout.OnRefreshListener, Runnable {
    override fun onRefresh() {
        when (kind) {
            // Kind 0 requires the target to be a BrowseListFragment; any other target throws
            // ClassCastException.
            0 -> (target as BrowseListFragment).refreshList()
            else -> run()
        }
    }

    /**
     * A null target, or one of none of the listed types, makes this do nothing.
     */
    override fun run() {
        when (val t = target) {
            is BrowseListFragment -> t.refreshList()
            is Runnable -> t.run()
            is Function0<*> -> t.invoke()
        }
    }
}
