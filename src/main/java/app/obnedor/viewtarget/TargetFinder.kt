package app.obnedor.viewtarget

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import app.logging.AppLogger as TargetLogger
import matchers.TargetMatcher
import java.util.NoSuchElementException

object TargetFinder {

    /**
     * Breadth-first walk from rootView. Non-Clickable modes return the first match. Clickable
     * keeps overwriting result, so it returns the last match in level order, or null if nothing
     * matched.
     */
    fun findTarget(
        rootView: View,
        index: Pair<View, Boolean>,
        mode: TargetMode,
        matchers: List<TargetMatcher>,
        logger: TargetLogger
    ): ViewTarget? {
        val queue = ArrayDeque<View>()
        queue.add(rootView)
        var result: ViewTarget? = null
        while (queue.isNotEmpty()) {
            val view = try {
                queue.removeFirst()
            } catch (e: NoSuchElementException) {
                logger.log("Unable to get view from queue")
                continue
            }

            // If it's a group, queue the children
            if (view is ViewGroup) {
                // Children go to the tail, so every view at one depth is checked before any deeper
                // view.
                queue.addAll(view.children)
            }
            // Check the matchers that were included to see if it has anything interesting
            for (matcher in matchers) {
                // Matchers are tried in list order, and the first non-null result decides this
                // view.
                val target = matcher.match(view, index, mode) ?: continue
                // Only clickable targets keep searching the rest of the hierarchy
                if (mode != TargetMode.Clickable) {
                    return target
                }
                result = target
                break
            }
        }
        return result
    }
}
