/*
 * Each bind restarts a timer: setDiscoverRow cancels any pending removeSelf and posts it again,
 * and a tap runs it at once. The row only decides when it leaves; how it leaves is the runnable
 * handed in through setSelfRemovalRunnable.
 */
package app.discover

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.tgtg.activities.tabdiscover.model.buckets.DiscoverRow
import com.app.tgtg.model.remote.discover.response.DiscoverBucket

/**
 * The row left where a recommendation was removed: it names what was removed and takes itself out
 * of the feed when tapped or after [REMOVAL_DELAY_MS].
 */
class RemovableView(context: Context) : DiscoverRowView(context) {
    private val message = TextView(context)
    private var selfRemovalRunnable: Runnable? = null
    /**
     * One fixed Runnable gives removeCallbacks a stable instance to cancel, and it reads
     * selfRemovalRunnable when it runs, so a runnable set after posting still applies. Until one
     * is set, it does nothing.
     */
    private val removeSelf = Runnable { selfRemovalRunnable?.run() }

    init {
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val padding = (16 * resources.displayMetrics.density).toInt()
        message.setPadding(padding, padding, padding, padding)
        message.gravity = Gravity.CENTER
        addView(message, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        setOnClickListener { removeSelf.run() }
    }

    fun setSelfRemovalRunnable(removeSelfFromParent: Runnable) {
        selfRemovalRunnable = removeSelfFromParent
    }

    override fun setDiscoverRow(row: DiscoverRow) {
        val bucket = row as? DiscoverBucket
        // The message falls back to the description only when the title is null; with neither, the
        // text is empty.
        message.text = bucket?.title ?: bucket?.description.orEmpty()
        // Cancelling first stops the timer of an earlier bind from removing a recycled row. For
        // example, a row bound at 0 ms and again at 2000 ms goes at 5000 ms, not at 3000 ms.
        removeCallbacks(removeSelf)
        postDelayed(removeSelf, REMOVAL_DELAY_MS)
    }

    override fun onDetachedFromWindow() {
        // A row detached before its delay has passed never removes itself.
        removeCallbacks(removeSelf)
        super.onDetachedFromWindow()
    }

    companion object {
        const val REMOVAL_DELAY_MS = 3000L
    }
}
