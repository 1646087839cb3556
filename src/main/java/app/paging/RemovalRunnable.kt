package app.paging

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** Turns [carousel]'s list to the page after [position], going round to the first after the last. */
class RemovalRunnable(
    private val position: Int,
    private val carousel: ViewGroup,
) : Runnable {
    override fun run() {
        val list = findList(carousel) ?: return
        val count = list.adapter?.itemCount ?: return
        if (count > 1) list.smoothScrollToPosition((position + 1) % count)
    }

    private fun findList(view: View): RecyclerView? {
        if (view is RecyclerView) return view
        if (view !is ViewGroup) return null
        for (i in 0 until view.childCount) findList(view.getChildAt(i))?.let { return it }
        return null
    }
}
