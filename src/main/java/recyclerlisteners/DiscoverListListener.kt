package recyclerlisteners

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import app.discover3.DiscoverFragment

/** Touches on the Discover list; kind 1: a touch on the feed takes the focus (and keyboard) off the search bar. */
class DiscoverListListener(
    private val fragment: DiscoverFragment,
    private val kind: Int,
) : RecyclerView.SimpleOnItemTouchListener() {

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        if (e.actionMasked == MotionEvent.ACTION_DOWN) fragment.binding?.searchAndFilterView?.clearFocus()
        return false
    }
}
